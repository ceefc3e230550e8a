/*
 * Pairs a name and an int type with a list of QuestionsBean, built either empty or through the
 * three-argument constructor.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class DatikaBean {


    String name;
    int type;

    /**
     * Kept by reference: the constructor, setter and getter neither copy the list nor replace
     * null, so outside changes show up here and getQuestionList may return null.
     */
    List<QuestionsBean> mQuestionList;

    public DatikaBean() {
    }

    public DatikaBean(String name, int type, List<QuestionsBean> mQuestionList) {

        this.name = name;
        this.type = type;
        this.mQuestionList = mQuestionList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<QuestionsBean> getQuestionList() {
        return mQuestionList;
    }

    public void setQuestionList(List<QuestionsBean> questionList) {
        mQuestionList = questionList;
    }

    /**
     * Includes the whole list, so the output grows with the number of questions.
     */
    @Override
    public String toString() {
        return "DatikaBean{" +
                "name='" + name + '\'' +
                ", type=" + type +
                ", mQuestionList=" + mQuestionList +
                '}';
    }
}
