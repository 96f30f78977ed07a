/*
 * Holds a return code and total score, which toString formats with labels.
 */
package com.garrora.app.core.widget.kdxfresult;

public class FinalResult extends Result {
    public int ret;
    public float total_score;

    public String toString() {
        String result = "返回值：" + ret + "，总分：" + total_score;
        return result;
    }

}
