/*
 * Lists every comment of one comic in a RecyclerView fed by CommentListAdapter, with
 * AllCommentsViewModel loading the pages. initData reads the comic id and closes the screen when
 * it is not valid, leaving adapter null so that the later setup steps return early.
 * onViewModelReady observes the comic info and the comment object id through listener classes in
 * app.ui.listener, which reach this activity's fields through the static getters. The view model
 * reports progress as UiEvent actions, and dispatchEvent maps these onto the adapter and the
 * loading view; like events from the bus keep the listed comments' like state current.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.ActivityAllCommentsBinding;
import app.event.UiEvent;
import app.ui.adapter.click.CommentListAdapter;
import app.ui.listener.AllCommentsChangeObserver;
import app.ui.listener.AllCommentsClickListener;
import app.ui.listener.AllCommentsFinishClickListener;
import app.ui.listener.AllCommentsInfoObserver;
import app.ui.listener.AllCommentsListener;
import app.ui.listener.AllCommentsLoadMoreListener;
import app.ui.listener.AllCommentsRefreshClickListener;
import app.upload.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.rxevent.CommentLikeEvent;
import com.xiaomi.evrifen.viewmodel.AllCommentsViewModel;

import java.util.List;

/**
 * All comments of one comic. The header row of the list holds the comic and the sort tabs; a tab
 * reloads the list with its index as the sort type. The write button opens the comment editor.
 * The comic id comes as a long extra, inside a CartoonInfo, or as text from a deep link.
 */
@DeepLink("youmao://all_comments")
public class AllCommentsActivity extends BaseActivity<ActivityAllCommentsBinding, AllCommentsViewModel> {

    public static final String EXTRA_CARTOON_INFO = "intent_cartoon_info";
    /**
     * Read back through readComicId, which accepts the value as any Number or as a numeric String,
     * so both factory methods and deep links work.
     */
    public static final String EXTRA_COMIC_ID = "intent_comic_id";

    /**
     * Null until initData finds a valid comic id; initViews, initListeners, onViewModelReady and
     * the login and like handlers skip their work while it is null.
     */
    public CommentListAdapter adapter;

    public static Intent newIntent(Context context, CartoonInfo cartoonInfo) {
        Intent intent = new Intent(context, AllCommentsActivity.class);
        intent.putExtra(EXTRA_CARTOON_INFO, cartoonInfo);
        // The id is also stored on its own, so readComicId finds it the same way for both factory
        // methods.
        intent.putExtra(EXTRA_COMIC_ID, cartoonInfo.getComicsId());
        return intent;
    }

    public static Intent newIntent(Context context, long comicId) {
        Intent intent = new Intent(context, AllCommentsActivity.class);
        intent.putExtra(EXTRA_COMIC_ID, comicId);
        return intent;
    }

