/*
 * A chapter directory drawer: a RecyclerView of chapters, ascending and descending order toggles,
 * total-count and finished-or-updating labels, and a floating CartoonSectionNavigationView whose
 * top, current and bottom buttons call back here to scroll the list. mDataSource holds the
 * chapters in the order currently shown. Switching order reverses it in place and reloads the
 * adapter, and the current chapter's row is then recomputed from mCurChapterNo by
 * getScrollChapterNo. setData only stores the chapters and labels; the adapter receives them when
 * updateList or reverseData runs. Item clicks go to ClickListener with the chapter id, the row
 * position and whether the chapter is free.
 */
package com.xiaomi.evrifen.widget;

import app.base.ui.BaseRecyclerAdapter;
import app.ui.adapter.click.ChapterDirectoryAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ChapterInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CartoonReaderSlideDrawerView extends RelativeLayout implements CartoonSectionNavigationView.OnControlListener {
    public ClickListener mClickListener;
    /**
     * Index of the current chapter in ascending order; getScrollChapterNo maps it to a row in
     * whichever order is shown.
     */
    public int mCurChapterNo;
    public List<ChapterInfo> mDataSource = new ArrayList<>();

    public RecyclerView mRecyclerView;
    public LinearLayoutManager mLinearLayoutManager;
    public ChapterDirectoryAdapter mCartoonChapterDirectorAdapter;
    public TextView mNightLeftModeTv;

    public TextView mTotalChapterTipTv;
    public TextView mIsOverTv;
    public TextView mOrderAscTv;
    public TextView mOrderDescTv;
    public CartoonSectionNavigationView mNavigationView;

    /**
     * When true the list is shown ascending; while false, mDataSource is kept reversed.
     */
    public boolean mOrderAsc = true;
    public boolean mIsFinish;

    public CartoonReaderSlideDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Example: with 10 chapters and mCurChapterNo 3, ascending gives row 3 and descending gives 10
     * - 1 - 3 = 6. This holds only if mDataSource is actually in the order mOrderAsc says.
     */
    private int getScrollChapterNo() {
        return mOrderAsc ? mCurChapterNo : mDataSource.size() - 1 - mCurChapterNo;
    }

    private void init() {
        RelativeLayout.inflate(getContext(), R.layout.view_cartoon_directory, this);

        mRecyclerView = findViewById(R.id.chapter_list_recycle_view);
        mNightLeftModeTv = findViewById(R.id.night_mode_left_tv);
        mNavigationView = findViewById(R.id.cartoon_section_navigation);
        mNavigationView.setOnControlListener(this);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mCartoonChapterDirectorAdapter = new ChapterDirectoryAdapter(getContext());
        mRecyclerView.setAdapter(mCartoonChapterDirectorAdapter);
        // Every scroll is forwarded so the navigation view can swap its top and bottom buttons.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //底部悬浮区域，跳转按钮
                mNavigationView.onScrolled(recyclerView, dx, dy);
            }
        });
        mCartoonChapterDirectorAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ChapterInfo>() {
            @Override
            public void onItemClick(ChapterInfo chapter, View view, int position) {
                // A chapter counts as not free only when it requires payment and has not been
                // paid. mClickListener is called without a null check, so it must be set before
                // any item can be clicked.
                boolean isVip = chapter.isPay() && !chapter.hasPaid;
                mClickListener.onDirectoryItemOnclick(chapter.chapterId, position, !isVip);

            }
        });
        mTotalChapterTipTv = findViewById(R.id.total_chapter_tip_tv);
        mIsOverTv = findViewById(R.id.is_over_tv);
        mOrderAscTv = findViewById(R.id.order_asc_tv);
        mOrderAscTv.setSelected(true);
        mOrderDescTv = findViewById(R.id.order_desc_tv);


        // Tapping the order already selected does nothing. Otherwise the flag flips, the list is
        // reversed in place, reloaded and scrolled to the current chapter, and then the selected
        // states are updated.
        mOrderAscTv.setOnClickListener(v -> {
            if (mOrderAsc) {
                return;
            }
            mOrderAsc = true;
            updateList(true);
            updateOrder();

        });
        mOrderDescTv.setOnClickListener(v -> {
            if (!mOrderAsc) {
                return;
            }
            mOrderAsc = false;
            updateList(true);
            updateOrder();
        });


    }

    @Override
    public void jumpBottomOnclick() {
        // Scrolls to the last row of whichever order is currently shown.
        mRecyclerView.scrollToPosition(mCartoonChapterDirectorAdapter.getItemCount() - 1);
    }

    @Override
    public void jumpCurrentOnclick() {
        // scrollToPosition alone only brings the row into view; scrollToPositionWithOffset with
        // offset 0 then pins it to the top edge of the list.
        int pos = getScrollChapterNo();
        mRecyclerView.scrollToPosition(pos);
        mLinearLayoutManager.scrollToPositionWithOffset(pos, 0);

    }

    @Override
    public void jumpTopOnclick() {
        mRecyclerView.scrollToPosition(0);
    }

    public interface ClickListener {
        void onDirectoryItemOnclick(String chapterId, int pos, boolean isFree);
    }

    /**
     * Reverses only while descending, so after setData stores a list as given, the shown order
     * matches mOrderAsc; in ascending mode it just reloads.
     */
    public void reverseData() {
        updateList(!mOrderAsc);
    }

    public void setClickListener(ClickListener listener) {
        mClickListener = listener;
    }

    public void updateOrder() {
        if (mOrderAsc) {
            mOrderAscTv.setSelected(true);
            mOrderDescTv.setSelected(false);
        } else {
            mOrderAscTv.setSelected(false);
            mOrderDescTv.setSelected(true);
        }

    }

    /**
     * Stores the index for later scrolling and marks the selected row in the adapter; neither step
     * reloads the list or scrolls it.
     */
    public void setCurChapterId(String id, int no) {
        mCurChapterNo = no;
        mCartoonChapterDirectorAdapter.setSelectedChapterId(id);
    }

    /**
     * Reverses mDataSource in place and hands that same list to the adapter, so two reversing
     * calls restore the original order. It always ends by jumping to the current chapter.
     */
    public void updateList(boolean reverse) {
        if (mDataSource != null && reverse)
            Collections.reverse(mDataSource);
        mCartoonChapterDirectorAdapter.setChapters(mDataSource);
        jumpCurrentOnclick();
    }

    /**
     * The left text view is shown in day mode and hidden otherwise.
     */
    public void setDaysAndNightMode(boolean isDay) {
        if (isDay) {
            mNightLeftModeTv.setVisibility(VISIBLE);
        } else {
            mNightLeftModeTv.setVisibility(GONE);
        }

    }

    /**
     * A null or empty list is ignored and the previous chapters are kept. Otherwise the list is
     * copied as given, without reversing and without refreshing the adapter, and the total-chapter
     * text is filled with the copied list's size.
     */
    public void setData(List<ChapterInfo> list, boolean isFinish) {
        if (CommonUtils.isEmpty(list)) {
            return;
        }
        mIsFinish=isFinish;
        mDataSource.clear();
        mDataSource.addAll(list);
        mTotalChapterTipTv.setText(String.format(getResources().getString(R.string.activity_cartoonreader_all_chapter_txt), String.valueOf(mDataSource == null ? 0 : mDataSource.size())));
        mIsOverTv.setText(mIsFinish ? getResources().getString(R.string.activity_cartoonreader_finish_txt):getResources().getString(R.string.activity_cartoonreader_updating_txt));
    }
}
