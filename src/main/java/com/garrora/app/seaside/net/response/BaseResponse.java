/*
 * Subclasses add their own fields; when a reply lacks errcode Gson leaves it at 0, the value
 * UpdateHandler reads as success.
 */
package com.garrora.app.seaside.net.response;

/**
 * Envelope of every reply: {"errcode":0,"errmsg":"",...}.
 */
public class BaseResponse {

    private int errcode;

    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
