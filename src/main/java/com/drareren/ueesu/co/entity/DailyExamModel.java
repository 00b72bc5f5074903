/*
 * Mutable holder for a day string, a question id and a level.
 */
package com.drareren.ueesu.co.entity;

/**
 * Desc: 每日一题
 */
public final class DailyExamModel {
    /**
     * Starts at 1 rather than 0, while the two String fields start null; nothing checks the range
     * of values set later.
     */
    private int level = 1;
    private String currentDay;
    private String questionId;

    public final String getCurrentDay() {
        return currentDay;
    }

    public final int getLevel() {
        return level;
    }

    public final String getQuestionId() {
        return questionId;
    }

    public final void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
