/*
 * Keeps one paper in a single process-wide instance: a screen stores it with setPaper before
 * opening the answering screen, which reads it back with getPaper.
 */
package com.zalronix.zybuilder.cache;

import com.zalronix.zybuilder.httpbean.ZYPaperQuestionListBean;

/**
 * Holds the paper that is being opened, for the answering screen.
 */
public class PaperCache {
    private static final PaperCache INSTANCE = new PaperCache();
    /**
     * Null until setPaper is first called, and each call replaces the paper stored before.
     */
    private ZYPaperQuestionListBean paper;

    public static PaperCache getInstance() {
        return INSTANCE;
    }

    public void setPaper(ZYPaperQuestionListBean paper) {
        this.paper = paper;
    }

    public ZYPaperQuestionListBean getPaper() {
        return paper;
    }
}
