/*
 * Shows the information tab of a cartoon's detail page as one RecyclerView that
 * CartoonDetailInfoAdapter drives. The CartoonInfo arrives through the arguments (newArguments),
 * goes into the view model's LiveData, and the adapter is built from that value; later changes
 * reach the list through CartoonInfoObserver. Clicks go to CartoonDetailClickListener, which calls
 * back into this fragment through the static helpers. The refreshed guess list arrives through
 * handleEvent, and comment-like events from the Rx bus update counts in place.
 */
package app.community.ui;

import app.event.BaseFragment2;
import app.event.UiEvent;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.databinding2.FragmentCartoonDetailInforBinding;
import app.ui.adapter.click.CartoonDetailInfoAdapter;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.rxevent.CommentLikeEvent;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.viewmodel.CartoonDetailInfoViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.List;

/**
 * remark: 漫画详情页
 */
public class CartoonDetailInforFragment extends BaseFragment2<FragmentCartoonDetailInforBinding, CartoonDetailInfoViewModel>{

    public static final String CARTOON_INFO_KEY = "cartoon_info";
    /**
     * This stays null until initViews runs, which is why the lifecycle and event methods check it
     * before use.
     */
    public CartoonDetailInfoAdapter adapter;

    // 供同包的监听器和观察者访问适配器、ViewModel 与上报
    public static CartoonDetailInfoAdapter getAdapter(CartoonDetailInforFragment fragment) {
        return fragment.adapter;
    }

    public static CartoonDetailInfoViewModel getViewModel(CartoonDetailInforFragment fragment) {
        return fragment.viewModel;
    }

    public static void triggerBatchCollectReport(CartoonDetailInforFragment fragment) {
        // This lets the same-package click listener trigger the private report method.
        fragment.reportBatchCollect();
    }

    /**
     * 返回Fragment的布局id
     *
     * @param savedInstanceState instance bundle saved before
     * @return 布局文件id
     */
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_cartoondetail_infor;
    }

    public static Bundle newArguments(CartoonInfo item) {
        Bundle bundle = new Bundle();
        // This key must match the one initArguments reads back.
        bundle.putParcelable(CARTOON_INFO_KEY, item);
        return bundle;
    }

    public void updateCartoonInfo(CartoonInfo cartoonInfo) {
        // A call made before the view model exists is silently dropped.
        if (viewModel != null) {
            viewModel.getCartoonInfo().setValue(cartoonInfo);
        }
    }

    @Override
    public void initArguments(Bundle bundle) {
        // This reads the parcelable straight from getArguments() and ignores the bundle parameter,
        // so the fragment must have been created with newArguments.
        viewModel.getCartoonInfo().setValue(getArguments().getParcelable(CARTOON_INFO_KEY));
    }

    @Override
    public void initViews(Bundle bundle) {
        // The adapter takes whatever CartoonInfo the view model holds at this moment, together
        // with the report context.
        adapter = new CartoonDetailInfoAdapter(viewModel.getCartoonInfo().getValue(), getReportPages(), getReportPositions(), getCurrentPage());
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // Setting every animator duration to zero makes item updates apply at once instead of
            // animating.
            itemAnimator.setAddDuration(0);
            itemAnimator.setChangeDuration(0);
            itemAnimator.setMoveDuration(0);
            itemAnimator.setRemoveDuration(0);
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
            }
        }
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }
    @Override
    public void initListeners(Bundle bundle) {
        // This dereferences the adapter, so initViews must already have created it.
        adapter.setClickItemListener(new CartoonDetailClickListener(this));
    }

    @Override
    public Class<CartoonDetailInfoViewModel> getViewModelClass() {
        return CartoonDetailInfoViewModel.class;
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        // The observer is tied to this fragment's lifecycle, so its updates stop when the fragment
        // is destroyed.
        viewModel.getCartoonInfo().observe(this, new CartoonInfoObserver(this));
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        // The first argument must be a List of CartoonInfo; the cast is unchecked, so any other
        // type fails only later, inside the adapter.
        if (event.getAction().equals("action_data_refresh_success")) {
            if (adapter != null) {
                adapter.setGuessList((List<CartoonInfo>)event.getArgs()[0]);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // The adapter's ads are released only if the adapter was ever created.
            adapter.releaseAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every scroll listener on the list is removed while paused; onResume hands the list back
        // to the host activity.
        binding.recyclerView.clearOnScrollListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is bound only when the host is a CartoonDetailActivty; any other host gets
        // nothing.
        if (getActivity() != null && getActivity() instanceof CartoonDetailActivty) {
            ((CartoonDetailActivty)getActivity()).bindRecyclerView(binding.recyclerView);
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_comment_like")}, thread = EventThread.MAIN_THREAD)
    public void commentLike(CommentLikeEvent event) {
        // The handler does nothing when the fragment is not set up or the cartoon has no viewpoint
        // comments.
        if (event == null || adapter == null || viewModel == null || viewModel.getCartoonInfo().getValue() == null || viewModel.getCartoonInfo().getValue().getViewpoint() == null || viewModel.getCartoonInfo().getValue().getViewpoint().size() <= 0) {
            return;
        }
        for (int i = 0; i <viewModel.getCartoonInfo().getValue().getViewpoint().size(); i++) {
            // An item matches only when the article id is equal and its liked state differs, so a
            // repeated event with the same state does not count twice.
            if (TextUtils.equals(viewModel.getCartoonInfo().getValue().getViewpoint().get(i).getArticleId(), event.getId())
                    && event.isLike() != viewModel.getCartoonInfo().getValue().getViewpoint().get(i).getStatusInfo().getIsLiked()) {
                viewModel.getCartoonInfo().getValue().getViewpoint().get(i).getStatusInfo().setIsLiked(event.isLike());
                // A like count of 5 becomes 6 on a like and 4 on an unlike; the method returns
                // after the first matching comment.
                viewModel.getCartoonInfo().getValue().getViewpoint().get(i).getCount().setLikeCount(viewModel.getCartoonInfo().getValue().getViewpoint().get(i).getCount().getLikeCount() + (event.isLike() ? 1 : -1));
                return;
            }
        }
    }

    private void reportBatchCollect() {
        // When no CartoonInfo is loaded, the report's content id and event id are both "0".
        long comicsId = 0;
        if(viewModel.getCartoonInfo().getValue()!=null) {
            comicsId = viewModel.getCartoonInfo().getValue().getComicsId();
        }
        ReportPosInfo info = new ReportPosInfo();
        info.setPos("CartoonDetailInforFragment_0_0");
        info.setContentType("comic");
        info.setContentId(comicsId+"");

        EventBean eventBean = new EventBean();
        eventBean.setName("批量收藏");
        eventBean.setId(comicsId+"");
        ReportData.getInstance().createClickData("EVENT_COLLECT",getReportPages(),getReportPositions(),getCurrentPage(),info,eventBean);
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage page = new ReportPage();
        // The page id is left unset until the cartoon info is loaded.
        if (viewModel.getCartoonInfo().getValue() != null) {
            page.setId(String.valueOf(viewModel.getCartoonInfo().getValue().getComicsId()));
        }
        page.setName("漫画详情页fragment");
        return page;
    }
}
