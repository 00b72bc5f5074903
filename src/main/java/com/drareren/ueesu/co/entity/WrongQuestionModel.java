/*
 * A plain record linking a question id string to a level. level starts at 1, id at 0, and
 * questionId is null until set. Nothing here bounds level, so any int passes through setLevel.
 */
package com.drareren.ueesu.co.entity;

public final class WrongQuestionModel {
    private int id;
    private String questionId;
    private int level = 1;

    public final int getId() {
        return id;
    }

    public final int getLevel() {
        return level;
    }

    public final String getQuestionId() {
        return questionId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
