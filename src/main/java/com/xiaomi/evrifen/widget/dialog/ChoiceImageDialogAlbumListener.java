/*
 * Passes a tap on the album option to the dialog's clickAlbum callback.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

class ChoiceImageDialogAlbumListener implements View.OnClickListener {

    private final ChoiceImageDialog dialog;

    ChoiceImageDialogAlbumListener(ChoiceImageDialog dialog) {
        this.dialog = dialog;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        // The callback is read on every tap, and a null callback makes the tap do nothing.
        if (dialog.clickListener != null) {
            dialog.clickListener.clickAlbum();
        }
    }
}
