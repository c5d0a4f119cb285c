/*
 * Collects a comment reply in a full-width, undimmed dialog anchored to the bottom of the screen.
 * The keyboard's send action and the send button both pass the trimmed text to the
 * OnCommentReplyListener given at construction, and the dialog stays open. The keyboard is raised
 * when the dialog appears and hidden on dismiss. setEnabled and clearContent let callers mark a
 * send in progress and reset the field.
 */
package com.xiaomi.evrifen.widget.dialog;

import app.upload.util.SoftInputUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;

import org.jetbrains.annotations.NotNull;

public class GraphicCommentReplyDialog extends Dialog {

    /**
     * Kept so that onCreate can apply a hint passed to show(String) before the views exist.
     */
    public String hint;
    public EditText edtContent;
    public TextView tvSend;
    public interface OnCommentReplyListener {
        void send(String content);
    }

    public OnCommentReplyListener commentReplyListener;

    public GraphicCommentReplyDialog(@NonNull Context context, @NotNull OnCommentReplyListener commentReplyListener) {
        super(context);
        this.commentReplyListener = commentReplyListener;
    }

    /**
     * Before onCreate has run (the dialog never shown) there is nothing to clear.
     */
    public void clearContent() {
        if (edtContent != null) {
            // Also restores the send button and its send label, undoing any earlier
            // setEnabled(false).
            setEnabled(true);
            edtContent.setText("");
        }
    }

    @Override
    public void dismiss() {
        if (edtContent != null) {
            // Hides the keyboard before the dialog goes away, while the field is still part of the
            // window.
            SoftInputUtils.hideSoftInput(edtContent);
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commentreply_graphic);
        edtContent = (EditText) findViewById(com.xiaomi.evrifen.R.id.contentEt);
        edtContent.setHint(hint);
        edtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled here. Text such as "  hi " arrives as "hi", and
                // blank text arrives as an empty string.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (commentReplyListener != null) {
                        commentReplyListener.send(edtContent.getText().toString().trim());
                    }
                    // Returning true consumes the send action; other actions return false and keep
                    // their default handling.
                    return true;
                }
                return false;
            }
        });
        tvSend = (TextView) findViewById(R.id.tv_send);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickInterval(500)
            public void onClick(View v) {
                if (commentReplyListener != null) {
                    commentReplyListener.send(edtContent.getText().toString().trim());
                }
            }
        });
        Window window = getWindow();
        window.setDimAmount(0);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (edtContent != null) {
                    // Posting to the field defers the keyboard request to a later pass of the UI
                    // thread instead of running it inside onShow.
                    edtContent.post(new Runnable() {
                        @Override
                        public void run() {
                            SoftInputUtils.showSoftInput(edtContent);
                        }
                    });
                }
            }
        });
    }
    /**
     * Dereferences tvSend, which is set only in onCreate, so this must be called after the dialog
     * has been created.
     */
    public void setEnabled(boolean enabled){
        tvSend.setEnabled(enabled);
        if(enabled){
            tvSend.setText(getContext().getString(R.string.send));
        }else{
            tvSend.setText(getContext().getString(R.string.sending));
        }
    }
    public void show(String hint) {
        this.hint = hint;
        // When the views already exist on a later show, the new hint is set directly. On the first
        // show, super.show triggers onCreate, which reads the stored field.
        if (edtContent != null) {
            edtContent.setHint(hint);
        }
        super.show();
    }
}
