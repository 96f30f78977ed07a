package com.garrora.app.core.widget.kdxfresult;

import com.garrora.app.core.widget.kdxfresult.entity.Sentence;

import java.util.ArrayList;

/**
 * Common part of an iFlytek evaluation result.
 */
public class Result {
    public String language;
    public String category;
    public String content;
    public boolean is_rejected;
    public ArrayList<Sentence> sentences;
}
