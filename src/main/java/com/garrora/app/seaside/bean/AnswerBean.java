/*
 * Holds an answer string and whether it has been answered, for data-binding layouts that read the
 * two bindable getters.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class AnswerBean extends BaseObservable {
    private String answer;
    private boolean answered;

    public AnswerBean() {

    }

    public AnswerBean(String answer, boolean answered) {
        this.answer = answer;
        this.answered = answered;
    }

    @Bindable
    public boolean isAnswered() {
        return answered;
    }

    /**
     * Neither setter calls notifyPropertyChanged, so bound views pick up a new value only when the
     * binding is evaluated again.
     */
    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    @Bindable
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
