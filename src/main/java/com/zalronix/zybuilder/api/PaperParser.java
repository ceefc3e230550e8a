/*
 * Turns a paper's stored JSON back into the question list bean.
 */
package com.zalronix.zybuilder.api;

import com.google.gson.Gson;
import com.zalronix.zybuilder.httpbean.ZYPaperQuestionListBean;

/**
 * Reads a paper stored on the device (the JSON that PaperDataService keeps).
 */
public class PaperParser {
    public static ZYPaperQuestionListBean parse(String json) {
        // A new Gson is made on each call; Gson throws JsonSyntaxException when the text is not
        // valid JSON.
        return new Gson().fromJson(json, ZYPaperQuestionListBean.class);
    }
}
