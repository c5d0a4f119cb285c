/*
 * Base for the reader's lists. A subclass names a layout for each view type and fills each row in
 * convert; the adapter inflates rows, holds the data list and tracks the RecyclerView it is
 * attached to. setList replaces the data and redraws all rows, and onBindViewHolder passes the
 * item at the bound position to convert.
 */
package com.xiaomi.evrifen.widget.reader.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the reader: one layout per view type, rows bound through convert with the
 * item at their position.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    public Context context;
    public List<T> list = new ArrayList<>();
    public LayoutInflater inflater;
    public RecyclerView recyclerView;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Layout of a view type.
     */
    public abstract int getLayoutResId(int viewType);

    public abstract void convert(BaseRecyclerHolder holder, T item, int position);

    /**
     * Keeps the given list (a null list clears) and redraws every row.
     */
    public void setList(List<T> list) {
        // The given list itself is kept, not a copy, so later edits to it show after the next
        // notify. Null becomes an empty list, so counting and binding always have a list to read.
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    public T getItems(int position) {
        // Positions outside 0..size-1 throw, as List.get does.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params but not attached; RecyclerView
        // attaches rows itself.
        View view = inflater.inflate(getLayoutResId(viewType), parent, false);
        return BaseRecyclerHolder.getRecyclerHolder(context, view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        convert(holder, list.get(position), position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Held only while attached: null before the first attach and after detaching.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }
}
