/*
 * Callback pair that tells a listener an edit mode has been entered or left.
 */
package com.xiaomi.evrifen.view.listener;

public interface IComicsEditListener {
    void enterEdit();

    void exitEdit();
}
