/*
 * Base RecyclerView holder that keeps the data-binding object for one list row, together with the
 * row's model and a list-level ViewModel handed in by bind. Subclasses reach all three through
 * protected fields. The constructor registers a listener on the row's root view that calls
 * exposure every time the row is attached to a window, which can happen many times as the row
 * scrolls in and out.
 */
package com.xiaomi.evrifen.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

/**
 *  @Description ViewHolder的基类
 */
public class BaseRecyclerHolder<M, L extends ViewModel, T extends ViewDataBinding>
        extends RecyclerView.ViewHolder {

    private static final String TAG = BaseRecyclerHolder.class.getSimpleName();
    protected T mDataBinding;
    protected M mDataItem;
    protected L mListDataViewModel;

    /**
     * The binding's root becomes itemView, so the binding must already be inflated when the holder
     * is built; a null binding fails at getRoot.
     */
    public BaseRecyclerHolder(T dataBinding) {
        super(dataBinding.getRoot());
        mDataBinding = dataBinding;
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
               exposure();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        });
    }

    /**
     * 当View被回收时调用
     */
    public void onRecycled() {
    }

    public T getDataBinding() {
        return mDataBinding;
    }

    /**
     * Only stores the two references, replacing those from any earlier bind when the holder is
     * reused for another row; nothing is drawn here.
     */
    public void bind(M model, L listDataViewModel) {
        mDataItem = model;
        mListDataViewModel = listDataViewModel;
    }

    private void exposure() {
    }
}
