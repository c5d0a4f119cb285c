/*
 * Flow layout of cartoon category tags backed by one FindCartoonKindAdapter that init creates. The
 * three listener fields are handed to the adapter. Each setter both stores its listener and
 * forwards it, because init runs during construction, when the fields are still null. setLastItem
 * passes the parent's updated last-item state on to the adapter, and setData passes the list
 * straight to the adapter.
 */
package com.xiaomi.evrifen.widget.findcartoonflowlayout;

import app.ui.adapter.click.FindCartoonKindAdapter;

import android.content.Context;
import android.util.AttributeSet;

import com.xiaomi.evrifen.bean.FindCartoonKindItem;

import java.util.List;

public class FindCartoonKindView extends FindCartoonKindTagFlowLayout {

    public FindCartoonKindAdapter findCartoonKindAdapter;

    /***  发现更多分类按钮点击事件监听，提供外边接口调用*/
    public FindCartoonKindAdapter.ShowAllListener showAllListener;

    /*** 分类点击监听*/
    public FindCartoonKindAdapter.KindChangeListener kindChangeListener;

    /*** 收起全部*/
    public FindCartoonKindAdapter.HideOtherListener hideOtherListener;

    public FindCartoonKindView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    public FindCartoonKindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FindCartoonKindView(Context context) {
        super(context);
        init();
    }

    private void init() {
        findCartoonKindAdapter = new FindCartoonKindAdapter(getContext(), null);
        setAdapter(findCartoonKindAdapter);
        // These fields are still null at this point, so the real listeners only reach the adapter
        // through the setters below.
        findCartoonKindAdapter.setKindChangeListener(kindChangeListener);
        findCartoonKindAdapter.setShowAllListener(showAllListener);
        findCartoonKindAdapter.setHideOtherListener(hideOtherListener);
        // Syncs the adapter with the parent's initial last-item position and state.
        findCartoonKindAdapter.updateShowState(getLastItem(), isLastItemState());
        // Left padding comes from the adapter's column padding and right padding from its extra
        // spacing; top and bottom are 0.
        setPadding(
                FindCartoonKindAdapter.getColumnPadding(),
                0,
                FindCartoonKindAdapter.getExtraSpacingTruncated(),
                0);

    }


    public FindCartoonKindAdapter.KindChangeListener getKindChangeListener() {
        return kindChangeListener;
    }

    public void setData(List<FindCartoonKindItem> data) {
        findCartoonKindAdapter.setData(data);
    }

    public void setHideOtherListener(FindCartoonKindAdapter.HideOtherListener hideOtherListener) {
        this.hideOtherListener = hideOtherListener;
        if (findCartoonKindAdapter != null) {
            findCartoonKindAdapter.setHideOtherListener(hideOtherListener);
        }
    }

    public void setKindChangeListener(FindCartoonKindAdapter.KindChangeListener kindChangeListener) {
        this.kindChangeListener = kindChangeListener;
        if (findCartoonKindAdapter != null) {
            findCartoonKindAdapter.setKindChangeListener(kindChangeListener);
        }
    }


    /**
     * The adapter is updated only after super has stored the new values, so getLastItem and
     * isLastItemState return the new position and state.
     */
    @Override
    public void setLastItem(int position, boolean isLastItemState) {
        super.setLastItem(position, isLastItemState);
        // The null check skips forwarding if this runs before init has created the adapter.
        if (findCartoonKindAdapter != null) {
            findCartoonKindAdapter.updateShowState(getLastItem(), isLastItemState());
        }
    }

    public void setShowAllListener(FindCartoonKindAdapter.ShowAllListener showAllListener) {
        this.showAllListener = showAllListener;
        if (findCartoonKindAdapter != null) {
            findCartoonKindAdapter.setShowAllListener(showAllListener);
        }
    }
}
