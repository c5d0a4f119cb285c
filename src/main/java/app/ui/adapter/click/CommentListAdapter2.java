/*
 * Adapter for a comment list. It holds comments in items and uses a single view type and a single
 * layout. Each bind puts the comment into the row's data binding and attaches four click
 * listeners, one each for the avatar, like count, header and user areas. The listeners read the
 * context and like callback back through the static accessors. appendItems adds comments to the
 * end and notifies only the inserted range.
 */
package app.ui.adapter.click;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.CartoonCommentItemBinding2;

/**
 * 评论列表
 */
public class CommentListAdapter2 extends EvriFenBaseAdapter {
    /**
     * Backing list; the item count, binding and appendItems all work on it.
     */
    public List<CartoonCommentItem> items = new ArrayList<>();
    public Context context;
    /**
     * Like callback; null until setOnClickToLikeListener is called.
     */
    public OnClickToLikeListener likeListener;//点赞

    public CommentListAdapter2(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Static accessor through which the row click listeners reach the adapter's context.
     */
    public static Context contextOf(CommentListAdapter2 adapter) {
        return adapter.context;
    }

    public static OnClickToLikeListener likeListenerOf(CommentListAdapter2 adapter) {
        return adapter.likeListener;
    }

    @Override
    public int getItemcount() {
        return items.size();
    }

    @Override
    public int getItemViewtype(int position) {
        // Every row uses type 0, so one layout serves all comments.
        return 0;
    }

    @Override
    public int getLayoutResId(int i) {
        return R.layout.item_reader_comment_list_item;
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, final int position) {
        CartoonCommentItem item = items.get(position);
        // The holder's binding must be a CartoonCommentItemBinding2, which the single layout is
        // expected to produce; any other type fails the cast.
        CartoonCommentItemBinding2 binding = (CartoonCommentItemBinding2) holder.dataBinding;
        binding.setItem(item);
        // New listeners are created on each bind, so a recycled row always refers to the comment
        // at its current position.
        binding.avatar.setOnClickListener(new ChapterCommentUserClickListener(this, item));
        binding.likeCount.setOnClickListener(new ChapterCommentClickListener(this, item));
        binding.headerLayout.setOnClickListener(new ChapterCommentClickListener2(this, item));
        binding.userLayout.setOnClickListener(new CommentLikeClickListener3(this, item));
    }

    public void setOnClickToLikeListener(OnClickToLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public interface OnClickToLikeListener {
        /**
         * May throw NoSuchMethodException, so callers must handle it.
         */
        void onClickToLike(CartoonCommentItem item, boolean like) throws NoSuchMethodException;
    }

    public void appendItems(List<CartoonCommentItem> el) {
        // A null list is ignored; an empty list notifies an empty range.
        if (el != null) {
            // The start is the old size: with 3 comments and 2 appended, the call is
            // notifyItemRangeInserted(3, 2).
            int position = getItemcount();
            items.addAll(el);
            notifyItemRangeInserted(position, el.size());
        }
    }
}
