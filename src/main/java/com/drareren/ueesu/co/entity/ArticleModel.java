/*
 * Stores one record of four Strings through LitePal, whose LitePalSupport base it extends, and can
 * also be serialized. Setters return this, so a record can be built in one chain, e.g. new
 * ArticleModel().setShijuan(a).setTimu(b).
 */
package com.drareren.ueesu.co.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ArticleModel extends LitePalSupport implements Serializable {
    private String shijuan;//试卷
    private String timu;//题目
    private String answer;//正确答案
    private String answercontent;//回答内容

    public String getAnswer() {
        return answer;
    }

    public String getAnswercontent() {
        return answercontent;
    }

    public String getShijuan() {
        return shijuan;
    }

    public String getTimu() {
        return timu;
    }

    public ArticleModel setAnswer(String answer) {
        this.answer = answer;
        return this;
    }

    public ArticleModel setAnswercontent(String answercontent) {
        this.answercontent = answercontent;
        return this;
    }

    public ArticleModel setShijuan(String shijuan) {
        this.shijuan = shijuan;
        return this;
    }

    public ArticleModel setTimu(String timu) {
        this.timu = timu;
        return this;
    }

    /**
     * Leaves all four fields null; fill them with the chained setters before use.
     */
    public ArticleModel() {
    }

    /**
     * Assigns the four values in the same order as the fields are declared.
     */
    public ArticleModel(String shijuan, String timu, String answer, String answercontent) {
        this.shijuan = shijuan;
        this.timu = timu;
        this.answer = answer;
        this.answercontent = answercontent;
    }
}
