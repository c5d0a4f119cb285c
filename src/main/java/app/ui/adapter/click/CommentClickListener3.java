/*
 * Click handler bound to one comment reply. On click it passes the reply's sender, from
 * getFromUser, to the host adapter's listener, and does nothing when the host has no listener set.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommentReply;

public class CommentClickListener3 implements View.OnClickListener {

    public final CommentReplyAdapter2 host;
    public final CommentReply reply;

    public CommentClickListener3(CommentReplyAdapter2 host, CommentReply reply) {
        this.host = host;
        this.reply = reply;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        if (CommentReplyAdapter2.getClickListener(host) != null) {
            CommentReplyAdapter2.getClickListener(host).clickToPerson(reply.getFromUser());
        }
    }
}
