/*
 * Runnable that hides the soft keyboard for an activity's decor-view window if the input method
 * manager reports active. KeyboardUtils.hideKeyboardDelayed posts it after 150 ms.
 */
package app.upload.util;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

public final class HideKeyboardTask implements Runnable {
  public final InputMethodManager imm;
  public final Activity activity;

  public HideKeyboardTask(InputMethodManager imm, Activity activity) {
    this.imm = imm;
    this.activity = activity;
  }

  @Override public void run() {
    if (imm.isActive()) {
      imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
  }
}
