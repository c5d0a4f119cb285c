/*
 * Places the caret of the given EditText after the last character of its current text when run.
 */
package app.ui.listener;

import android.text.Editable;
import android.widget.EditText;

import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;

public class MoveCursorToEndRunnable implements Runnable {
    public final EditUserInfoActivity activity;
    public final EditText editText;

    public MoveCursorToEndRunnable(final EditUserInfoActivity activity, final EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        EditText text = editText;
        // A null field makes the run a no-op.
        if (null == text) {
            return;
        }
        Editable editable = text.getText();
        // The selection index equals the text length, so for "hello" it is 5, which is just past
        // the final character.
        text.setSelection(editable.toString().length());
    }
}
