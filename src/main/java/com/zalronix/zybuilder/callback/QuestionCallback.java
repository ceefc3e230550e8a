/*
 * One-method callback passing a QuestionsBean, its position and a tag string.
 */
package com.zalronix.zybuilder.callback;

import com.zalronix.zybuilder.httpbean.QuestionsBean;

public interface QuestionCallback {
    void onQuestionAction(QuestionsBean question, int position, String tag);
}
