/*
 * Binds the reader's comment item. It shows a preview of up to three comments for a comic,
 * previous and next chapter buttons, a write button and a see-all button. Comment lists arrive
 * through addData and are kept per comics id. convertView shows a comic's list if one has arrived;
 * otherwise it hides the list and remembers the adapter position, so addData can later ask the
 * listener to rebind it. Chapter visibility and navigation read mReaderInfo from setReaderInfo,
 * and every tap goes through CommentAdapterDelegate$1 to $5 back to onCommentClickListener.
 */
package com.xiaomi.evrifen.widget.reader.adapter.delegate;

import app.ui.adapter.click.CommentListAdapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentList;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;
import com.xiaomi.evrifen.widget.reader.adapter.base.AdapterDelegate;
import com.xiaomi.evrifen.widget.reader.adapter.base.BaseRecyclerHolder;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

import java.util.HashMap;

public class CommentAdapterDelegate implements AdapterDelegate {


    /**
     * Comment lists keyed by comics id. A later addData for the same id replaces the earlier list.
     */
    public HashMap<String, ResponseCartoonCommentList> cartoonCommentListHashMap = new HashMap<>();
    /**
     * Positions of items bound before their comments arrived, written by convertView and read by
     * addData. Entries are not removed once the comments come in.
     */
    public HashMap<String, Integer> cartoonCommentPositionListHashMap = new HashMap<>();
    /**
     * May be null. Every click path and addData check it before calling it.
     */
    public OnCommentClickListener onCommentClickListener;
    public ReaderInfo mReaderInfo;


    /**
     * mReaderInfo starts null, so the chapter buttons do nothing until setReaderInfo is called.
     */
    public CommentAdapterDelegate(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    /**
     * The list is stored before the listener is notified, so the rebind that follows finds it in
     * convertView.
     */
    public void addData(String comicsId, ResponseCartoonCommentList cartoonCommentList) {
        cartoonCommentListHashMap.put(comicsId, cartoonCommentList);

        // Refresh the item that was bound before its comments arrived
        if (cartoonCommentPositionListHashMap.containsKey(comicsId)
                && cartoonCommentPositionListHashMap.get(comicsId) != null
                && onCommentClickListener != null) {
            // The stored Integer is unboxed to the int position. For example, an item bound at
            // position 4 before its comments arrived is asked to refresh at 4.
            onCommentClickListener.onNotifyItemChanged(cartoonCommentPositionListHashMap.get(comicsId));
        }
    }

    @Override
    public int getLayoutId(int viewType, int orientationFlag) {
        // The same layout is used whatever the view type or orientation flag.
        return R.layout.item_reader_comment;
    }


    @Override
    public void convertView(BaseRecyclerHolder holder, String comicsId, int position, int viewType, int orientationFlag) {
        LinearRecyclerView recyclerView = (LinearRecyclerView) holder.getView(R.id.lrcv_comments_list);
        Context context = holder.itemView.getContext();

        // A key mapped to null counts as missing, so the list and title are hidden and the
        // position is remembered.
        if (cartoonCommentListHashMap.containsKey(comicsId) && cartoonCommentListHashMap.get(comicsId) != null) {
            recyclerView.setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);

            ResponseCartoonCommentList cartoonCommentList = cartoonCommentListHashMap.get(comicsId);
            // A fresh adapter and layout manager are set on every bind, so a recycled holder shows
            // only this comic's comments.
            final CommentListAdapter2 chapterCommentsAdapter = new CommentListAdapter2(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(chapterCommentsAdapter);
            // Keeps at most the first three comments: a list of 10 shows items 0 to 2, a list of 2
            // shows both, and an empty list shows none. getArticleList must not be null.
            chapterCommentsAdapter.appendItems(cartoonCommentList.getArticleList().subList(0,
                    Math.min(3, cartoonCommentList.getArticleList().size())));
            chapterCommentsAdapter.setOnClickToLikeListener(new CommentAdapterDelegate$1(this));
        } else {
            // Remember the position so the item can be refreshed once comments are loaded
            cartoonCommentPositionListHashMap.put(comicsId, position);

            recyclerView.setVisibility(View.GONE);
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
        }


        // Flag value 1 hides the whole chapter switch row, and any other value shows it.
        if (orientationFlag == 1) {
            holder.getView(R.id.ll_switch).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_switch).setVisibility(View.VISIBLE);

            // Buttons are hidden only when mReaderInfo is set and has no next chapter. With
            // mReaderInfo null both stay visible, but their taps do nothing.
            if (mReaderInfo != null && TextUtils.isEmpty(mReaderInfo.getNext())) {
                holder.getView(R.id.tv_next).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_next).setVisibility(View.VISIBLE);
            }

            if (mReaderInfo != null && TextUtils.isEmpty(mReaderInfo.getPrev())) {
                holder.getView(R.id.tv_pre).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_pre).setVisibility(View.VISIBLE);
            }
        }

        // Listeners are attached on every bind, even when ll_switch is hidden. Each bind's new
        // instances replace those set on the recycled views before.
        holder.getView(R.id.tv_pre).setOnClickListener(new CommentAdapterDelegate$2(this));

        holder.getView(R.id.tv_next).setOnClickListener(new CommentAdapterDelegate$3(this));


        holder.getView(R.id.iv_write).setOnClickListener(new CommentAdapterDelegate$4(this));

        // Passes the item view's context, which $5 uses to start AllCommentsActivity.
        holder.getView(R.id.iv_look_more).setOnClickListener(new CommentAdapterDelegate$5(this, context));
    }


    /**
     * Callbacks from this delegate to its owner. Of these, only onNotifyItemChanged is called from
     * addData; the rest come from the click listener classes.
     */
    public interface OnCommentClickListener {
        void onClickPreChapter(ReaderInfo readerInfo);

        void onClickNextChapter(ReaderInfo readerInfo);

        void onClickToLike(CartoonCommentItem cartoonCommentItem, boolean like);

        void onClickWrite();

        /**
         * Receives the position remembered in convertView when a comic's comments arrive after its
         * item was bound.
         */
        void onNotifyItemChanged(int position);
    }


    /**
     * Visibility of tv_pre and tv_next is decided at bind time, so a change here shows only after
     * the item is rebound. The click handlers read the new value straight away.
     */
    public void setReaderInfo(ReaderInfo readerInfo) {
        this.mReaderInfo = readerInfo;
    }
}
