/*
 * Describes one display item, persistable through LitePal and Serializable, and supplies fixed
 * lists of such items. Each constructor fills a different subset of the public fields and leaves
 * the rest at 0 or null, so which values are meaningful depends on the constructor used. Each
 * static getter builds a new ArrayList on every call, so callers can change their copy without
 * affecting later calls.
 */
package com.drareren.ueesu.co.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.drareren.ueesu.co.R;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    /**
     * Fields are public, so callers may read or write them directly as well as through the chained
     * setters; imgs, img1 and img2 hold int resource ids.
     */
    public int imgs;
    public int img1;
    public String tilte1;
    public String tilte2;
    public int img2;
    public String context;
    public String grade;
    public String img;
    public String title;
    public String content;


    /**
     * Banner form: one image resource id in imgs and a relative text file path in context.
     */
    public DataModel(int imgs, String context) {
        this.imgs = imgs;
        this.context = context;
    }

    /**
     * Card form: two image resource ids and two title lines, with the text file path in context.
     */
    public DataModel(int img1, String tilte1, String tilte2, int img2, String context) {
        this.img1 = img1;
        this.tilte1 = tilte1;
        this.tilte2 = tilte2;
        this.img2 = img2;
        this.context = context;
    }

    public DataModel(String img, String title) {
        this.img = img;
        this.title = title;
    }

    /**
     * Same as the two-argument String form, but also sets context.
     */
    public DataModel(String img, String title, String context) {
        this.img = img;
        this.title = title;
        this.context = context;
    }

    public DataModel() {
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns this so calls chain; setContext and setTitle do the same.
     */
    public DataModel setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Seven card entries; their context paths name text files numbered 1 to 7 in list order, all
     * in the same folder.
     */
    public static List<DataModel> getDatas() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel(R.mipmap.card_pic_1, "初中函数的基本公式", "数学基础函数公式大全", R.mipmap.card_go_1, "jibengongshi/text1.txt"));
        list.add(new DataModel(R.mipmap.card_pic_2, "初中三角函数公式","数学三角函数公式大全", R.mipmap.card_go_2, "jibengongshi/text2.txt"));
        list.add(new DataModel(R.mipmap.card_pic_3, "初中数学坐标系","数学多类坐标系大全", R.mipmap.card_go_3, "jibengongshi/text3.txt"));
        list.add(new DataModel(R.mipmap.card_pic_4, "π(数学常数)","π的计算公式", R.mipmap.card_go_4, "jibengongshi/text4.txt"));
        list.add(new DataModel(R.mipmap.card_pic_5, "初中统计学公式","数学统计公式大全", R.mipmap.card_go_5, "jibengongshi/text5.txt"));
        list.add(new DataModel(R.mipmap.card_pic_6, "初中数列计算公式","数列计算公式大全", R.mipmap.card_go_6, "jibengongshi/text6.txt"));
        list.add(new DataModel(R.mipmap.card_pic_7, "初中概率学公式","概率学公式大全", R.mipmap.card_go_7, "jibengongshi/text7.txt"));
        return list;
    }

    /**
     * Four banner entries from the int-and-String constructor, so only imgs and context are set in
     * each.
     */
    public static List<DataModel> getData() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel(R.mipmap.banner_a1, "jibengongshi/a1.txt"));
        list.add(new DataModel(R.mipmap.banner_a2, "jibengongshi/a2.txt"));
        list.add(new DataModel(R.mipmap.banner_a3, "jibengongshi/a3.txt"));
        list.add(new DataModel(R.mipmap.banner_a4, "jibengongshi/a4.txt"));
        return list;
    }

    /**
     * Ten entries of image, title and context; only the first has a non-empty context, and the
     * others pass "".
     */
    public static List<DataModel> getData1() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("", "加法交换律", "suanshugongshi/t1.txt"));
        list.add(new DataModel("", "梯形S=（a+b）h÷2", ""));
        list.add(new DataModel("", "三角形S=a×h÷2", ""));
        list.add(new DataModel("", "圆锥V=1/3Sh", ""));
        list.add(new DataModel("", "ewqrqrwq", ""));
        list.add(new DataModel("", "ewqrqrwq", ""));
        list.add(new DataModel("", "ewqrqrwq", ""));
        list.add(new DataModel("", "ewqrqrwq", ""));
        list.add(new DataModel("", "ewqrqrwq", ""));
        list.add(new DataModel("", "ewqrqrwq", ""));
        return list;
    }

    /**
     * Nine entries from the two-String constructor, so context stays null in each; only the first
     * has a non-empty image string and title.
     */
    public static List<DataModel> getData2() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("https://img2.baidu.com/it/u=304651185,3845158762&fm=253&fmt=auto&app=138&f=PNG?w=889&h=429", "四边形面积公式"));
        list.add(new DataModel("", ""));
        list.add(new DataModel("", ""));
        list.add(new DataModel("", ""));
        list.add(new DataModel("", ""));
        list.add(new DataModel("", ""));
        list.add(new DataModel("", ""));
        list.add(new DataModel("", ""));
        list.add(new DataModel("", ""));
        return list;
    }

    public String getContext() {
        return context;
    }

    public DataModel setContext(String context) {
        this.context = context;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DataModel setTitle(String title) {
        this.title = title;
        return this;
    }

}
