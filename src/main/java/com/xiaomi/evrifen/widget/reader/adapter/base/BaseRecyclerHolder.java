/*
 * A ViewHolder that caches child views by id, so repeated getView calls on the same holder skip
 * findViewById. The static factory only wraps the constructor.
 */
package com.xiaomi.evrifen.widget.reader.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    
    public SparseArray<View> views;
    public Context context;
    
    public BaseRecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.views = new SparseArray<>(8);
    }
    
    public static BaseRecyclerHolder getRecyclerHolder(Context context, View itemView) {
        return new BaseRecyclerHolder(context, itemView);
    }
    
    @SuppressWarnings({"unchecked"})
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
    
    public SparseArray<View> getViews() {
        return views;
    }
}
