/*
 * Hosts a comic reading screen: a zoomable RecyclerView of chapter pages inside a pull-to-refresh
 * layout, with top and bottom control bars, a status bar and containers for extra bottom and
 * floating views. Callers call init first, which installs the image loader, builds the adapter for
 * the chosen reading mode and creates the ReaderDataSource. They then feed chapters through
 * initData, and later through updateNextChapter or updatePreChapter. Scrolling keeps the data
 * source's current position in step with the visible page, asks OnLoadChapterListener for
 * neighbouring chapters, and refreshes the bars through updateViews. Control-bar clicks and page
 * taps are forwarded to OnClickControlListener or turned into scrolls.
 */
package com.xiaomi.evrifen.widget.reader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.base.ui.WeakReferenceHandler;
import app.upload.util.ToastUtils;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.reader.adapter.ReaderPictureAdapter;
import com.xiaomi.evrifen.widget.reader.adapter.base.AdapterDelegate;
import com.xiaomi.evrifen.widget.reader.customview.FooterView;
import com.xiaomi.evrifen.widget.reader.customview.HeaderView;
import com.xiaomi.evrifen.widget.reader.customview.ZoomRecyclerView;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;
import com.xiaomi.evrifen.widget.reader.data.ReaderPictureInfo;
import com.xiaomi.evrifen.widget.reader.datasource.ReaderDataSource;
import com.xiaomi.evrifen.widget.reader.imagerLoader.GlideImageLoader;
import com.xiaomi.evrifen.widget.reader.imagerLoader.ImageLoader;
import com.xiaomi.evrifen.widget.reader.imagerLoader.readerImagerLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 *
 *    ComicReader总控类
 *
 * **/
public class ComicReader  extends FrameLayout implements View.OnClickListener {

    /**
     * Reading-mode values stored in readModel; initReadMode picks orientation, reverse layout,
     * page snapping and zoom from them, and treats any unknown value as MODE_VERTICAL.
     */
    public static final int MODE_VERTICAL = 0;

    public static final int MODE_LEFT_TO_RIGHT = 1;

    public static final int MODE_RIGHT_TO_LEFT = 2;

    /**
     * Values for nextModel. 0 keeps one chapter in the adapter and replaces it wholesale when
     * moving between chapters; any other value lets the data source hold neighbouring chapters and
     * grow the list in place. readModel also defaults to MODE_SINGER, which has the same value as
     * MODE_VERTICAL.
     */
    public static final int MODE_SINGER = 0;
    public static final int MODE_MULTIPLE = 1;

    //recyclerview
    public ZoomRecyclerView mComicRecycler;

    //headview and footerview
    public HeaderView mHeadView;
    public FooterView mFooterView;

    //上框 下框 状态栏
    public ReaderStatusBar mStatusBar;
    public ReaderTopView mReaderTopView;
    public ReaderControlView mReaderBottomView;

    //RefreshLayout
    public SmartRefreshLayout mSmartRefreshLayout;

    //adapter
    public ReaderPictureAdapter mPictureAdapter;
    /**
     * Created once in initView and shared by every reading mode; initReadMode only changes its
     * orientation and reverse flag.
     */
    public LinearLayoutManager linearLayoutManager;
    /**
     * Attached in the two horizontal modes so a fling settles on a single page, and detached again
     * for vertical scrolling.
     */
    public PagerSnapHelper pagerSnapHelper;

    //数据
    public ReaderDataSource mDataSource;

    //Handler
    public ComicHandler mHandler;

    /**
     * Records the views added through addBottomView, so duplicates are skipped and clearBottomView
     * removes exactly those views.
     */
    public List<View> mBottomViewList;
    //底部View
    public RelativeLayout mBottomView;
    public List<View> mFloatViewList;
    //悬浮View
    public RelativeLayout mFloatView;

    //监听
    public OnClickControlListener onClickControlListener;
    public OnLoadChapterListener onLoadChapterListener;



    //阅读模式
    public int readModel = MODE_SINGER;
    //下一话预览模式
    public int nextModel = MODE_SINGER;
    //预加载数量
    public int maxPreloadSize = 20;
    //是否使用预加载
    public boolean isPreload = false;
    //当前预加载监听
    private RecyclerViewPreloader<ReaderPictureInfo> mImgPreloader;
    //是否加载了数据
    public boolean isInitData = false;

    //RecycleState
    public int mScrollState;


