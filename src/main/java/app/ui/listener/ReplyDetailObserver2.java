/*
 * Reacts to a new reply value on the reply detail screen. It clears any text already in the reply
 * dialog, then sets the title text's hint from the base send-hint string.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;

public class ReplyDetailObserver2 implements Observer<CommentReply>{
	public final ReplyDetailActivity activity;
	public ReplyDetailObserver2(ReplyDetailActivity activity){
		this.activity = activity;
	}
	@Override
	public void onChanged(CommentReply commentReply) {
		// The reply dialog may not have been created yet; clearing happens only when it exists.
		if (ReplyDetailActivity.getReplyDialog(activity)!=null){
			ReplyDetailActivity.getReplyDialog(activity).clearContent();
		}
		// A null reply keeps the plain hint; otherwise the sender's nickname is appended directly
		// to the hint string.
		if (commentReply==null){
			ReplyDetailActivity.getBinding(activity).titleText.setHint(activity.getString(R.string.activity_commentdetail_send_hint));
		}else {
			ReplyDetailActivity.getBinding(activity).titleText.setHint(activity.getString(R.string.activity_commentdetail_send_hint)+commentReply.getFromUser().getNickname());
		}
	}
}
