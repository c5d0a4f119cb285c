package com.xiaomi.evrifen.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout. Subclasses build one view per position; the layout
 * rebuilds its children whenever notifyDataChanged is called.
 */
public abstract class TagAdapter<T> {

    protected List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter() {
        mTagDatas = new ArrayList<>();
    }

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    /**
     * The item at the position, or null for a position past the items (a subclass may show extra
     * cells there).
     */
    public T getItem(int position) {
        if (mTagDatas == null || position < 0 || position >= mTagDatas.size()) {
            return null;
        }
        return mTagDatas.get(position);
    }

    /**
     * Keeps the given list and redraws.
     */
    public void setData(List<T> datas) {
        mTagDatas = datas;
        notifyDataChanged();
    }

    /**
     * Copies the given items into a new list and redraws; null clears.
     */
    public void replaceAll(List<T> datas) {
        List<T> copy = new ArrayList<>();
        if (datas != null) {
            copy.addAll(datas);
        }
        mTagDatas = copy;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
