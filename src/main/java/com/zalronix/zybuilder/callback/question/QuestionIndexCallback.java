/*
 * One-method callback passing a selected QuestionsBean and its index.
 */
package com.zalronix.zybuilder.callback.question;

import com.zalronix.zybuilder.httpbean.QuestionsBean;

public interface QuestionIndexCallback {
    void onQuestionSelected(QuestionsBean question, int index);
}
