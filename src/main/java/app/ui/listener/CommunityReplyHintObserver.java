/*
 * Updates the reply box hint whenever the chosen reply target changes. Before that it clears any
 * text left in the reply dialog, if one exists, so text typed for the previous target does not
 * carry over.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

public class CommunityReplyHintObserver implements Observer<CommentReply> {

    private final CommunityDetailActivity activity;

    public CommunityReplyHintObserver(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CommentReply commentReply) {
        if(CommunityDetailActivity.getCommentReplyDialog(activity)!=null){
            CommunityDetailActivity.getCommentReplyDialog(activity).clearContent();
        }
        // Null means there is no reply target, so the generic hint comes back. Otherwise the hint
        // ends with the reply author's nickname, which needs the reply to carry a from-user.
        if(commentReply==null){
            CommunityDetailActivity.getBinding(activity).replyCount.setHint(activity.getString(R.string.see_something));
        }else{
            CommunityDetailActivity.getBinding(activity).replyCount.setHint(activity.getString(R.string.activity_commentdetail_send_hint)+commentReply.getFromUser().getNickname());
        }
    }
}
