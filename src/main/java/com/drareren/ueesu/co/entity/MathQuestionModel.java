/*
 * Mutable holder for one multiple-choice math question: the question text, four answer options,
 * the correct answer, an explanation, the user's answer and two int state fields.
 */
package com.drareren.ueesu.co.entity;

public final class MathQuestionModel {
    /**
     * Reads 0 until setId is called; it is a long, like the id in MathCalcRecordModel.
     */
    private long id;
    /**
     * All eight Strings start as the empty string, so on a new instance the getters return ""
     * rather than null unless a setter is given null.
     */
    private String question = "";
    private String ansA = "";
    private String ansB = "";
    private String ansC = "";
    private String ansD = "";
    /**
     * answer and myAnswer are stored separately; nothing here compares them or changes done.
     */
    private String answer = "";
    private String explain = "";
    private String myAnswer = "";
    /**
     * collection and done are ints starting at 0; the class sets no range, so any int a setter
     * receives is kept.
     */
    private int collection;
    private int done;

    public final String getAnsA() {
        return ansA;
    }

    public final String getAnsB() {
        return ansB;
    }

    public final String getAnsC() {
        return ansC;
    }

    public final String getAnsD() {
        return ansD;
    }

    public final String getAnswer() {
        return answer;
    }

    public final int getCollection() {
        return collection;
    }

    public final int getDone() {
        return done;
    }

    public final String getExplain() {
        return explain;
    }

    public final long getId() {
        return id;
    }

    public final String getMyAnswer() {
        return myAnswer;
    }

    public final String getQuestion() {
        return question;
    }

    public final void setAnsA(String ansA) {
        this.ansA = ansA;
    }

    public final void setAnsB(String ansB) {
        this.ansB = ansB;
    }

    public final void setAnsC(String ansC) {
        this.ansC = ansC;
    }

    public final void setAnsD(String ansD) {
        this.ansD = ansD;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setCollection(int collection) {
        this.collection = collection;
    }

    public final void setDone(int done) {
        this.done = done;
    }

    public final void setExplain(String explain) {
        this.explain = explain;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }
}
