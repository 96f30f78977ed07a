/*
 * Plain data holder for one scored sentence: its text, position range, timing, score and words.
 */
package com.garrora.app.core.widget.kdxfresult.entity;

import java.util.ArrayList;

public class Sentence {
    public int index;
    public String content;
    public int beg_pos;
    public int end_pos;
    public float total_score;
    public int time_len;
    public int word_count;
    public ArrayList<Word> words;
}
