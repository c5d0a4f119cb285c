/*
 * Routes clicks from the comment list adapter on the all-comments screen. Position clicks and the
 * like toggle in onReplyClick go to the activity's view model, while user and comment clicks open
 * PersonalActivity or CommentDetailActivity. Liking needs a logged-in UserSession.
 */
package app.ui.listener;

import app.account.session.UserSession;
import app.ui.adapter.click.CommentListAdapter;

import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.view.activity.AllCommentsActivity;
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;
import com.xiaomi.evrifen.view.activity.PersonalActivity;

public class AllCommentsListener implements CommentListAdapter.CommentClickListener{
     public final AllCommentsActivity activity;
    public AllCommentsListener(AllCommentsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onPositionClick(int adapterPosition) {
       // Loads only once the view model already holds a comment object id; until that LiveData has
       // a value, position clicks do nothing.
       if(AllCommentsActivity.getViewModel(activity).getCommentObjId().getValue()!=null){
            AllCommentsActivity.getViewModel(activity).loadComments(adapterPosition);
        }
    }

    @Override
    public void onUserIdClick(long userId) {
       activity.startActivity(PersonalActivity.newIntent(activity,userId));
    }

    @Override
    public void onCommentClick(CartoonCommentItem item) {
       activity.startActivity(CommentDetailActivity.newIntent(activity,item.getArticleId()));
    }

    @Override
    public void onReplyClick(CartoonCommentItem item, boolean isLiked) {
        // A logged-out user gets the activity's login dialog, and no like request reaches the view
        // model.
        if (UserSession.getInstance().isLoggedIn()){
            AllCommentsActivity.getViewModel(activity).likeComment(item.getArticleId(),isLiked);
        }else {
            activity.showLoginDialog();
        }
    }
}