    // Static accessors used by the listener classes in app.ui.listener
    public static ActivityAllCommentsBinding getBinding(AllCommentsActivity a) { return a.binding; }
    public static CommentListAdapter getAdapter(AllCommentsActivity a) { return a.adapter; }
    public static AllCommentsViewModel getViewModel(AllCommentsActivity a) { return a.viewModel; }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_all_comments;
    }

    @Override
    public Class<AllCommentsViewModel> getViewModelClass() {
        return AllCommentsViewModel.class;
    }

    /**
     * Returns the comic id, or 0 when the extra is missing, of another type or not parseable; for
     * example a Long 42 gives 42, the String "42" gives 42 and "abc" gives 0.
     */
    private long readComicId(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        Object value = extras == null ? null : extras.get(EXTRA_COMIC_ID);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String && !TextUtils.isEmpty((String) value)) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        long comicId = readComicId(getIntent());
        // Zero, a negative id, and the 0 returned for a bad extra all close the screen before the
        // adapter is created.
        if (comicId <= 0) {
            finish();
            return;
        }
        // Only the CartoonInfo form carries the comic itself; with a bare id the cartoon info
        // LiveData is not set here.
        CartoonInfo cartoonInfo = getIntent().getParcelableExtra(EXTRA_CARTOON_INFO);
        if (cartoonInfo != null) {
            viewModel.getCartoonInfo().setValue(cartoonInfo);
        }
        adapter = new CommentListAdapter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (adapter == null) {
            return;
        }
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentList.setAdapter(adapter);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        if (adapter == null) {
            return;
        }
        binding.backButton.setOnClickListener(new AllCommentsFinishClickListener(this));
        binding.clearButton.setOnClickListener(new AllCommentsClickListener(this));
        binding.loadingView.setClickListener(new AllCommentsRefreshClickListener(this));
        adapter.setLoadMoreListener(new AllCommentsLoadMoreListener(this));
        adapter.setDataClickListener(new AllCommentsListener(this));
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        if (adapter == null) {
            return;
        }
        viewModel.getCartoonInfo().observe(this, new AllCommentsInfoObserver(this));
        // Setting the id starts the first load through AllCommentsChangeObserver.
        viewModel.getCommentObjId().observe(this, new AllCommentsChangeObserver(this));
        // The id is read from the intent again rather than kept in a field, so it is the same
        // value that initData checked.
        viewModel.getCommentObjId().setValue(readComicId(getIntent()));
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);
        // Reloads the comments after a login or logout; skipped when initData closed the screen
        // and the view model or adapter is unset.
        if (viewModel != null && adapter != null) {
            viewModel.reloadComments();
        }
    }

    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);
        // Success actions carry the items at getArgs()[0] and a Boolean at getArgs()[1], which is
        // passed to the adapter's matching success call.
        switch (event.getAction()) {
            case "action_data_refresh_start":
                adapter.startToRefreshState();
                break;
            case "action_data_refresh_success":
                // A refresh replaces every row, while a load-more below appends its rows.
                adapter.replaceAll((List<CartoonCommentItem>) event.getArgs()[0]);
                adapter.refreshSuccess((Boolean) event.getArgs()[1]);
                binding.loadingView.stopLoading(true);
                break;
            case "action_data_loadmore_success":
                adapter.appendComments((List<CartoonCommentItem>) event.getArgs()[0]);
                adapter.loadMoreSuccess((Boolean) event.getArgs()[1]);
                break;
            case "action_data_refresh_fail":
                // The error view only replaces the list while it is still covering the screen.
                if (binding.loadingView.getVisibility() == View.VISIBLE) {
                    binding.loadingView.onNetworkError(false);
                } else {
                    // Once the list is showing, a failed refresh keeps the old rows and reports
                    // the error through the adapter and a toast.
                    adapter.refreshError();
                    ToastUtils.show(R.string.net_error);
                }
                break;
            case "action_data_loadmore_fail":
                adapter.loadMoreError();
                break;
            case "action_refresh_list":
                adapter.notifyDataSetChanged();
                break;
            case "acction_like_fail":
                ToastUtils.show(R.string.net_error);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the like state and count of a listed comment in step with likes made here or on its
     * detail page; a repeated event does not count twice.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_comment_like")})
    public void commentLike(CommentLikeEvent event) {
        if (event == null || adapter == null) {
            return;
        }
        for (CartoonCommentItem item : adapter.getComments()) {
            // Only items whose like flag differs from the event are changed; for example, a liked
            // item with 5 likes stays at 5 on a like event, and an unlike event makes it 4.
            if (TextUtils.equals(item.getArticleId(), event.getId()) && item.getStatusInfo() != null
                    && item.getStatusInfo().getIsLiked() != event.isLike()) {
                item.getStatusInfo().setIsLiked(event.isLike());
                if (item.getCount() != null) {
                    // The items are changed in place and no notify call follows here, so rows show
                    // the new values when they are bound again.
                    item.getCount().setLikeCount(item.getCount().getLikeCount() + (event.isLike() ? 1 : -1));
                }
            }
        }
    }
}
