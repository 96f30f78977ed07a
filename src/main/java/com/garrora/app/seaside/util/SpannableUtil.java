/*
 * Joins the answers' texts into one string, then colors character i with sea_green_title when
 * answer i is right and with red otherwise, and puts the result in the TextView.
 */
package com.garrora.app.seaside.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeSimpleAnswerBean;

import java.util.List;

public class SpannableUtil {

    public static void setPracticeAnswer(Context context, TextView textView, List<PracticeSimpleAnswerBean> answer) {
        int size = answer.size();
        String text = "";
        for (int i = 0; i < size; i++) {
            text += answer.get(i).getAnswer();
        }
        Spannable spannable = new SpannableString(text);

        int textColor = context.getResources().getColor(R.color.sea_green_title);
        int errorColor = context.getResources().getColor(R.color.red_text_color);

        for (int i = 0; i < size; i++) {
            if (answer.get(i).isRight()) {
                // The span i..i+1 covers one character, so the coloring lines up only when every
                // answer contributes exactly one character; for answers "A" and "B", the text "AB"
                // gets one span per letter.
                spannable.setSpan(new ForegroundColorSpan(textColor), i, i+1, 0);
            } else {
                spannable.setSpan(new ForegroundColorSpan(errorColor), i, i+1, 0);
            }
        }
        textView.setText(spannable);
    }

}
