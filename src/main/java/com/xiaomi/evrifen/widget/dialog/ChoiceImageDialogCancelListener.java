/*
 * Passes a tap on the cancel option to the dialog's clickCancel callback.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

class ChoiceImageDialogCancelListener implements View.OnClickListener {

    private final ChoiceImageDialog dialog;

    ChoiceImageDialogCancelListener(ChoiceImageDialog dialog) {
        this.dialog = dialog;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        // Nothing here dismisses the dialog, so closing it is left to the callback.
        if (dialog.clickListener != null) {
            dialog.clickListener.clickCancel();
        }
    }
}
