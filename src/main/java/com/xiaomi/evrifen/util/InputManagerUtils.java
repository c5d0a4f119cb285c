/*
 * Shows or hides the soft keyboard for a given EditText through the InputMethodManager system
 * service, and creates an InputManager for an activity.
 */
package com.xiaomi.evrifen.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.xiaomi.evrifen.manager.InputManager;

/**
 * 键盘管理类
 */

public class InputManagerUtils {
    //关闭系统键盘
    public static void closeKeyBoard(EditText smsContent) {
        InputMethodManager imm = (InputMethodManager) smsContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(smsContent.getWindowToken(), 0);
    }

    public static void openKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Focus is taken first so that the keyboard opens for this field.
        editText.requestFocus();
        imm.showSoftInput(editText, 0);
    }

    public static void needEditTextToTop(Activity activity) {
        // The new object is not kept; any effect comes from its constructor.
        new InputManager(activity);
    }
}
