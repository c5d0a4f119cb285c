/*
 * Forwards a click on a reply row to the comment reply adapter's click listener, passing the reply
 * that was bound when this listener was built.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommentReply;

/**
 * 回复详情列表的点击监听类
 */
public class ReplyDetailClickListener4 implements View.OnClickListener {
    private final CommentReplyAdapter adapter;
    private final CommentReply reply;

    public ReplyDetailClickListener4(CommentReplyAdapter adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }
    
    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        if (CommentReplyAdapter.getClickListener(adapter) != null) {
            // Nothing happens when no listener is set; otherwise the held reply is passed as is,
            // even when it is null.
            CommentReplyAdapter.getClickListener(adapter).onReplyClick(reply);
        }
    }
}
