package app.ui.listener;

import android.content.DialogInterface;

import app.upload.util.SoftInputUtils;

import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

/**
 * The reply box of the post detail was closed: the keyboard goes with it.
 */
public class CommentReplyDismissListener implements DialogInterface.OnDismissListener {
    public final CommunityDetailActivity activity;

    public CommentReplyDismissListener(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        SoftInputUtils.hideSoftInput(activity.getWindow().getDecorView());
    }
}
