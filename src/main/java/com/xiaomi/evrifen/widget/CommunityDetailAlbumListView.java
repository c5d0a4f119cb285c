/*
 * Shows an album title and a horizontal row of that album's articles, and stays hidden until a
 * load succeeds with at least one article. setData starts an album-detail request through RxUtils
 * with an AlbumDetailObserver, which either hides the view or stores the album and rebuilds one
 * row per article, highlighting the current article. Taps on the title pass the stored album to
 * the OnItemClickListener, and taps on a row pass that row's article. The listeners and the
 * observer are static nested classes that reach this view through an explicit reference. Detaching
 * clears and drops rxDisposable, and the next setData creates a new one.
 */
package com.xiaomi.evrifen.widget;

import app.api.ComicApiImpl;
import app.rx.NetResponseObserver;
import app.rx.RxUtils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.bean.CommunityTagArticleBean;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseAlbumDetailBean;

import io.reactivex.disposables.CompositeDisposable;

public class CommunityDetailAlbumListView extends LinearLayout {
    public TextView tvTitle;
    public LinearLayout llTitle;
    public LinearLayout lllist;
    /**
     * Set only by a successful load, so a title tap before then does nothing.
     */
    public AlbumBean albumInfo;
    /**
     * May stay null; both click listeners check it and then ignore taps.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Set to null by clear() on detach, and recreated by setData when it is null.
     */
    public CompositeDisposable rxDisposable = new CompositeDisposable();

    public CommunityDetailAlbumListView(Context context) {
        this(context, null);
    }

    public CommunityDetailAlbumListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityDetailAlbumListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommunityDetailAlbumListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Starts hidden so that nothing shows until success() finds a non-empty article list.
        setVisibility(GONE);
        inflate(getContext(), R.layout.view_communitydetail_alubmlist, this);
        llTitle = findViewById(R.id.ll_title);
        tvTitle = findViewById(R.id.tv_title);
        // Installed once here; it reads albumInfo and itemClickListener at tap time, so later
        // changes to either take effect without reinstalling.
        llTitle.setOnClickListener(new AlbumClickListener(this));

