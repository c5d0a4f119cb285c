package com.xiaomi.evrifen.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Bottom input dialog for replying to a comment or post: an editor and a send button. Sending
 * (button or IME send) hands the trimmed text to the listener; the caller then calls
 * setEnabled(false) while it sends, and clearContent/dismiss when done.
 */
public class CommentReplyDialog extends GraphicCommentReplyDialog {

    public interface OnCommentReplyListener extends GraphicCommentReplyDialog.OnCommentReplyListener {
    }

    public CommentReplyDialog(@NonNull Context context, OnCommentReplyListener commentReplyListener) {
        super(context, commentReplyListener);
    }
}
