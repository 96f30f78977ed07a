/*
 * Plain data holder for one scored word: text, symbol, indices, position range, timing, score,
 * dp_message and sylls.
 */
package com.garrora.app.core.widget.kdxfresult.entity;

import java.util.ArrayList;

public  class Word {
    public int index;
    public String content;
    public String symbol;
    public int time_len;
    public int global_index;
    public int beg_pos;
    public int end_pos;
    public float total_score;
    public int dp_message;
    public ArrayList<Syll> sylls;
}
