/*
 * Shows a comic's chapter catalog in a RecyclerView and keeps it in step with the view model, the
 * event bus and the reading position. The CartoonInfo arrives through the bundle built by
 * newArguments, and observers are attached to the view model's cartoon info and sort order. Loaded
 * or re-sorted chapter lists reach showChapters through handleEvent; showChapters reorders the
 * list, gives it to the adapter and scrolls near the last-read chapter. Bus events edit the
 * browsing record and the paid flags in place. The listener classes reach private state through
 * the static accessors at the end.
 */
package app.community.ui;

import app.databinding2.CartoonDetailCatalogBinding;
import app.event.BaseFragment2;
import app.event.UiEvent;
import app.rx.RxUtils;
import app.ui.adapter.click.CartoonCatalogAdapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.BrowsingRecord;
import com.xiaomi.evrifen.bean.CartoonChapter;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.rxevent.BrowsingRecordEvent;
import com.xiaomi.evrifen.bean.rxevent.PayCatalogEvent;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.view.activity.CartoonReaderH5Activity;
import com.xiaomi.evrifen.viewmodel.CartoonDetaiCataloglViewModel;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CartoonCatalogFragment extends BaseFragment2<CartoonDetailCatalogBinding, CartoonDetaiCataloglViewModel> {
    /**
     * Bundle key under which newArguments stores the CartoonInfo and initArguments reads it back.
     */
    public static final String EXTRA_CARTOON_INFO = "cartoon_info";
    /**
     * Null until initViews; handleEvent, showChapters and initListeners use it without a null
     * check.
     */
    @Nullable
    public CartoonCatalogAdapter adapter;
    /**
     * Created in initViews beside the adapter; showChapters uses it to put the scroll target at
     * the top edge.
     */
    @Nullable
    public LinearLayoutManager layoutManager;
    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.fragment_cartoondetail_catalog;
    }

    @Override
    public void initArguments(@Nullable Bundle bundle) {
        // Expects arguments built by newArguments; with no arguments bundle, getArguments()
        // returns null and this line throws.
        viewModel.getCartoonInfo().setValue(getArguments().getParcelable(EXTRA_CARTOON_INFO));
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // The adapter takes the sort order current at creation; later edits pass the order again
        // through updateInfo.
        adapter = new CartoonCatalogAdapter(getContext(), viewModel.getSortOrder().getValue());
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // With no item animator, setList and notifyDataSetChanged redraw the whole list without
        // change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setFocusable(false);
        addScrollListener();
        binding.sectionNavigation.setOnControlListener(new SectionJumpListener(this));
    }
    @Override
    public void initListeners(@Nullable Bundle bundle) {
        // Depends on initViews having already created the adapter.
        adapter.setCatalogClickListener(new CatalogActionListener(this));
        binding.emptyLoading.setClickListener(new CartoonCatalogClickListener(this));
    }


    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.getAction()) {
            // args[0] is taken as a list of chapter ids already read, which the adapter marks.
            case "action_get_catalog_browsing":
                adapter.addReadChapterIds((List<String>) event.getArgs()[0]);
                break;
            case "action_refresh_success":
                // Without a single List argument, the adapter's own chapters are shown again in
                // the adapter's order, so they are reversed only when that order differs from the
                // view model's.
                if (event.getArgs() == null || event.getArgs().length != 1 || !(event.getArgs()[0] instanceof List)) {
                    showChapters((List<CartoonChapter>) null, adapter.getSortOrder());
                } else {
                    // A supplied list is treated as ascending; showChapters reverses it when the
                    // view model's order is anything but "asc".
                    showChapters((List<CartoonChapter>) event.getArgs()[0], "asc");
                }
                break;
        }
    }

    @Nullable
    @Override
    public EmptyLoadingView getLoadingView() {
        return binding.emptyLoading;
    }

    @Override
    public Class<CartoonDetaiCataloglViewModel> getViewModelClass() {
        return CartoonDetaiCataloglViewModel.class;
    }

    /**
     * 打开阅读器
     *
     * @param chapter
     */
    private void openReader(CartoonChapter chapter) {
        BrowsingRecord record = viewModel.getCartoonInfo().getValue().getBrowsingRecord();
        // Reading resumes at the recorded picture only when the opened chapter is the recorded
        // one; any other chapter starts at picture 0.
        int picNum = record != null && record.getChapterId().equals(chapter.getChapterId()) ? record.getPicNum() : 0;
        // A value of 0 opens the native reader, which also gets the end flag; any other value
        // opens the H5 reader without it.
        if (viewModel.getCartoonInfo().getValue().getIsBuiltinReader() == 0) {
            startActivity(CartoonReaderActivity.createIntent(getContext(), String.valueOf(chapter.getComicsId()),
                    chapter.getChapterId(),
                    viewModel.getCartoonInfo().getValue().getCollectStatus()
                    , picNum, viewModel.getCartoonInfo().getValue().getEnd()));
        } else {
            startActivity(CartoonReaderH5Activity.createIntent(getContext(), String.valueOf(chapter.getComicsId()),
                    chapter.getChapterId(),
                    viewModel.getCartoonInfo().getValue().getCollectStatus()
                    , picNum));
        }
    }

    private void addScrollListener() {
        binding.recyclerView.addOnScrollListener(new SectionScrollListener(CartoonCatalogFragment.this));
    }

    /**
     * 查找目录滚动position
     *
     * @return
     */
    private int getScrollStartPosition() {
        // Returns three items before the last-read chapter, clamped at 0: a record at index 10
        // gives 7, at index 2 gives 0. With no chapters, no CartoonInfo, no record or no matching
        // chapter, the result is 0.
        int startScroll = 0;
        if (adapter != null && !CommonUtils.isEmpty(adapter.getChapters())) {
            CartoonInfo cartoonInfo = viewModel.getCartoonInfo().getValue();
            if (cartoonInfo != null) {
                BrowsingRecord record = cartoonInfo.getBrowsingRecord();
                if (record != null) {
                    int currentChapterIndex = 0;
                    for (int i = 0; i < adapter.getChapters().size(); i++) {
                        if (TextUtils.equals(record.getChapterId(), adapter.getChapters().get(i).getChapterId())) {
                            currentChapterIndex = i;
                            break;
                        }
                    }
                    startScroll = currentChapterIndex - 3 > 0 ? currentChapterIndex - 3 : 0;
                }
            }
        }
        return startScroll;
    }

    /**
     * 根据目录显示目录滚动位置
     *
     * @param result
     * @return
     */
    private int findScrollIndex(List<CartoonChapter> result) {
        // Follows the same three-before-record rule as getScrollStartPosition, but over the list
        // about to be shown, so the index matches its order: a record at index 5 gives 2.
        if (CommonUtils.isEmpty(result)) {
            return 0;
        }
        CartoonInfo cartoonInfo = viewModel.getCartoonInfo().getValue();
        if (cartoonInfo != null) {
            BrowsingRecord record = cartoonInfo.getBrowsingRecord();
            if (record != null) {
                for (int i = 0; i < result.size(); i++) {
                    if (TextUtils.equals(record.getChapterId(), result.get(i).getChapterId())) {
                        return i - 3 > 0 ? i - 3 : 0;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        viewModel.getCartoonInfo().observe(this, new CatalogInfoObserver(this));
        viewModel.getSortOrder().observe(this, new CartoonCatalogObserver(this));
    }

    private void loadChapterData(String sortOrder) {
        // The subscriber gets this fragment and the requested order; the Observable is run through
        // RxUtils.subscribeIoToMain.
        RxUtils.subscribeIoToMain(Observable.create(new CatalogSortSubscriber(CartoonCatalogFragment.this, sortOrder)));
    }

    /**
     * 显示目录
     */
    private void showChapters(List<CartoonChapter> result, String order) {
        List<CartoonChapter> data = new ArrayList<>();
        // A null result shows the adapter's current chapters again. Copying them first means the
        // reverse below never changes the adapter's own list.
        if (result == null) {
            data.addAll(adapter.getChapters());
        } else {
            data.addAll(result);
        }
        // With zero or one entry (the head placeholder alone, no chapter) nothing is set or
        // scrolled, so the adapter keeps its previous list.
        if (data.size() > 1) {
            // Example with order "asc" against a view model set to another order: [head, c1, c2,
            // c3] reverses to [c3, c2, c1, head]. The last entry has an empty id, so it moves to
            // index 0, giving [head, c3, c2, c1].
            if (!TextUtils.equals(order, viewModel.getSortOrder().getValue())) {
                Collections.reverse(data);
                if (TextUtils.isEmpty(data.get(data.size() - 1).getChapterId())) {
                    data.add(0, data.get(data.size() - 1));
                    data.remove(data.size() - 1);
                }
            }
            adapter.setList(data);
            int scrollIndex = findScrollIndex(data);
           // scrollToPosition only brings the item into view; scrollToPositionWithOffset with 0
           // then puts it at the top edge.
           binding.recyclerView.scrollToPosition(scrollIndex);
            layoutManager.scrollToPositionWithOffset(scrollIndex, 0);

        }
    }

    public void setCartoonInfo(CartoonInfo cartoonInfo) {
        // Before the view model exists the call is dropped, not queued.
        if (viewModel != null) {
            viewModel.getCartoonInfo().setValue(cartoonInfo);
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag(value = "rx_tag_browsing_chapter_record")})
    public void browsingRecord(BrowsingRecordEvent event) {
        if (event == null || viewModel == null || viewModel.getCartoonInfo().getValue() == null) {
            return;
        }
        // The record changes only for events about this comic, and only while the fragment is
        // added.
        if (event.getComicId() == viewModel.getCartoonInfo().getValue().getComicsId() && isAdded()) {
            updateBrowsingRecord(event.getChapterId(), event.getName(), event.getTitle(), event.getPicNum());
        }
    }

    public void updateBrowsingRecord(String chapterId, String name, String title, int picNum) {
        // Only an existing BrowsingRecord is edited, in place; if the CartoonInfo has none, the
        // event changes nothing.
        if (viewModel != null && viewModel.getCartoonInfo().getValue() != null && viewModel.getCartoonInfo().getValue().getBrowsingRecord() != null) {
            viewModel.getCartoonInfo().getValue().getBrowsingRecord().setChapterId(chapterId);
            viewModel.getCartoonInfo().getValue().getBrowsingRecord().setName(name);
            viewModel.getCartoonInfo().getValue().getBrowsingRecord().setTitle(title);
            viewModel.getCartoonInfo().getValue().getBrowsingRecord().setPicNum(picNum);
            if (adapter != null) {
                // The adapter gets the edited info and the current order, then marks the chapter
                // as read.
                adapter.updateInfo(viewModel.getCartoonInfo().getValue(), viewModel.getSortOrder().getValue());
                adapter.addReadChapterId(chapterId);
            }
        }
    }

    @Override
    public void onBindingReady() {

    }

    /**
     * 目录支付完成，更新目录支付状态
     *
     * @param event
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag(value = "rx_tag_pay_catalog")})
    public void updatePayCatalog(PayCatalogEvent event) {
        if (event == null) {
            return;
        }
        if (viewModel == null) {
            return;
        }
        if (viewModel.getCartoonInfo().getValue() != null && event.getComicsId() == viewModel.getCartoonInfo().getValue().getComicsId()) {
            if (adapter != null && adapter.getChapters() != null && adapter.getChapters().size() > 0) {
                // Each paid id is matched to the first chapter with the same id. Chapters already
                // paid stay as they are, and the adapter redraws once, only if at least one
                // chapter changed.
                if (event.getChapterId() != null && event.getChapterId().length > 0) {
                    boolean isNotify = false;
                    for (int i = 0; i < event.getChapterId().length; i++) {
                        for (int j = 0; j < adapter.getChapters().size(); j++) {
                            CartoonChapter chapter = adapter.getChapters().get(j);
                            if (chapter != null && TextUtils.equals(event.getChapterId()[i], chapter.getChapterId())) {
                                if (!chapter.isHasPaid()) {
                                    isNotify = true;
                                    chapter.setHasPaid(true);
                                }
                                break;
                            }
                        }
                    }
                    if (isNotify && adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    // 初始化参数
    public static Bundle newArguments(CartoonInfo cartoonInfo) {
        Bundle arguments = new Bundle();
        // Paired with initArguments, which reads this key back.
        arguments.putParcelable(EXTRA_CARTOON_INFO, cartoonInfo);
        return arguments;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes every scroll listener on the list, including any added elsewhere, then adds this
        // fragment's own back, so it alone remains.
        binding.recyclerView.clearOnScrollListeners();
        addScrollListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Only a CartoonDetailActivty host is given the recycler view.
            if (getActivity() instanceof CartoonDetailActivty) {
                ((CartoonDetailActivty) getActivity()).bindRecyclerView(binding.recyclerView);
            }
        }
    }

    // Static accessors used by the listener classes
    public static CartoonDetaiCataloglViewModel getViewModel(CartoonCatalogFragment a) { return a.viewModel; }
    public static CartoonDetailCatalogBinding getBinding(CartoonCatalogFragment a) { return a.binding; }
    public static CartoonCatalogAdapter getAdapter(CartoonCatalogFragment a) { return a.adapter; }
    public static LinearLayoutManager getLayoutManager(CartoonCatalogFragment a) { return a.layoutManager; }
    /**
     * This accessor and the three after it call private methods, so the null and ordering rules
     * described on those methods hold for the listener classes too.
     */
    public static int getStartPosition(CartoonCatalogFragment a) { return a.getScrollStartPosition(); }
    public static void openChapter(CartoonCatalogFragment a, CartoonChapter chapter) { a.openReader(chapter); }
    public static void refreshChapterList(CartoonCatalogFragment a, List<CartoonChapter> result, String order) { a.showChapters(result, order); }
    public static void loadChapterData(CartoonCatalogFragment a, String sortOrder) { a.loadChapterData(sortOrder); }
}
