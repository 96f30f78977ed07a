/*
 * Plain data holder for one syllable of an evaluation result.
 */
package com.garrora.app.core.widget.kdxfresult.entity;

public class Syll {
    public String content;
    public String symbol;
    public int beg_pos;
    public int end_pos;
    public int time_len;
    public int dp_message;
}