        lllist = findViewById(R.id.ll_list);
    }


    private static final class AlbumClickListener implements View.OnClickListener{
        private final CommunityDetailAlbumListView albumListView;

        private AlbumClickListener(CommunityDetailAlbumListView albumListView) {
            this.albumListView = albumListView;
        }

        @ClickInterval(500L)
        @Override
        public void onClick(View v) {
            // Both checks are needed: before a load, or with no listener set, a title tap is
            // ignored.
            if (albumListView.itemClickListener != null && albumListView.albumInfo != null) {
                albumListView.itemClickListener.clickToAlbum(albumListView.albumInfo);
            }
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing here stops pending results from being handled after the view has left the
        // window.
        clear();
    }

    public void setData(String albumId, String albumName, String articleId) {
        // A missing id or name hides the view without sending a request; rows built earlier stay
        // in lllist but are not shown.
        if (TextUtils.isEmpty(albumId) || TextUtils.isEmpty(albumName)) {
            setVisibility(GONE);
            return;
        }
        // After a detach has nulled the composite, a reattached view still gets one to hand to the
        // observer.
        if (rxDisposable == null) {
            rxDisposable = new CompositeDisposable();
        }
        // articleId goes both into the request and into the observer, which uses it to pick the
        // row to highlight.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getAlbumDetail(albumId, articleId, 0, 5), new AlbumDetailObserver(this,rxDisposable, albumName, articleId));
    }

    /**
     * Turns each outcome of the album request into visibility and content changes on the captured
     * view.
     */
    private static class AlbumDetailObserver extends NetResponseObserver<ResponseAlbumDetailBean> {
        private final CommunityDetailAlbumListView albumListView;
        private final String albumName;
        private final String curArticleId;

        public AlbumDetailObserver(CommunityDetailAlbumListView albumListView, CompositeDisposable compositeDisposable, String albumName, String curArticleId) {
            super(compositeDisposable);
            this.albumListView = albumListView;
            this.albumName = albumName;
            this.curArticleId = curArticleId;
        }

        @Override
        public void onerror(Throwable e) {
            // Any error hides the whole strip instead of showing a partial or stale one.
            albumListView.setVisibility(GONE);
        }

        @Override
        public void httpFail(NetResponse<ResponseAlbumDetailBean> netResponse) {
            albumListView.setVisibility(GONE);
        }

        @Override
        public void success(ResponseAlbumDetailBean responseBean) {
            // A null response, null album, null list or empty list all hide the view, so a visible
            // strip always has at least one row.
            if (responseBean == null || responseBean.getAlbumInfo() == null
                    || responseBean.getAlbumInfo().getArticleList() == null
                    || responseBean.getAlbumInfo().getArticleList().size() <= 0) {
                albumListView.setVisibility(GONE);
                return;
            }

            // Stored before the rows are built, so a title tap is already served once the view
            // becomes visible.
            albumListView.albumInfo = responseBean.getAlbumInfo();
            albumListView.setVisibility(VISIBLE);
            albumListView.tvTitle.setText(albumName);
            // Removing old rows first makes a repeated setData replace the list instead of
            // appending to it.
            albumListView.lllist.removeAllViews();

            int index = 0;
            for (CommunityTagArticleBean item : responseBean.getAlbumInfo().getArticleList()) {
                TextView view = new TextView(albumListView.getContext());
                view.setText(item.getArticleTitle());
                view.setGravity(Gravity.CENTER);
                view.setPadding(albumListView.getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_40), 0
                        , albumListView.getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_40), 0);
                view.setMaxLines(2);
                view.setEllipsize(TextUtils.TruncateAt.END);

                // TextUtils.equals also returns true when both ids are null, so an article without
                // an id matches a null current id.
                if (TextUtils.equals(item.getArticleId(), curArticleId)) {
                    view.setTextColor(albumListView.getContext().getResources().getColor(R.color.color_A579F1));
                    view.setBackgroundResource(R.drawable.bg_corner_20_solid_a775f4_7);
                } else {
                    view.setTextColor(albumListView.getContext().getResources().getColor(R.color.black_90_transparent));
                    view.setBackgroundResource(R.drawable.bg_corner_20_solid_black_3);
                }

                // Every row has the same fixed width and fills the strip's height.
                LinearLayout.LayoutParams layoutParams = new LayoutParams(albumListView.getResources().getDimensionPixelOffset(R.dimen.view_dimen_400), ViewGroup.LayoutParams.MATCH_PARENT);
                // Outer margins are wider than the gaps between rows: with three articles, row 0
                // gets left 48, row 1 left 20, and row 2 left 20 plus right 48; a single article
                // gets left 48 and right 48.
                if (index == 0) {
                    layoutParams.leftMargin = albumListView.getResources().getDimensionPixelOffset(R.dimen.view_dimen_48);
                } else {
                    layoutParams.leftMargin = albumListView.getResources().getDimensionPixelOffset(R.dimen.view_dimen_20);
                }
                if (index == responseBean.getAlbumInfo().getArticleList().size() - 1) {
                    layoutParams.rightMargin = albumListView.getResources().getDimensionPixelOffset(R.dimen.view_dimen_48);
                }

                // The listener keeps the observer and reaches the view through it, so it always
                // reads the current itemClickListener.
                view.setOnClickListener(new ArticleClickListener(this , item));
                albumListView.lllist.addView(view, layoutParams);
                index++;
            }
        }

    }

    private static final class ArticleClickListener implements View.OnClickListener{
        private final AlbumDetailObserver observer;
        private final CommunityTagArticleBean item;

        private ArticleClickListener(AlbumDetailObserver observer, CommunityTagArticleBean item) {
            this.observer = observer;
            this.item = item;
        }

        @ClickInterval(500L)
        @Override
        public void onClick(View v) {
            // With no listener set, article taps are ignored.
            if (observer.albumListView.itemClickListener != null) {
                observer.albumListView.itemClickListener.click(item);
            }
        }
    }

    public interface OnItemClickListener {
        void clickToAlbum(AlbumBean albumBean);

        void click(CommunityTagArticleBean item);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void clear() {
        // Exceptions from clearing are printed and then ignored, so a detach never fails because
        // of this cleanup.
        if (rxDisposable != null) {
            try {
                rxDisposable.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            rxDisposable = null;
        }
    }
}
