/*
 * Thin InputMethodManager wrappers that take the context and window token from the view they are
 * given. They also offer a hook that attaches a KeyboardHeightWatcher to an activity. Unlike
 * KeyboardUtils, these methods do not check for null views.
 */
package app.upload.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.account.session.KeyboardHeightWatcher;

public class SoftInputUtils {
    public static void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because showSoftInput acts on the view that has focus.
        editText.requestFocus();
        imm.showSoftInput(editText, 0);
    }

    public static void bindKeyboardHelper(Activity activity) {
        // The watcher is not stored; constructing it with the activity is the whole effect here.
        new KeyboardHeightWatcher(activity);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only this overload guards against a null manager.
        if (imm != null)  imm.hideSoftInputFromWindow(view.getWindowToken(),0);
    }
}
