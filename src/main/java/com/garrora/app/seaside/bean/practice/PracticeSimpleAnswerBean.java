/*
 * Pairs an answer string with a right flag, read through isRight.
 */
package com.garrora.app.seaside.bean.practice;

public class PracticeSimpleAnswerBean {
    private String answer;
    private boolean right;

    public String getAnswer() {
        return answer;
    }

    public boolean isRight() {
        return right;
    }
}
