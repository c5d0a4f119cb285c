/*
 * Recycler adapter that keeps its own list of comment content rows, which setList replaces and
 * appendItems extends. A row's view type is its display type, or its content type when the display
 * type is 7, and that type picks the layout whose binding receives the row. Image rows also get a
 * click listener that carries their position.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.databinding2.CommunityImageItemBinding;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.BR;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.MixedContent;
import com.xiaomi.evrifen.bean.communitydetail.BaseCommunityType;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommunityCommentAdapter extends EvriFenBaseAdapter {
	public List<BaseCommunityType> items = new ArrayList<>();
	public CommunityCommentAdapter.OnItemClickListener itemClickListener;

	public CommunityCommentAdapter(Context context) {
		super(context);
	}

	/**
	 * Static accessor for the listener set through setItemClickListener; it returns null until one
	 * is set.
	 */
	public static CommunityCommentAdapter.OnItemClickListener getItemClickListener(CommunityCommentAdapter adapter) {
		return adapter.itemClickListener;
	}

	public List<String> getCommentTexts() {
		List<String> mList = new ArrayList<>();

		for (int i = 0; i < this.items.size(); ++i) {
			// A row contributes only when it has display type 7 and content type 2, is a
			// CommentContent and has a non-empty vertical row list. Only the content of its first
			// entry is taken.
			if (this.items.get(i).getDisplayType() == 7 && this.items.get(i).getContentType() == 2 && this.items.get(i) instanceof MixedContent.CommentContent && !CommonUtils.isEmpty(((MixedContent.CommentContent) this.items.get(i)).getVerticalInRow())) {
				mList.add(((MixedContent.CommentContent) this.items.get(i)).getVerticalInRow().get(0).getContent());
			}
		}

		return mList;
	}

	@Override
	public int getItemViewtype(int position) {
		BaseCommunityType commentConvertModel = this.items.get(position);
		// For example, display type 7 with content type 2 gives view type 2 (the image layout),
		// while display type 1 gives 1 (the text layout).
		return commentConvertModel.getDisplayType() == 7 ? commentConvertModel.getContentType() : commentConvertModel.getDisplayType();
	}

	@Override
	public int getItemcount() {
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder viewHolder, int position) {
		BaseCommunityType itemModel = this.items.get(position);
		viewHolder.dataBinding.setVariable(BR.data, itemModel);
		// The cast holds only for view type 2, whose layout is the image item; other types get no
		// click listener.
		if (this.getItemViewtype(position) == 2) {
			((CommunityImageItemBinding) viewHolder.dataBinding).imageView.setOnClickListener(new CommunityDetailClickListener(this, position));
		}
	}

	public void setList(List<BaseCommunityType> contentInRowList) {
		this.items.clear();
		if (contentInRowList != null) {
			this.items.addAll(contentInRowList);
		}

		this.notifyDataSetChanged();
	}

	public void setItemClickListener(CommunityCommentAdapter.OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public List<BaseCommunityType> getItems() {
		return this.items;
	}

	public void appendItems(List<BaseCommunityType> itemList) {
		if (!CommonUtils.isEmpty(itemList)) {
			int positionStart = this.getItemcount();
			this.items.addAll(itemList);
			// The insert starts at the old count: with 5 existing items and 3 new ones, positions
			// 5 to 7 are notified.
			this.notifyItemRangeInserted(positionStart, itemList.size());
		}

	}

	@Override
	public int getLayoutResId(int viewType) {
		// Type 0 and any unknown type return 0 rather than a layout resource.
		switch (viewType) {
			case 0:
			default:
				return 0;

			case 1:
				return R.layout.item_community_text;

			case 2:
				return R.layout.item_community_image;
		}
	}

	public interface OnItemClickListener {
		void onItemClick(int position, View view);
	}
}
