/*
 * Mutable holder for one exam question: its text, four option fields plus a selection field, the
 * answer and an analysis, together with per-user state such as the chosen answer, a favorite
 * value, a practice count and done and correct flags. All accessors are final and store or return
 * fields unchanged.
 */
package com.drareren.ueesu.co.entity;

public final class ExamModel {

    private String analysis;
    private String answer;
    /**
     * favorite and practiceTimes are plain ints; no method increments practiceTimes, so callers
     * set the new count themselves.
     */
    private int favorite;
    private int id;
    /**
     * level and type start at 1, not 0; every other int starts at 0 and every String starts null.
     */
    private int level = 1;
    /**
     * myAnswer and answer are separate fields; nothing here compares them, and isCorrect changes
     * only through setCorrect.
     */
    private String myAnswer;
    private int practiceTimes;
    /**
     * selection sits beside selectiona through selectiond; the class does not relate it to them or
     * derive one from the others.
     */
    private String selection;
    private String selectiona;
    private String selectionb;
    private String selectionc;
    private String selectiond;
    private String sub;
    private String title;
    private int type = 1;

    /**
     * Both flags start false. Their getters are isCorrect() and isDone(), while their setters drop
     * the is prefix: setCorrect and setDone.
     */
    private boolean isCorrect;
    private boolean isDone;

    public final String getAnalysis() {
        return analysis;
    }

    public final String getAnswer() {
        return answer;
    }

    public final int getFavorite() {
        return favorite;
    }

    public final int getId() {
        return id;
    }

    public final int getLevel() {
        return level;
    }

    public final String getMyAnswer() {
        return myAnswer;
    }

    public final int getPracticeTimes() {
        return practiceTimes;
    }

    public final String getSelection() {
        return selection;
    }

    public final String getSelectiona() {
        return selectiona;
    }

    public final String getSelectionb() {
        return selectionb;
    }

    public final String getSelectionc() {
        return selectionc;
    }

    public final String getSelectiond() {
        return selectiond;
    }

    public final String getSub() {
        return sub;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    public final boolean isCorrect() {
        return isCorrect;
    }

    public final boolean isDone() {
        return isDone;
    }

    public final void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public final void setDone(boolean isDone) {
        this.isDone = isDone;
    }

    public final void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public final void setPracticeTimes(int practiceTimes) {
        this.practiceTimes = practiceTimes;
    }

    public final void setSelection(String selection) {
        this.selection = selection;
    }

    public final void setSelectiona(String selectiona) {
        this.selectiona = selectiona;
    }

    public final void setSelectionb(String selectionb) {
        this.selectionb = selectionb;
    }

    public final void setSelectionc(String selectionc) {
        this.selectionc = selectionc;
    }

    public final void setSelectiond(String selectiond) {
        this.selectiond = selectiond;
    }

    public final void setSub(String sub) {
        this.sub = sub;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
