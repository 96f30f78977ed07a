/*
 * Int constants naming two directions: before as 0 and after as 1.
 */
package com.garrora.app.seaside.net.request;

public class RequestConst {

    // 之前
    public static final int BEFORE = 0;

    // 之后
    public static final int AFTER = 1;
}