    //设置是否能够放大缩小
    public boolean isAllowScale     = true;

    //放大最大倍数
    public float maxScale           = 4f;

    //缩小的最小比例
    public float minScale           = 0.5f;


    public ComicReader(Context context) {
        this(context, null);
    }

    public ComicReader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the reader layout into this view; the child views are looked up later in
        // initView, which onFinishInflate calls.
        LayoutInflater.from(getContext()).inflate(R.layout.view_cartoon_reader, this, true);
    }

    //释放
    public void release() {

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // initView must run before init, because init's call to setReadModel configures the
        // refresh layout, layout manager and snap helper found here.
        initView();
    }



    @Override
    public void onClick(View v) {

    }

    /**
     * 刷新当前图片
     * **/
    public void notifyItemChanged(int position){
        // The false payload is handed to the adapter's payload-aware bind for that row.
        mPictureAdapter.notifyItemChanged(position, false);
    }

    private void initView() {

        mReaderBottomView = findViewById(R.id.cb_control_bottom);

        mReaderTopView    = findViewById(R.id.cb_control_top);

        mStatusBar        = findViewById(R.id.ll_status);

        mComicRecycler    = findViewById(R.id.rv_content);

        mSmartRefreshLayout = findViewById(R.id.sr_content);

        mBottomView         = findViewById(R.id.rl_bottom);
        mFloatView          = findViewById(R.id.rl_float);

        //默认布局
        linearLayoutManager = new LinearLayoutManager(getContext());

        mComicRecycler.setLayoutManager(linearLayoutManager);

        pagerSnapHelper     = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }
        };

        // Top-bar clicks are forwarded unchanged; each one is dropped while no
        // OnClickControlListener is set.
        mReaderTopView.setOnClickTopListener(new ReaderTopView.OnClickTopListener() {
            @Override
            public void onClickBack() {

                if(onClickControlListener != null){
                    onClickControlListener.onClosed();
                }

            }

            @Override
            public void onClickComment() {

                if(onClickControlListener != null){
                    onClickControlListener.onClickComment();
                }
            }

            @Override
            public void onClickShare() {

                if(onClickControlListener != null){
                    onClickControlListener.onClickShare();
                }
            }
        });

        mHeadView = new HeaderView(getContext());
        mFooterView = new FooterView(getContext());

        // The header and footer act as chapter navigation in vertical mode: pulling past the top
        // asks for the previous chapter and pulling past the bottom asks for the next. With auto
        // load-more off, the footer only fires on an explicit pull.
        mSmartRefreshLayout.setRefreshHeader(mHeadView);
        mSmartRefreshLayout.setRefreshFooter(mFooterView);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setReboundInterpolator(new AccelerateDecelerateInterpolator());
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // An empty next id marks the last chapter, so the footer closes in its
                // no-more-data state with a notice. Otherwise the footer stays loading until
                // updateNextChapter calls finishLoadMore.
                if(TextUtils.isEmpty(mDataSource.getCurrentChapter().getNext())){
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    mFooterView.setText("已经全部看完了哦~");
                }
                else{

                    onLoadChapterListener.onLoadNextChapter(mDataSource.getCurrentChapter());
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // An empty previous id marks the first chapter, so the header closes with a
                // notice. Otherwise the header stays refreshing until updatePreChapter calls
                // finishRefresh.
                if(TextUtils.isEmpty(mDataSource.getCurrentChapter().getPrev())){
                    mSmartRefreshLayout.finishRefresh();
                    mHeadView.setText("已经是第一章了哦");
                }
                else{
                    onLoadChapterListener.onLoadPreChapter(mDataSource.getCurrentChapter());
                }
            }
        });

        mComicRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The latest state is kept so onClickSchedule can refuse to jump while a drag or
                // fling is still running.
                mScrollState = newState;
                // The bars hide as soon as the user starts dragging.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mReaderBottomView.showBottomBar(false);
                    mReaderTopView.showTopBar(false);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // onScrolled fires continuously while moving, so the work below only runs when the
                // resolved page index differs from the one stored in the data source.
                int position = getCurrentPosition();

                if (position != mDataSource.getCurrentPosition()) {
                    mDataSource.setCurrentPosition(position);

                    //加载下一话或者上一话
                    if(onClickControlListener != null){
                        onClickControlListener.onPageChanged(
                                mPictureAdapter.getItems(mDataSource.getCurrentPosition())
                        );
                    }

                    // Reaching a page of the previous or next chapter lets the data source shift
                    // its chapters through preData or nextData. When that returns true and the
                    // current chapter is free or already paid (is_pay other than 1, or hasPaid),
                    // the listener is asked to load. getCurrentChapter is evaluated after the
                    // shift.
                    ReaderPictureInfo item = mPictureAdapter.getItems(mDataSource.getCurrentPosition());
                    if(mDataSource.getPreChapter() != null && item.getChapterId().equals(mDataSource.getPreChapter().getChapterId())){
                        if(mDataSource.preData() && onLoadChapterListener != null
                                && (mDataSource.getCurrentChapter().getIs_pay() != 1 || mDataSource.getCurrentChapter().isHasPaid())){
                            onLoadChapterListener.onLoadPreChapter(mDataSource.getCurrentChapter());
                        }
                    }
                    else if(mDataSource.getNextChapter() != null && item.getChapterId().equals(mDataSource.getNextChapter().getChapterId())){
                        if(mDataSource.nextData() && onLoadChapterListener != null
                                && (mDataSource.getCurrentChapter().getIs_pay() != 1 || mDataSource.getCurrentChapter().isHasPaid())){
                            onLoadChapterListener.onLoadNextChapter(mDataSource.getCurrentChapter());
                        }
                    }


                    // false means the chapter-changed callback only fires when the top bar's
                    // chapter id no longer matches the current chapter.
                    updateViews(false);

                }

            }
        });

        mReaderBottomView.setOnClickControlView(new ReaderControlView.OnClickControlView() {
            @Override
            public void onClickSetting(boolean isAdd) {

                // isAdd shows the status bar; false removes it from the layout.
                if(isAdd){
                    mStatusBar.setVisibility(VISIBLE);
                }else{
                    mStatusBar.setVisibility(GONE);
                }
            }

            @Override
            public void onClickCollect(boolean isCollect) {

                if(onClickControlListener != null){
                    onClickControlListener.onClickCollect(isCollect);
                }
            }

            @Override
            public void onToLogin() {

                if(onClickControlListener != null){
                    onClickControlListener.onToLogin();
                }
            }

            @Override
            public void onClickIndex(String chapterId, int num) {

                // The id and number sent come from the data source's current chapter.
                if(onClickControlListener != null){
                    onClickControlListener.onClickIndex(mDataSource.getCurrentChapter().getChapterId(), mDataSource.getCurrentChapter().getChapter_num());
                }
            }

            @Override
            public void toNext() {

                if(onLoadChapterListener != null){
                    onLoadChapterListener.onLoadNextChapter(mDataSource.getCurrentChapter());
                }
            }

            @Override
            public void toPre() {
                if(onLoadChapterListener != null){
                    onLoadChapterListener.onLoadPreChapter(mDataSource.getCurrentChapter());
                }
            }


            @Override
            public void onClickSchedule(int progress) {

                // Ignored until initData has shown a chapter.
                if (!isInitData) {
                    return;
                }

                // The jump only happens when the list is idle and the stored position lies inside
                // the adapter, so getItems below receives a valid index.
                if (linearLayoutManager != null && mScrollState == RecyclerView.SCROLL_STATE_IDLE
                        && mPictureAdapter != null
                        && mPictureAdapter.getItemCount() > 0
                        && mDataSource.getCurrentPosition() < mPictureAdapter.getItemCount()) {

                    try {
                        // The new position moves back order - 1 items from the current one, then
                        // forward by progress. For example, position 12 with order 3 and progress
                        // 5 gives 12 - 2 + 5 = 15.
                        int order = mPictureAdapter.getItems(mDataSource.getCurrentPosition()).getOrder();
                        mDataSource.setCurrentPosition(mDataSource.getCurrentPosition() - (order - 1) + progress);
                        mReaderBottomView.setProgressText();
                        // Offset 0 aligns the target page's start with the list edge; any
                        // exception is only logged, and the stored position keeps its new value.
                        linearLayoutManager.scrollToPositionWithOffset(mDataSource.getCurrentPosition(), 0);
                    } catch (Exception e) {
                        Logger.error(e.getMessage() + "set progress error");
                    }
                }

            }

            @Override
            public void onClickDayAndNight(boolean isNight) {

                if (onClickControlListener != null) {
                    onClickControlListener.onClickDayAndNight(isNight);
                }
            }


            @Override
            public void onSelectMode(int readModel) {
                //模式没有更改不做操作
                if (ComicReader.this.readModel == readModel) {
                    return;
                }

                //读取模式
                setReadModel(readModel);

                // Read after setReadModel swapped in a new adapter; getCurrentPosition falls back
                // to the data source's stored position when the layout manager reports no visible
                // item.
                int currentPosition = getCurrentPosition();

                // The rebuilt adapter is given the current picture list before scrolling back to
                // the page.
                mPictureAdapter.setList(mDataSource.getCurrentPictureInfoList());

                int offset = 0;

                // Vertical mode centres the page. For example, a 2000 px tall reader and a 1200 px
                // page give (2000 - 1200) / 2 = 400. A page taller than the reader gives a
                // negative value, which is clamped to 0.
                if (ComicReader.this.readModel == MODE_VERTICAL) {
                    offset = (getMeasuredHeight() - mPictureAdapter.getPictureRealHeight(currentPosition)) / 2;
                }

                linearLayoutManager.scrollToPositionWithOffset(currentPosition, offset < 0 ? 0 : offset);
            }
        });
    }

    /**
     * Resolves the page the reader is on. It first tries the first completely visible item. If
     * that is NO_POSITION, as when a page is taller than the screen, it uses the first partly
     * visible item. If nothing is laid out, it uses the data source's stored position.
     */
    private int getCurrentPosition(){

        int currentPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

        if(currentPosition == RecyclerView.NO_POSITION){
            currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
        }

        if(currentPosition == RecyclerView.NO_POSITION){
            currentPosition = mDataSource.getCurrentPosition();
        }

        return currentPosition;
    }

    /**
     * Handler subclass created in init; this class uses it only to post delayed chapter swaps, and
     * disposeMessage handles no messages.
     */
    class ComicHandler extends WeakReferenceHandler<ComicReader> {
        public ComicHandler(@NonNull ComicReader reader) {
            super(reader);
        }

        @Override
        public void disposeMessage(Message msg) {

        }
    }

    /**
     * 初始化阅读模式
     * **/
    private void initReadMode() {

        // refresh is true only when an adapter already exists, meaning this is a mode switch
        // rather than the first setup; it gates the toasts below.
        boolean refresh = false;

        if(mPictureAdapter != null){
            refresh = true;
        }

        // The previous adapter's delegate map is passed on, so delegates registered through
        // addAdapterDelegate survive a mode switch.
        mPictureAdapter = new ReaderPictureAdapter(getContext(), mPictureAdapter != null ? mPictureAdapter.getDelegateHashMap() : null, readModel, nextModel);

        // Preloading is set up only when isPreload is already true and the installed loader is a
        // GlideImageLoader, so setPreload has to come before init or before a later setReadModel
        // to take effect.
        if(readerImagerLoader.getInstance().getmImageLoader() instanceof GlideImageLoader && isPreload){
            final GlideImageLoader imageLoader = (GlideImageLoader) readerImagerLoader.getInstance().getmImageLoader();
            RequestManager requestManager = Glide.with(getContext());
            ListPreloader.PreloadModelProvider<ReaderPictureInfo> preloadModelProvider = new ListPreloader.PreloadModelProvider<ReaderPictureInfo>() {
                @NonNull
                @Override
                public List<ReaderPictureInfo> getPreloadItems(int position) {
                    // Preload items are read from the data source's current list by adapter
                    // position; entries that are null or have an empty URL yield an empty list and
                    // are skipped.
                    ReaderPictureInfo url = mDataSource.getCurrentPictureInfoList().get(position);
                    if (url == null || TextUtils.isEmpty(url.getImageUrl())) {
                        return Collections.emptyList();
                    }
                    return Collections.singletonList(url);
                }

                @Nullable
                @Override
                public RequestBuilder<?> getPreloadRequestBuilder(@NonNull ReaderPictureInfo item) {
                    return imageLoader.getRequestBuilder(getContext(), item.getImageUrl());
                }
            };

            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so preloads fetch images at their
            // original size.
            FixedPreloadSizeProvider fixedPreloadSizeProvider = new FixedPreloadSizeProvider(Integer.MIN_VALUE, Integer.MIN_VALUE);

            // Removing the earlier preloader first keeps a single preload scroll listener on the
            // list across mode switches.
            if (mImgPreloader != null) {
                mComicRecycler.removeOnScrollListener(mImgPreloader);
            }
            // maxPreloadSize (20 unless changed before this runs) sets how many items the
            // preloader requests ahead of the scroll direction.
            mImgPreloader = new RecyclerViewPreloader<>(requestManager, preloadModelProvider, fixedPreloadSizeProvider, maxPreloadSize);
            mComicRecycler.addOnScrollListener(mImgPreloader);

        }

        switch (readModel) {

            case MODE_LEFT_TO_RIGHT:
                if(refresh){
                    ToastUtils.show("切换到从左往右阅读模式");
                }

                // Horizontal paging disables pull to refresh, load more and overscroll drag. In
                // these modes chapter changes come from taps past the list ends or from scrolling
                // into a neighbouring chapter.
                mSmartRefreshLayout.setEnableRefresh(false);
                mSmartRefreshLayout.setEnableLoadMore(false);
                mSmartRefreshLayout.setEnableOverScrollDrag(false);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

                pagerSnapHelper.attachToRecyclerView(mComicRecycler);
                linearLayoutManager.setReverseLayout(false);


                mComicRecycler.setEnableScale(false);
                break;

            case MODE_RIGHT_TO_LEFT:
                if(refresh){
                    ToastUtils.show("切换到从右往左阅读模式");
                }

                //不使用下拉刷新
                mSmartRefreshLayout.setEnableRefresh(false);
                mSmartRefreshLayout.setEnableLoadMore(false);
                mSmartRefreshLayout.setEnableOverScrollDrag(false);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                pagerSnapHelper.attachToRecyclerView(mComicRecycler);
                // Reverse layout places position 0 at the right edge, so pages advance toward the
                // left.
                linearLayoutManager.setReverseLayout(true);

                mComicRecycler.setEnableScale(false);
                break;

            case MODE_VERTICAL:
            default:
                if(refresh){
                    ToastUtils.show("切换到卷轴阅读模式");
                }

                mSmartRefreshLayout.setEnableRefresh(true);
                mSmartRefreshLayout.setEnableLoadMore(true);
                mSmartRefreshLayout.setEnableOverScrollDrag(true);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                // Passing null detaches the snap helper that a horizontal mode may have attached,
                // so vertical scrolling moves freely.
                pagerSnapHelper.attachToRecyclerView(null);
                linearLayoutManager.setReverseLayout(false);

                // Zoom is enabled only for vertical mode; both horizontal modes turn it off.
                mComicRecycler.setEnableScale(true);
                break;
        }

        // The new adapter replaces the old one here, and its item listener must be set again
        // because it is a new object.
        mComicRecycler.setAdapter(mPictureAdapter);
        mPictureAdapter.setOnClickItemListener(new OnClickItemClickListener());
    }




    /**
     * Turns taps on pages into navigation. Horizontal modes step one item from the data source's
     * position. A step past either end asks the chapter listener for the neighbouring chapter when
     * nextModel is 0, and otherwise shows a toast. Vertical mode scrolls by half the screen
     * height.
     */
    class OnClickItemClickListener implements ReaderPictureAdapter.OnClickItemListener {


        @Override
        public void onNextPage() {
            if (!isInitData) {
                return;
            }

            // While the bars are showing, a next-page tap only hides them and does not turn the
            // page.
            if(mReaderBottomView.isShow()){
                mReaderTopView.showOrHide();
                mReaderBottomView.showOrHide();
                return;
            }

            switch (readModel) {
                case MODE_LEFT_TO_RIGHT:

                    // For example, at position 9 of 10 items the target 10 is out of range, so
                    // with nextModel 0 the next chapter is requested.
                    int position = mDataSource.getCurrentPosition() + 1;

                    if (position < 0 || position >= mPictureAdapter.getItemCount()) {
                        if(nextModel == 0){
                            if(onLoadChapterListener != null){
                                onLoadChapterListener.onLoadNextChapter(mDataSource.getCurrentChapter());
                            }
                        }else{
                            ToastUtils.show("没有了哦~");
                        }

                    } else {

                        mComicRecycler.smoothScrollToPosition(position);
                    }
                    break;
                case MODE_RIGHT_TO_LEFT:

                    // With the reversed layout, a next-page tap moves to the lower index, and
                    // stepping below 0 requests the previous chapter.
                    int position1 = mDataSource.getCurrentPosition() - 1;

                    if (position1 < 0 || position1 >= mPictureAdapter.getItemCount()) {
                        if(nextModel == 0){
                            if(onLoadChapterListener != null){
                                onLoadChapterListener.onLoadPreChapter(mDataSource.getCurrentChapter());
                            }
                        }else{
                            ToastUtils.show("没有了哦~");
                        }

                    } else {

                        mComicRecycler.smoothScrollToPosition(position1);
                    }
                    break;
                case MODE_VERTICAL:

                    // Scrolls down by half the screen height instead of jumping a whole item,
                    // because vertical pages can be taller than the screen.
                    mComicRecycler.smoothScrollBy(0, DisplayData.getInstance().getScreenHeight() / 2);
                    break;
            }

        }

        @Override
        public void onPrePage() {
            if (!isInitData) {
                return;
            }

            switch (readModel) {
                case MODE_LEFT_TO_RIGHT:

                    int position = mDataSource.getCurrentPosition() - 1;

                    if (position < 0 || position >= mPictureAdapter.getItemCount()) {
                        if(nextModel == 0){
                            if(onLoadChapterListener != null){
                                onLoadChapterListener.onLoadPreChapter(mDataSource.getCurrentChapter());
                            }
                        }else{
                            ToastUtils.show("没有了哦~");
                        }
                    } else {
                        mComicRecycler.smoothScrollToPosition(position);
                    }
                    break;
                case MODE_RIGHT_TO_LEFT:
                    // Mirrors the right-to-left branch of onNextPage: a previous-page tap moves to
                    // the higher index, and stepping past the last item requests the next chapter.
                    int position1 = mDataSource.getCurrentPosition() + 1;

                    if (position1 < 0 || position1 >= mPictureAdapter.getItemCount()) {
                        if(nextModel == 0){
                            if(onLoadChapterListener != null){
                                onLoadChapterListener.onLoadNextChapter(mDataSource.getCurrentChapter());
                            }
                        }else{
                            ToastUtils.show("没有了哦~");
                        }
                    } else {

                        mComicRecycler.smoothScrollToPosition(position1);
                    }
                    break;
                case MODE_VERTICAL:
                    // The negative distance scrolls up by half the screen height.
                    mComicRecycler.smoothScrollBy(0, -DisplayData.getInstance().getScreenHeight() / 2);
                    break;
            }

        }

        @Override
        public void onShowOrHide() {
            if (!isInitData) {
                return;
            }

            // Both bars are toggled together, so they stay in the same visibility state.
            mReaderBottomView.showOrHide();
            mReaderTopView.showOrHide();
        }

        @Override
        public void onDoubleClick(MotionEvent event) {
            // The whole tap event is handed to ZoomRecyclerView.autoZoom; unlike the other taps,
            // it is not gated by isInitData.
            mComicRecycler.autoZoom(event);
        }
    }

    /**
     * 刷新上下控制栏与状态栏
     * **/
    private void updateViews(boolean change){

        // The comparison reads the top bar's previous chapter, so it has to run before setData
        // below. It is only made when onLoadChapterListener is set, while change forces the
        // callbacks, as initData does.
        if ((onLoadChapterListener != null
                && !mReaderTopView.getData().getChapterId().equals(mDataSource.getCurrentChapter().getChapterId())) || change) {
            if(onClickControlListener != null){
                onClickControlListener.onChapterChanged(mDataSource.getCurrentChapter());
                onClickControlListener.onPageChanged(mPictureAdapter.getItems(mDataSource.getCurrentPosition()));
            }
        }


        mReaderTopView.setData(mDataSource.getCurrentChapter());
        mReaderBottomView.setData(mDataSource.getCurrentChapter());

        // The status bar and progress are only updated when the position is inside the adapter and
        // the chapter has images. They show the page's order against the chapter's image count,
        // for example order 5 of 30.
        if (mDataSource.getCurrentPosition() < mPictureAdapter.getItemCount()) {

            if (!CommonUtils.isEmpty(mDataSource.getCurrentChapter().getImageList())) {
                mStatusBar.setData(mDataSource.getCurrentChapter(), mPictureAdapter.getItems(mDataSource.getCurrentPosition()).getOrder(), mDataSource.getCurrentChapter().getImageList().size());
                mReaderBottomView.setProgress(mPictureAdapter.getItems(mDataSource.getCurrentPosition()).getOrder(), mDataSource.getCurrentChapter().getImageList().size());
            }
        }
    }


    /**
     *   初始化
     *   参数
     *   1、图片加载器ImageLoader
     *   2、阅读模式readModel
     *   3、预览模式 nextModel(下一话预览)
     *   4、自动点击next或者pre onLoadChapterListener
     *
     * **/
    public void init(ImageLoader loader, int readModel, int nextModel, OnLoadChapterListener onLoadChapterListener){
        //设置图片加载器
        readerImagerLoader.getInstance().setImageLoader(loader);

        //获取预览模型
        this.nextModel = nextModel;

        //获取阅读模式
        setReadModel(readModel);

        // nextModel is set before setReadModel because the adapter built there takes it. The data
        // source is created afterwards; the preloader only reads it while scrolling, but
        // addAdapterDelegate and initData need it, so they must come after init.
        mDataSource = new ReaderDataSource();

        // Needed by updateNextChapter and updatePreChapter, which post their delayed chapter swaps
        // through it.
        mHandler = new ComicHandler(this);


        // The scroll, tap and bottom-bar paths skip chapter loading while this is null.
        this.onLoadChapterListener = onLoadChapterListener;
    }

    /**
     *   添加adapter代理
     * **/
    public void addAdapterDelegate(AdapterDelegate delegate) {
        // The data source assigns the delegate a view type, and the adapter registers the delegate
        // under that type, so this needs both objects from init.
        mPictureAdapter.addAdapterDelegate(mDataSource.addType(delegate), delegate);
    }

    public void addAdapterDelegate(AdapterDelegate delegate, int tag) {
        // Same as above, except that the tag is passed to the data source's addType along with the
        // delegate.
        mPictureAdapter.addAdapterDelegate(mDataSource.addType(delegate, tag), delegate);
    }

    /*
    * 添加底部View
    * */
    public void addBottomView(View view, RelativeLayout.LayoutParams layoutParams) {
        if(mBottomViewList == null){
            mBottomViewList = new ArrayList<>();
        }

        // A view already in the list is ignored; the first add also makes the container visible.
        if(!mBottomViewList.contains(view)){
            mBottomViewList.add(view);
            mBottomView.setVisibility(VISIBLE);
            mBottomView.addView(view, layoutParams);
        }

    }

    /**
     * Removing the last view leaves the container visible; only clearBottomView hides it.
     */
    public void removeBottomView(View view){
        if(mBottomViewList != null && mBottomViewList.contains(view)){
            mBottomViewList.remove(view);
            mBottomView.removeView(view);
        }
    }

    /**
     * 清除全部底部View
     */
    public void clearBottomView(){
        if(mBottomViewList != null) {
            for(View v : mBottomViewList){
                mBottomView.removeView(v);
            }
            mBottomViewList.clear();

            mBottomView.setVisibility(GONE);
        }
    }

    /**
     * 初始化章节信息
     * **/

    public void initData(ReaderInfo nextInfo, int position){
        // The data source takes the chapter and start position first. The adapter list, scroll and
        // bars follow only if an adapter exists. isInitData, which unlocks taps and progress
        // jumps, is set only in that case.
        mDataSource.initData(nextInfo, position);

        if(mPictureAdapter != null){

            mPictureAdapter.setList(mDataSource.getCurrentPictureInfoList());

            // Offset 0 aligns the start page's edge with the start of the list.
            linearLayoutManager.scrollToPositionWithOffset(mDataSource.getCurrentPosition(), 0);

            updateViews(true);

            isInitData = true;
        }
    }

    /**
     *  初始化章节信息 带前后一章
     * **/
    public void initData(ReaderInfo preInfo, ReaderInfo nextInfo, ReaderInfo nextInfo2, int position){

        // With nextModel 0 only nextInfo is used, through the single-chapter initData; preInfo and
        // nextInfo2 are dropped.
        if(nextModel == 0){
            initData(nextInfo, position);
            return;
        }

        mDataSource.initData(preInfo, nextInfo, nextInfo2, position);

        // Unlike the single-chapter form, this one also needs a non-empty picture list before
        // anything is shown or isInitData is set.
        if(mPictureAdapter != null && mDataSource.getCurrentPictureInfoList() != null
                && mDataSource.getCurrentPictureInfoList().size() > 0){

            mPictureAdapter.setList(mDataSource.getCurrentPictureInfoList());

            linearLayoutManager.scrollToPositionWithOffset(mDataSource.getCurrentPosition(), 0);

            updateViews(true);

            isInitData = true;
        }
    }

    /*
    * 更新next
    * */
    public void updateNextChapter(final ReaderInfo info){
        // The footer's loading state ends even when info is null.
        mSmartRefreshLayout.finishLoadMore();
        if(info != null){
            if(nextModel == 0){
                // With nextModel 0 the loaded chapter replaces the current content 320 ms later,
                // starting at position 0.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(info, 0);
                    }
                }, 320);

            }else{
                // Otherwise the data source adds the chapter, and the adapter receives the
                // resulting items to append.
                mPictureAdapter.updateNextList(mDataSource.updateNextData(info));
            }

        }
    }

    /**
     * 更新pre
     * @param info
     */
    public void updatePreChapter(final ReaderInfo info){
        mSmartRefreshLayout.finishRefresh();
        if(info != null){

            if(nextModel == 0){
                final int position;

                // A paid chapter not yet bought opens at position 0. Otherwise it opens at the
                // image count plus the number of delegate types minus 1; for example, 30 images
                // and 2 delegates give 31.
                if(info.getIs_pay() == 1 && ! info.isHasPaid()){
                    position = 0;
                }
                else{
                    position = info.getImageList().size() + mDataSource.getAdapterDelegateMap().size() - 1;
                }

                mHandler.postDelayed(()->
                        initData(
                                info, position),
                        320);

            }else{
                // Otherwise the data source adds the chapter in front, and the adapter receives
                // the resulting items to prepend.
                mPictureAdapter.updatePreList(mDataSource.updatePreData(info));
            }

        }
    }

    /**
     * Callbacks for control-bar actions and for page and chapter changes; every call site in this
     * class checks the listener for null first.
     */
    public interface OnClickControlListener {

        void onClosed();
        void onClickComment();
        void onClickShare();
        void onClickCollect(boolean isCollect);
        void onToLogin();
        void onPageChanged(ReaderPictureInfo readerInfo);
        void onClickIndex(String chapterId, int num);
        void onClickDayAndNight(boolean isNight);
        void onChapterChanged(ReaderInfo info);
    }

    /**
     * Requests for the chapter after or before the one passed in; updateNextChapter and
     * updatePreChapter take a loaded chapter and end the footer or header animation.
     */
    public interface OnLoadChapterListener {

        void onLoadNextChapter(ReaderInfo currentInfo);
        void onLoadPreChapter(ReaderInfo currentInfo);
    }


    public boolean isAllowScale() {
        return isAllowScale;
    }

    public void setAllowScale(boolean allowScale) {
        isAllowScale = allowScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public boolean isPreload() {
        return isPreload;
    }

    public void setPreload(boolean preload) {
        isPreload = preload;
    }

    public void setOnClickControlListener(OnClickControlListener onClickControlListener) {
        this.onClickControlListener = onClickControlListener;
    }

    public ZoomRecyclerView getRecycler() {
        return mComicRecycler;
    }

    public ReaderPictureAdapter getPictureAdapter() {
        return mPictureAdapter;
    }

    public int getReadModel() {
        return readModel;
    }





    public void setTime() {
        mStatusBar.setTime();
    }

    public int getMaxPreloadSize() {
        return maxPreloadSize;
    }

    public void setMaxPreloadSize(int maxPreLoadSize) {
        this.maxPreloadSize = maxPreLoadSize;
    }

    /**
     * Every call rebuilds the adapter and reapplies the mode settings, even for an unchanged mode;
     * onSelectMode filters out unchanged modes before calling it.
     */
    public void setReadModel(int readModel) {
        this.readModel = readModel;

        initReadMode();
    }

    public int getNextModel() {
        return nextModel;
    }

    public int getCollectStatus(){
        return mReaderBottomView.getCollect();
    }

    /**
     * Reads the current chapter from the data source, so it needs init and a chapter from initData
     * first.
     */
    public Long getComicId(){
        return mDataSource.getCurrentChapter().getComicsId();
    }

    public String getCurrentChapterId(){
        return mDataSource.getCurrentChapter().getChapterId();
    }

    public void setCollectStatus(int status){
        if(mReaderBottomView != null){
            mReaderBottomView.setCollect(status);
        }
    }
}
