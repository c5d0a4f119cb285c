/*
 * Handles clicks in the reply list of the reply detail screen. A user click opens that user's
 * personal page by uuid. A reply click stores the reply in the view model's comment LiveData. The
 * appreciate toggle calls likeComment with the reply id, and only for a logged-in user.
 */
package app.ui.listener;

import app.account.session.UserSession;
import app.ui.adapter.click.CommentReplyAdapter;

import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;

public class ReplyDetailListener implements CommentReplyAdapter.ReplyClickListener {
	public final ReplyDetailActivity activity;
	public ReplyDetailListener(ReplyDetailActivity activity){
		this.activity = activity;
	}
	@Override
	public void onUserClick(UserInfo userInfo) {
		activity.startActivity(PersonalActivity.newIntent(activity,userInfo.getUuid()));
	}

	@Override
	public void onReplyClick(CommentReply reply) {
		// setValue must run on the main thread, where adapter clicks arrive, and notifies active
		// observers of the new reply.
		ReplyDetailActivity.getViewModel(activity).getCommentLiveData().setValue(reply);
	}

	@Override
	public void onReplyClickWithState(CommentReply reply, boolean isAppreciate) {
		if (UserSession.getInstance().isLoggedIn()){
			ReplyDetailActivity.getViewModel(activity).likeComment(reply.getReplyId(),isAppreciate);
		}else {
			activity.showLoginDialog();
		}
	}
}
