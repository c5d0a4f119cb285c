/*
 * Reacts to each new post detail on the community detail screen by binding it to the layout and
 * setting up the page for its article type. On a detail that arrives while the activity holds no
 * fragment, it picks a fragment class by type (0 or 1 picture and text, 2 video, 3 URL, 4 vote).
 * It then adjusts the title, icons and top padding and adds the fragment to fl_fragment with its
 * arguments. When a fragment already exists, only the chrome is set again and postDetail hands it
 * the new data. The activity's fragment field is the shared state that decides between these two
 * paths.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.account.session.ActivityStack;
import app.community.ui.CommunityDetailBaseFragment;
import app.community.ui.CommunityDetailPictureWordFragment;
import app.community.ui.CommunityDetailUrlFragment;
import app.community.ui.CommunityDetailVideoFragment;
import app.community.ui.CommunityVoteFragment;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

public class CommunityDetailChangeObserver implements Observer<CartoonCommentDetail> {
    public final CommunityDetailActivity activity;

    public CommunityDetailChangeObserver(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CartoonCommentDetail cartoonCommentDetail) {
        // A null detail is ignored: the layout keeps its previous content and nothing else runs.
        if (cartoonCommentDetail != null) {
            // The binding gets the detail first, so the layout shows it whichever path follows.
            CommunityDetailActivity.getBinding(this.activity).setDetail(cartoonCommentDetail);
            
            // Once this branch has set the fragment, the next detail goes to the else branch
            // unless the activity clears the field.
            if (CommunityDetailActivity.getFragment(this.activity) == null) {
                if (cartoonCommentDetail.getArticleType() == 0 || cartoonCommentDetail.getArticleType() == 1) {
                    CommunityDetailActivity.getBinding(this.activity).titleView.setVisibility(View.VISIBLE);
                    CommunityDetailActivity.setFragment(this.activity, new CommunityDetailPictureWordFragment());
                    
                    // Pushes the content below the toolbar. The measured height is used once the
                    // toolbar has been laid out; before that it is 0 and the layout-params height
                    // is used instead. With measured 0 and params 168 px, the top padding is 168.
                    CommunityDetailActivity.getBinding(this.activity).contentLayout.setPadding(0, CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getMeasuredHeight() <= 0 ?
                            CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getLayoutParams().height : CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getMeasuredHeight(), 0, 0);
                } else if (cartoonCommentDetail.getArticleType() == 2) {
                    // 视频贴
                    CommunityDetailActivity.setFragment(this.activity, new CommunityDetailVideoFragment());
                    // A video post gets no top padding, so its content starts under the toolbar.
                    // The title is hidden but keeps its space (INVISIBLE, not GONE), and the back
                    // and more icons are swapped for other drawables.
                    CommunityDetailActivity.getBinding(this.activity).contentLayout.setPadding(0, 0, 0, 0);
                    CommunityDetailActivity.getBinding(this.activity).titleView.setVisibility(View.INVISIBLE);
                    CommunityDetailActivity.getBinding(this.activity).backIcon.setImageResource(R.drawable.icon_cartoondetail_return);
                    CommunityDetailActivity.getBinding(this.activity).moreIcon.setImageResource(R.drawable.icon_community_more_white);
                } else if (cartoonCommentDetail.getArticleType() == 4) {
                    // 投票
                    CommunityDetailActivity.setFragment(this.activity, new CommunityVoteFragment());
                    CommunityDetailActivity.getBinding(this.activity).titleView.setVisibility(View.VISIBLE);
                    // Only the vote page replaces the title text; the other types leave the text
                    // alone here.
                    CommunityDetailActivity.getBinding(this.activity).titleView.setText(R.string.community_detail_vote_title);
                    CommunityDetailActivity.getBinding(this.activity).contentLayout.setPadding(0, CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getMeasuredHeight() <= 0 ?
                            CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getLayoutParams().height : CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getMeasuredHeight(), 0, 0);
                } else if (cartoonCommentDetail.getArticleType() == 3) {
                    CommunityDetailActivity.setFragment(this.activity, new CommunityDetailUrlFragment());
                    CommunityDetailActivity.getBinding(this.activity).titleView.setVisibility(View.VISIBLE);
                    CommunityDetailActivity.getBinding(this.activity).contentLayout.setPadding(0, CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getMeasuredHeight() <= 0 ?
                            CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getLayoutParams().height : CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getMeasuredHeight(), 0, 0);
                }

                // Any article type other than 0 to 4 leaves no fragment, so the method returns
                // here and skips the more-icon check and finishSameActivity below.
                if (CommunityDetailActivity.getFragment(this.activity) == null) {
                    return;
                }
                FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
                // The fragment's class name serves as its tag in the fragment manager.
                transaction.add(R.id.fl_fragment, CommunityDetailActivity.getFragment(this.activity), CommunityDetailActivity.getFragment(this.activity).getClass().getName());
                // createArguments packs the detail and the activity's first-show-comment flag;
                // video pages also get the activity's video state under the key below.
                Bundle bundle = CommunityDetailBaseFragment.createArguments(cartoonCommentDetail, CommunityDetailActivity.isFirstShowComment(this.activity));
                if (CommunityDetailActivity.getFragment(this.activity) instanceof CommunityDetailVideoFragment) {
                    bundle.putBoolean("intent_community_detail_video_state", CommunityDetailActivity.isVideoState(this.activity));
                }
                // Arguments are set before the commit, because commitNowAllowingStateLoss attaches
                // the fragment at once and the fragment can read them as soon as it is created.
                CommunityDetailActivity.getFragment(this.activity).setArguments(bundle);
                // Runs the add synchronously, so the fragment exists when this method returns.
                // Allowing state loss avoids an exception if the activity has already saved its
                // state, but then the add is not kept in that saved state.
                transaction.commitNowAllowingStateLoss();
            } else {
                // Only the layout is refreshed here. The fragment class chosen the first time is
                // kept even if the new detail has another article type, and type 0 matches no
                // branch, so its chrome stays as it was.
                if (cartoonCommentDetail.getArticleType() == 1) {
                    CommunityDetailActivity.getBinding(this.activity).titleView.setVisibility(View.VISIBLE);
                    CommunityDetailActivity.getBinding(this.activity).contentLayout.setPadding(0, CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getMeasuredHeight() <= 0 ?
                            CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getLayoutParams().height : CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getMeasuredHeight(), 0, 0);
                } else if (cartoonCommentDetail.getArticleType() == 2) {
                    // 视频贴
                    CommunityDetailActivity.getBinding(this.activity).contentLayout.setPadding(0, 0, 0, 0);
                    CommunityDetailActivity.getBinding(this.activity).titleView.setVisibility(View.INVISIBLE);
                    CommunityDetailActivity.getBinding(this.activity).backIcon.setImageResource(R.drawable.icon_cartoondetail_return);
                    CommunityDetailActivity.getBinding(this.activity).moreIcon.setImageResource(R.drawable.icon_community_more_white);
                } else if (cartoonCommentDetail.getArticleType() == 4) {
                    // 投票
                    CommunityDetailActivity.getBinding(this.activity).titleView.setVisibility(View.VISIBLE);
                    CommunityDetailActivity.getBinding(this.activity).titleView.setText(R.string.community_detail_vote_title);
                    CommunityDetailActivity.getBinding(this.activity).contentLayout.setPadding(0, CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getMeasuredHeight() <= 0 ?
                            CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getLayoutParams().height : CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getMeasuredHeight(), 0, 0);
                } else if (cartoonCommentDetail.getArticleType() == 3) {
                    CommunityDetailActivity.getBinding(this.activity).titleView.setVisibility(View.VISIBLE);
                    CommunityDetailActivity.getBinding(this.activity).contentLayout.setPadding(0, CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getMeasuredHeight() <= 0 ?
                            CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getLayoutParams().height : CommunityDetailActivity.getBinding(this.activity).toolbarLayout.getMeasuredHeight(), 0, 0);
                }
                // The existing fragment receives every later detail through postDetail instead of
                // being replaced.
                CommunityDetailActivity.getFragment(this.activity).postDetail(cartoonCommentDetail);
            }
            //状态为1或2时隐藏更多按钮
            if (cartoonCommentDetail.getStatus() == 1 || cartoonCommentDetail.getStatus() == 2) {
                CommunityDetailActivity.getBinding(this.activity).moreIcon.setVisibility(View.GONE);
            }
            // Runs after every non-null detail that gets this far, on both the new-fragment path
            // and the reuse path.
            ActivityStack.getInstance().finishSameActivity(this.activity);
        }
    }
}
