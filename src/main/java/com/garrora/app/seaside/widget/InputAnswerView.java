/*
 * Provides an answer entry box: an EditText and a submit TextView inflated through data binding.
 * Pressing submit hands the typed text to an AnswerListener declared in SelectAnswerView, then
 * clears the field and hides the soft keyboard. setAnswer lets callers fill the field beforehand.
 */
package com.garrora.app.seaside.widget;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.LayoutAnswerInputBinding;

public class InputAnswerView extends RelativeLayout {
    private LayoutAnswerInputBinding inputBinding;
    private EditText input;
    private TextView submit;
    private SelectAnswerView.AnswerListener answerListener;

    /**
     * Until this is set, submit taps do nothing and the typed text stays in the field.
     */
    public void setAnswerListener(SelectAnswerView.AnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    public InputAnswerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Delegates with default style 0, so both constructors end in initView.
     */
    public InputAnswerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        // attachToRoot true makes the inflated layout a child of this view.
        inputBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_answer_input, this, true);
        input = inputBinding.inputEdit;
        submit = inputBinding.inputSubmit;
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field still passes this check and sends an empty string.
                if (answerListener != null && input.getText() != null) {
                    answerListener.answer(input.getText().toString());
                    input.setText("");
                    // Runs after the text has been delivered and cleared.
                    closeInput();
                }
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setAnswer(String answer) {
        input.setText(answer);
    }

    /**
     * Casts the context to Activity, so this view must be created with an Activity context. The
     * keyboard is hidden only when the activity has a focused view with a window token;
     * HIDE_NOT_ALWAYS leaves it open if the user explicitly opened it.
     */
    private void closeInput() {
        if (((Activity) getContext()).getCurrentFocus() != null
                && ((Activity) getContext()).getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((Activity) getContext()).getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
