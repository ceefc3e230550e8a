package com.zalronix.zybuilder.httpbean;

/**
 * One question of a paper.
 */
public class QuestionsBean {
}
