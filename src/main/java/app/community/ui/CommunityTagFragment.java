/*
 * Shows a tag's post list in a RecyclerView and keeps it in step with the view model and with
 * app-wide bus events. Arguments built by newArguments set the tag id and the page-view reporting
 * flag. initViews creates the adapter, and the view model's refresh and load-more results arrive
 * in handleEvent as action strings with positional arguments. Bus subscribers patch the collect,
 * like, follow and vote state of the adapter's items in place, each first checking that the host
 * activity is still alive. Click handling is split into separate listener classes that hold this
 * fragment.
 */
package app.community.ui;

import app.event.BaseFragment2;
import app.event.UiEvent;
import app.databinding2.FragmentCommunityTagBinding;
import app.ui.adapter.click.CommunityListAdapter;
import app.upload.util.ToastUtils;
import app.video.player.VideoPlayerManager;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.rxevent.RxEventCollectArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventVoteResultSendEvent;
import com.xiaomi.evrifen.viewmodel.CommunityTagViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.List;

public class CommunityTagFragment extends BaseFragment2<FragmentCommunityTagBinding, CommunityTagViewModel> {

    public static final String ARG_TAG_ID = "intent_tag_id";

    public static final String ARG_TAG_PV = "intent_tag_pv";

    /**
     * Created in initViews, so it is null before then. The bus handlers, onDestroy and
     * onLoginStateChanged check it for null, while initListeners and handleEvent expect it to
     * exist.
     */
    public CommunityListAdapter adapter;
    /**
     * Starts as true and is overwritten from the ARG_TAG_PV argument; isReportEnabled returns it.
     */
    public boolean reportPv = true;

    /**
     * A context that is not an Activity counts as alive, while a null context or a destroyed or
     * finishing Activity does not. Handlers return early on false so they never touch views or the
     * adapter after teardown.
     */
    private boolean isActivityAlive() {
        if (getContext() == null) return false;
        if (getContext() instanceof Activity) {
            return !((Activity) getContext()).isDestroyed() && !((Activity) getContext()).isFinishing();
        }
        return true;
    }

    /**
     * Both icons are first reset to the unselected image so an earlier selection never lingers.
     * Sort type 0 then highlights ivTagBg, type 2 highlights ivTagIcon, and any other value leaves
     * both unselected.
     */
    private void updateRankIcons() {
        binding.ivTagBg.setImageResource(R.drawable.icon_rank_nor);
        binding.ivTagIcon.setImageResource(R.drawable.icon_rank_nor);
        if (getViewModel().getSortType() == 0) {
            binding.ivTagBg.setImageResource(R.drawable.icon_rank_select);
        } else if (getViewModel().getSortType() == 2) {
            binding.ivTagIcon.setImageResource(R.drawable.icon_rank_select);
        }
    }


