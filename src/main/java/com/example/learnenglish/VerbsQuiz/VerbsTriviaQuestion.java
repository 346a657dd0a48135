/*
 * Holds one quiz row, filled through the six-argument constructor or through the setters, and read
 * by the quiz through the getters.
 */
package com.example.learnenglish.VerbsQuiz;

/**
 * One quiz question: the meaning, four verbs to choose from and the right one.
 */
public class VerbsTriviaQuestion {
    private int id;
    private String question;
    private String optA;
    private String optB;
    private String optC;
    private String optD;
    private String answer;

    /**
     * Leaves every text field null and id at 0 until the setters fill them.
     */
    public VerbsTriviaQuestion() {
    }

    public VerbsTriviaQuestion(String question, String optA, String optB, String optC, String optD, String answer) {
        this.question = question;
        this.optA = optA;
        this.optB = optB;
        this.optC = optC;
        this.optD = optD;
        // answer must equal one option's text exactly, because the quiz compares by string
        // equality.
        this.answer = answer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOptA() {
        return optA;
    }

    public void setOptA(String optA) {
        this.optA = optA;
    }

    public String getOptB() {
        return optB;
    }

    public void setOptB(String optB) {
        this.optB = optB;
    }

    public String getOptC() {
        return optC;
    }

    public void setOptC(String optC) {
        this.optC = optC;
    }

    public String getOptD() {
        return optD;
    }

    public void setOptD(String optD) {
        this.optD = optD;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
