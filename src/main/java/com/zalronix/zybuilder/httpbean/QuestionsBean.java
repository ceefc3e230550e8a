/*
 * A single question record rather than a reply envelope. It has two setters for the state that
 * changes while answering: the chosen letters and the favourite id.
 */
package com.zalronix.zybuilder.httpbean;

/**
 * One question of a paper. XuanXiang holds the options as "A.text|B.text|…", DaAn the right
 * letters, JieXi the analysis; UserAnswer is the letters chosen and ShouCangId the favourite's id
 * (0 while not a favourite).
 */
public class QuestionsBean {
    private int SbjId;
    private int SbjType;
    private String SbjTypeName;
    private String SbjContent;
    private String XuanXiang;
    private String JieXi;
    private String UserAnswer;
    /**
     * 0 is also Java's default for an int, so an unfilled record reads as not a favourite.
     */
    private int ShouCangId;

    public int getSbjId() {
        return SbjId;
    }

    public int getSbjType() {
        return SbjType;
    }

    public String getSbjTypeName() {
        return SbjTypeName;
    }

    public String getSbjContent() {
        return SbjContent;
    }

    public String getXuanXiang() {
        return XuanXiang;
    }

    public String getJieXi() {
        return JieXi;
    }

    /**
     * Turns a null answer into "", so callers can test its length or contents without a null
     * check; no answer and an empty answer read the same.
     */
    public String getUserAnswer() {
        return UserAnswer == null ? "" : UserAnswer;
    }

    /**
     * Stores null as given; the getter still reads it back as empty.
     */
    public void setUserAnswer(String userAnswer) {
        UserAnswer = userAnswer;
    }

    public int getShouCangId() {
        return ShouCangId;
    }

    public void setShouCangId(int shouCangId) {
        ShouCangId = shouCangId;
    }
}
