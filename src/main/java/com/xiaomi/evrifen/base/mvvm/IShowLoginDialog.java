/*
 * Callback a host implements so that fragments can ask it for a login prompt.
 */
package com.xiaomi.evrifen.base.mvvm;

public interface IShowLoginDialog {
    void showToLoginDialog();
}
