/*
 * Runnable posted by KeyboardUtils.showKeyboard. When run, it forces the soft keyboard on using
 * the stored context.
 */
package app.upload.util;

import android.content.Context;

public final class ShowKeyboardTask implements Runnable {
  public final Context context;

  public ShowKeyboardTask(Context context) {
    this.context = context;
  }

  @Override public void run() {
    KeyboardUtils.forceShowKeyboard(context);
  }
}
