/*
 * Root presenter contract; start() begins the presenter's work, such as loading.
 */
package com.garrora.app.seaside.mvvm;

public interface BasePresenter {
    void start();
}
