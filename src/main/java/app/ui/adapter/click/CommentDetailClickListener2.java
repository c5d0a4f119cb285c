/*
 * Forwards a click on the comment author to the adapter's data click listener, passing the user
 * info read from the adapter's comment detail; nothing happens when no listener is set.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

/**
 * 描述:
 * 评论详情点击用户事件
 */
public class CommentDetailClickListener2 implements View.OnClickListener {

    public final CommentDetailAdapter adapter;

    public CommentDetailClickListener2(CommentDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        if (CommentDetailAdapter.dataClickListenerOf(adapter) != null)
        CommentDetailAdapter.dataClickListenerOf(adapter).clickToPerson(CommentDetailAdapter.commentDetailOf(adapter).getUserInfo());
    }
}
