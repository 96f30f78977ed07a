/*
 * Declares integer codes for homework states and for question kinds, and turns a code into a
 * localized label read from the given Context's string resources. The two groups reuse values,
 * since 1 and 2 appear in both. A code therefore only has meaning together with the method it is
 * passed to.
 */
package com.garrora.app.seaside.bean;

import android.content.Context;

import com.garrora.app.seaside.R;

public class HomeworkType {
    final static public int TOSUBMIT = -1;
    final static public int TOCORRECT = 0;
    final static public int HASWRONG = 1;
    final static public int FINISHED = 2;
    final static public int QUESTION_CHOICE = 1;
    final static public int QUESTION_COMPLETE = 2;
    final static public int QUESTION_ANSWER = 3;

    /**
     * typeString keeps its initial empty value for TOCORRECT and for any code outside -1 to 2. For
     * example, both 0 and 5 return an empty string.
     */
    public static String getHomeworkType(Context ctx, int type) {
        String typeString = "";
        switch (type) {
            case TOSUBMIT:
                typeString = ctx.getResources().getString(
                        R.string.unsubmit);
                break;
            case TOCORRECT:

                break;
            case HASWRONG:
                typeString = ctx.getResources().getString(
                        R.string.wrongsubmit);
                break;
            case FINISHED:
                typeString = ctx.getResources().getString(
                        R.string.finished);
                break;
        }
        return typeString;
    }

    /**
     * Any unknown code falls to the default branch and gets the same string as QUESTION_ANSWER.
     * For example, 0 and 7 read the same as 3.
     */
    public static String getQuestionType(Context ctx, int type) {
        String questionType = "";
        switch (type) {
            case QUESTION_CHOICE:
                questionType = ctx.getResources().getString(
                        R.string.choice_select_question);
                break;
            case QUESTION_COMPLETE:
                questionType = ctx.getResources().getString(
                        R.string.completion_question);
                break;
            case QUESTION_ANSWER:
                questionType = ctx.getResources().getString(
                        R.string.subject_question);
                break;
            default:
                questionType = ctx.getResources().getString(
                        R.string.subject_question);
                break;
        }
        return questionType;
    }
}
