/*
 * Single-method callback that hands a typed response to its caller.
 */
package com.garrora.app.seaside.net;

public interface NetCallBack<T> {
    public void callBack(T response);
}