    @Override
    public boolean isReportEnabled() {
        return reportPv;
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_collectartical")})
    public void collectArticalStateChange(RxEventCollectArticalStateChange rxEventPraiseArticalStateChange) {
        if (!isActivityAlive()) {
            return;
        }
        if (rxEventPraiseArticalStateChange == null || adapter == null
                || adapter.getListItems() == null || adapter.getListItems().size() <= 0) {
            return;
        }

        // Every item with the matching article id is updated, not just the first.
        for (CommunityListItemBean itemBean : adapter.getListItems()) {
            if (itemBean.getArticleId() == null) {
                continue;
            }
            if (itemBean.getArticleId().equals(rxEventPraiseArticalStateChange.getArticalId()) && itemBean.getStatusInfo() != null) {
                // Only a real change is applied, so a repeated event cannot count twice. For
                // example, a collection count of 5 becomes 6 on state true and 4 on state false.
                if (itemBean.getStatusInfo().getIsCollected() != rxEventPraiseArticalStateChange.getState()) {
                    try {
                        // Any exception from the status or count objects is swallowed, so one item
                        // cannot stop the loop.
                        itemBean.getStatusInfo().setCollected(rxEventPraiseArticalStateChange.getState());
                        itemBean.getCount().setCollectionCount(itemBean.getCount().getCollectionCount()
                                + (rxEventPraiseArticalStateChange.getState() ? 1 : -1));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_vote_result_send")})
    public void communityVoteChange(RxEventVoteResultSendEvent event) {
        if (!isActivityAlive()) {
            return;
        }
        if (event == null || adapter == null
                || adapter.getListItems() == null || adapter.getListItems().size() <= 0 || event.getCommunityVote() == null) {
            return;
        }
        // Tracks whether any vote was replaced, so the adapter redraws once after the loop and not
        // at all when nothing matched.
        boolean needUpdate = false;
        for (int i = 0; i < adapter.getListItems().size(); i++) {
            final CommunityListItemBean item = adapter.getListItems().get(i);
            // article type 4 is a vote post
            if (item != null && item.getArticleType() == 4 && item.getVote() != null && item.getVote().getVoteInfo() != null
                    && TextUtils.equals(item.getVote().getVoteInfo().getVoteId(), event.getVoteId())) {
                // The event's vote object replaces the item's whole vote, not only its counts.
                adapter.getListItems().get(i).setVote(event.getCommunityVote());
                needUpdate = true;
            }
        }
        if (needUpdate) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_followstate")})
    public void followStateChange(RxEventFollowStateChange rxEventFollowStateChange) {
        if (!isActivityAlive()) {
            return;
        }
        if (rxEventFollowStateChange == null || adapter == null
                || adapter.getListItems() == null || adapter.getListItems().size() <= 0) {
            return;
        }

        for (CommunityListItemBean itemBean : adapter.getListItems()) {
            if (itemBean.getUserInfo() == null) {
                continue;
            }
            // Every post by the user named in the event gets the new status; items without user
            // info were skipped above.
            if (itemBean.getUserInfo().getUuid() == rxEventFollowStateChange.getUid()
                    && itemBean.getFollowStatus() != rxEventFollowStateChange.getState()) {
                itemBean.setFollowStatus(rxEventFollowStateChange.getState());
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_likeartical")})
    public void likeArticalStateChange(RxEventLikeArticalStateChange rxEventPraiseArticalStateChange) {
        if (!isActivityAlive()) {
            return;
        }
        if (rxEventPraiseArticalStateChange == null || adapter == null
                || adapter.getListItems() == null || adapter.getListItems().size() <= 0) {
            return;
        }

        for (CommunityListItemBean itemBean : adapter.getListItems()) {
            if (itemBean.getArticleId() == null) {
                continue;
            }
            if (itemBean.getArticleId().equals(rxEventPraiseArticalStateChange.getArticalId()) && itemBean.getStatusInfo() != null) {
                // As with collecting, only a differing state is applied, and the like count moves
                // by one in the same direction.
                if (itemBean.getStatusInfo().getIsLiked() != rxEventPraiseArticalStateChange.getState()) {
                    try {
                        itemBean.getStatusInfo().setIsLiked(rxEventPraiseArticalStateChange.getState());
                        itemBean.getCount().setLikeCount(itemBean.getCount().getLikeCount()
                                + (rxEventPraiseArticalStateChange.getState() ? 1 : -1));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The video player is a shared singleton, so it is released here. Adapter ads are
        // destroyed only if initViews ever created the adapter.
        VideoPlayerManager.getInstance().release();
        if (adapter != null) {
            adapter.destroyAds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().pauseView();
    }

    /**
     * Its keys match those read by initArguments; passing false for reportPV turns off page-view
     * reporting for the fragment.
     */
    public static Bundle newArguments(String tagid, boolean reportPV) {

        Bundle bundle = new Bundle();

        bundle.putString(ARG_TAG_ID, tagid);
        bundle.putBoolean(ARG_TAG_PV, reportPV);

        return bundle;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Reads the fragment's own arguments rather than the bundle parameter. Without arguments
        // the tag id is never set and reportPv keeps true, and a missing ARG_TAG_PV also falls
        // back to true.
        Bundle b = getArguments();
        if (b != null) {
            String id = b.getString(ARG_TAG_ID);
            getViewModel().setTagId(id);
            reportPv = b.getBoolean(ARG_TAG_PV, true);
        }
    }

    @Override
    public void initListeners(Bundle bundle) {
        // Dereferences adapter, so initViews must have run before this.
        binding.loadingView.setClickListener(new CommunityTagClickListener4(this));
        adapter.setLoadMoreListener(new CommunityTagLoadMoreListener(this));
        adapter.setItemClickListener(new CommunityItemClickHandler2(this));
        binding.llTagTop.setOnClickListener(new CommunityTagClickListener5(this));
        binding.llTagBottom.setOnClickListener(new CommunityTagSortClick(this));
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        getViewModel().refresh(true);
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage page = new ReportPage();
        // The id is the view model's current tag id, and a new ReportPage is built on each call.
        page.setId(getViewModel().getTagId());
        page.setName("相关标签帖子列表页Fragment");
        return page;
    }

    @Override
    public Class<CommunityTagViewModel> getViewModelClass() {
        return CommunityTagViewModel.class;
    }

    @Override
    public void initViews(Bundle bundle) {
        updateRankIcons();
        // The adapter keeps the report page built at this moment, carrying whatever tag id the
        // view model holds now.
        adapter = new CommunityListAdapter(getContext(), getReportPages(), getReportPositions(), getCurrentPage());

        binding.tagRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.tagRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void onLoginStateChanged(boolean login) {
        super.onLoginStateChanged(login);
        // Reloads only when the list is empty and passes false, so a list that already shows posts
        // is left alone after a login change.
        if (adapter != null && adapter.getItemcount() == 0) {
            getViewModel().refresh(false);
        }
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        if (!isActivityAlive()) {
            return;
        }
        // Each action carries positional arguments in getArgs(); unknown actions are ignored.
        switch (event.getAction()) {
            case "action_data_refresh_start":
                adapter.startToRefreshState();
                // args[0] is a boolean that chooses whether the full loading view is shown.
                boolean showLoading = (boolean) event.getArgs()[0];
                if (showLoading) binding.loadingView.startLoading();
                break;
            case "action_data_refresh_success":
                // args[0], args[1] and args[2] are the sort-type, top and other lists, and args[3]
                // is a boolean for refreshSuccess. setData takes the lists in the order other,
                // sort, top.
                List<CommunityListItemBean> sortTypeBeans = (List<CommunityListItemBean>) event.getArgs()[0];
                List<CommunityListItemBean> topTypeBeans = (List<CommunityListItemBean>) event.getArgs()[1];
                List<CommunityListItemBean> otherTypeBeans = (List<CommunityListItemBean>) event.getArgs()[2];

                // Gets false whenever the other list is empty, even if the sort or top lists have
                // items.
                binding.loadingView.stopLoading(otherTypeBeans.size() > 0);

                adapter.setData(otherTypeBeans, sortTypeBeans, topTypeBeans);
                adapter.refreshSuccess((boolean) event.getArgs()[3]);
                break;
            case "action_data_refresh_fail":
                adapter.refreshError();
                // With items already on screen, a failure shows only a toast; an empty list makes
                // the loading view show its network error state instead.
                if (adapter.getItemcount() > 0) {
                    ToastUtils.show(getString(R.string.net_error));
                } else {
                    binding.loadingView.onNetworkError(false);
                }
                break;
            case "action_data_loadmore_success":
                // args[0] holds the page of items to append, and args[1] is a boolean passed to
                // loadMoreSuccess.
                List<CommunityListItemBean> items_loadmore = (List<CommunityListItemBean>) event.getArgs()[0];
                adapter.appendData(items_loadmore);
                adapter.loadMoreSuccess((boolean) event.getArgs()[1]);
                break;
            case "action_data_loadmore_fail":
                adapter.loadMoreError();
                break;
        }
    }

    // lets the sort click listeners update the rank icons
    protected void refreshTagList() {
        updateRankIcons();
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.fragment_communitytag;
    }

    // Static accessors used by the listener classes
    public static CommunityTagViewModel getViewModel(CommunityTagFragment a) { return a.viewModel; }
    /**
     * Returns null until initViews has built the adapter.
     */
    public static CommunityListAdapter getAdapter(CommunityTagFragment a) { return a.adapter; }
}
