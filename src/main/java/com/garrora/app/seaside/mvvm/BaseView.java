/*
 * Root view contract that is handed its presenter of type T.
 */
package com.garrora.app.seaside.mvvm;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
