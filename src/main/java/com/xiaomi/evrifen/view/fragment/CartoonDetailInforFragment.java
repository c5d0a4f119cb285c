/*
 * Shows a cartoon's details and its comment section through one RecyclerView adapter, fed from the
 * view model's cartoon info LiveData. The info comes from the arguments in init, or later from
 * setCartoonInfo, and each non-null value is passed to the adapter's update. Adapter callbacks
 * open the all-comments, comment detail and profile screens for any user. Writing a comment,
 * scoring and liking first require an AccountManager login. A comment-like bus event updates the
 * matching viewpoint's like state and count in place.
 */
package com.xiaomi.evrifen.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.rxevent.CommentLikeEvent;
import com.xiaomi.evrifen.databinding.FragmentCartoondetailInforBinding;
import com.xiaomi.evrifen.manager.AccountManager;
import com.xiaomi.evrifen.view.activity.AllCommentsActivity;
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.evrifen.view.activity.WriteCommentActivity;
import com.xiaomi.evrifen.view.activity.WriteScoreActivity;
import com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter;
import com.xiaomi.evrifen.viewmodel.CartoonDetailInfoViewModel;

public class CartoonDetailInforFragment extends BaseFragment<FragmentCartoondetailInforBinding, CartoonDetailInfoViewModel> {

    /**
     * Key under which getInstanceBundle stores the CartoonInfo and under which init reads it back.
     */
    private static final String KEY_BUNDLE_CARTOON_INF0="cartoon_info";

    /**
     * Constructed in bindView from the info current at that moment, then kept up to date by the
     * info observer.
     */
    private CartoonDetailInfoAdapter cartoonDetailInfoAdapter;

    /**
     * 返回本Fragment需要的bundle
     */
    public static Bundle getInstanceBundle(CartoonInfo cartoonInfo){
        Bundle args = new Bundle();
        args.putParcelable(KEY_BUNDLE_CARTOON_INF0,cartoonInfo);
        return args;
    }
    @Override
    protected Class<CartoonDetailInfoViewModel> getViewModelClass() {
        return CartoonDetailInfoViewModel.class;
    }

    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_cartoondetail_infor;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // bindView constructs the adapter from whatever value is held here when it runs.
        mViewModel.getCartoonInfo().setValue(getArguments().getParcelable(KEY_BUNDLE_CARTOON_INF0));
    }

    @Override
    protected void databindData() {

    }
    @Override
    protected void bindLiveDataObserer(){
        super.bindLiveDataObserer();
        // Null values are skipped, so the adapter keeps the last info it received.
        mViewModel.getCartoonInfo().observe(this, new Observer<CartoonInfo>() {
            @Override
            public void onChanged(CartoonInfo cartoonInfo) {
                if(cartoonInfo !=null){
                    cartoonDetailInfoAdapter.update(cartoonInfo);
                }
            }
        });
    }


    @Override
    protected void bindView(Bundle savedInstanceState) {

        cartoonDetailInfoAdapter=new CartoonDetailInfoAdapter(mViewModel.getCartoonInfo().getValue());
        mBinding.rcvInfo.setAdapter(cartoonDetailInfoAdapter);
        // Set after the adapter; the list needs both before it can lay out any rows.
        mBinding.rcvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void setListener(Bundle savedInstanceState) {
        // Actions that only view content open their screens directly. Writing, scoring and liking
        // check AccountManager.isLogin() and otherwise fall back to showToLoginDialog.
        cartoonDetailInfoAdapter.setClickItemListener(new CartoonDetailInfoAdapter.OnClickItemListener() {
            @Override
            public void clickToAllComment(CartoonInfo cartoonInfo) {
                startActivity(AllCommentsActivity.getInstanceIntent(getContext(), cartoonInfo));
            }

            @Override
            public void clickToComment(CartoonInfo cartoonInfo) {
                if(AccountManager.getInstance().isLogin()) {
                    startActivity(WriteCommentActivity.getInstanceIntent(getContext(),cartoonInfo.getComicsId()));
                } else {
                    showToLoginDialog();
                }
            }

            @Override
            public void clickToScore(CartoonInfo cartoonInfo) {
                if(AccountManager.getInstance().isLogin()) {
                    startActivity(WriteScoreActivity.getInstanceIntent(getContext(), cartoonInfo.getComicsId()));
                } else {
                    showToLoginDialog();
                }
            }

            @Override
            public void clickToCommentDetail(String arId) {
                startActivity(CommentDetailActivity.getInstanceIntent(getContext(),arId));
            }

            @Override
            public void clickToPoint(String articleId, boolean isLike) {
                if(AccountManager.getInstance().isLogin()) {
                    // This callback changes no local state itself; like changes are applied to the
                    // cached viewpoints in commentLike.
                    mViewModel.like(articleId, isLike);
                } else {
                    showToLoginDialog();
                }
            }

            @Override
            public void clickToPerson(long uuid) {
                startActivity(PersonalActivity.getInstanceIntent(getContext(), uuid));
            }
        });
    }

    /**
     * Dropped while the view model is null; otherwise it fires the info observer, which hands the
     * new info to the adapter.
     */
    public void setCartoonInfo(CartoonInfo cartoonInfo){
        if(mViewModel != null)
            mViewModel.getCartoonInfo().setValue(cartoonInfo);
    }

    /**
     * Receives like events on the main thread under the tag rx_tag_comment_like and searches the
     * current info's viewpoints for the event's article id. A matching viewpoint whose like state
     * differs from the event takes the new state, and its count moves by one. Example: a count of
     * 5, not liked, and an event with like true gives liked and 6. A repeated identical event
     * changes nothing.
     */
    @Subscribe(tags = {@Tag("rx_tag_comment_like")}, thread = EventThread.MAIN_THREAD)
    public void commentLike(CommentLikeEvent event) {
        if (event != null && cartoonDetailInfoAdapter != null) {
            if (mViewModel.getCartoonInfo().getValue() != null
                    && mViewModel.getCartoonInfo().getValue().getViewpoint() != null
                    && mViewModel.getCartoonInfo().getValue().getViewpoint().size() > 0) {
                for (int i = 0; i < mViewModel.getCartoonInfo().getValue().getViewpoint().size(); i++) {
                    if (TextUtils.equals(mViewModel.getCartoonInfo().getValue().getViewpoint().get(i).getArticleId(), event.getId())) {
                        if(event.isLike() != mViewModel.getCartoonInfo().getValue().getViewpoint().get(i).getStatusInfo().getIsLiked().get()) {
                            mViewModel.getCartoonInfo().getValue().getViewpoint().get(i).getStatusInfo().setIsLiked(event.isLike());
                            mViewModel.getCartoonInfo().getValue().getViewpoint().get(i).getCount().setLikeCount(
                                    mViewModel.getCartoonInfo().getValue().getViewpoint().get(i).getCount().getLikeCount().get() + (event.isLike() ? 1 : -1)
                            );
                            // The loop stops only after a change has been applied; a match whose
                            // state already agrees lets the search continue.
                            break;
                        }
                    }
                }
            }
        }
    }
}
