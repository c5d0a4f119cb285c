/*
 * Static helpers that show or hide the soft keyboard through InputMethodManager, either for one
 * EditText's window or for an activity's decor view. Showing for an EditText requests focus first,
 * then posts a ShowKeyboardTask that calls forceShowKeyboard on a later pass of the UI queue.
 * Delayed hiding posts a HideKeyboardTask after 150 ms. keyboardHeight is a public static field
 * that only getKeyboardHeight reads here.
 */
package app.upload.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class KeyboardUtils {
    public static final String TAG = "KeyboardUtils";
    /**
     * Nothing in this class assigns it, so it stays 0 unless set from outside.
     */
    public static int keyboardHeight;
    public static final String PREF_KEY_KEYBOARD_HEIGHT = "pref_key_keyboard_height";

    public static int getKeyboardHeight() {
        return keyboardHeight;
    }

    public static void forceHideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    public static void showKeyboard(Context context, EditText editText) {
        if (context == null || editText == null) return;
        editText.requestFocus();
        // A zero delay still defers the show until the queued work after requestFocus has run.
        editText.postDelayed(new ShowKeyboardTask(context), 0);
    }


    public static void forceShowKeyboard(Context context) {
        if (context == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideKeyboard(Context context, EditText editText) {
        if (context == null || editText == null) return;
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // Uses the application window token of the decor view, so the EditText need not be
            // known.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getApplicationWindowToken(),0);
        }
    }

    public static boolean hideKeyboardIfShowing(Activity activity) {
        // There is no null check here, so a null activity throws. The method returns the hide
        // result, or false when the manager is not active.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            return imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getApplicationWindowToken(),0);
        }
        return false;
    }

    public static void hideKeyboardDelayed(@NonNull Activity activity) {
        // The null guard still runs despite @NonNull, because the annotation does not stop a
        // caller from passing null.
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        activity.getWindow().getDecorView().postDelayed(new HideKeyboardTask(imm, activity), 150);
    }

}
