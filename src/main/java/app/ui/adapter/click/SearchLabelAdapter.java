/*
 * Lists tag suggestions for a search, with an optional first row that shows the typed keyword
 * itself. When the keyword is non-empty, row 0 is that keyword and every later row maps to tags at
 * position minus one. Each tag row highlights the first match of the keyword in the tag name and
 * shows the tag's article count. Row clicks go to SearchLabelClickListener for the keyword row and
 * SearchLabelClickListener2, given the tag index, for tag rows. setKeyword and setTags each
 * refresh the whole list.
 */
package app.ui.adapter.click;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;

import java.util.ArrayList;
import java.util.List;

public class SearchLabelAdapter extends RecyclerView.Adapter<SearchLabelAdapter.LabelViewHolder> {
    public OnLabelClickListener itemClickListener;

    /**
     * The adapter owns this list; setTags replaces its contents in place instead of keeping the
     * caller's list.
     */
    public List<CommunityTagBean> tags = new ArrayList<>();
    public String keyword;

    /**
     * Static accessors let other classes read the listener, tags and keyword of a given adapter.
     */
    public static OnLabelClickListener getItemClickListener(SearchLabelAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static List getTags(SearchLabelAdapter adapter) {
        return adapter.tags;
    }

    public static String getKeyword(SearchLabelAdapter adapter) {
        return adapter.keyword;
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_label_type, parent, false);
        return new LabelViewHolder(view);
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // For example, 3 tags with keyword "ab" give 4 rows, while an empty or null keyword gives
        // 3.
        if (!TextUtils.isEmpty(keyword)) size++;
        return tags.size() + size;    //关键字不为空时额外显示一条
    }

    public void setItemClickListener(final OnLabelClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final LabelViewHolder holder, final int position) {
        // Row 0 is the keyword row only when a keyword exists; otherwise row 0 is the first tag.
        if (position == 0 && !TextUtils.isEmpty(keyword)) {
            holder.titleView.setText(keyword);
            // Cleared because recycled holders may still show a tag's article count.
            holder.worksView.setText("");
            holder.contentLayout.setOnClickListener(new SearchLabelClickListener(this));
        } else {
            // Maps an adapter row to a tag index: with a keyword, row 2 reads tags[1]; without
            // one, row 2 reads tags[2].
            int safePosition = position - (TextUtils.isEmpty(keyword) ? 0 : 1);
            String tagName = tags.get(safePosition).getTagName();
            // A tag with an empty name clears the row's text and click listener, then returns early.
            if (TextUtils.isEmpty(tagName)) {
                holder.titleView.setText("");
                holder.worksView.setText("");
                holder.contentLayout.setOnClickListener(null);
                return;
            }
            SpannableStringBuilder spanString = new SpannableStringBuilder(tagName);
            // indexOf finds only the first match. For tag "cabin" with keyword "ab", index is 1
            // and the span covers characters 1 to 3.
            int index = TextUtils.isEmpty(keyword) ? -1 : tagName.indexOf(keyword);
            if (index >= 0 && index + keyword.length() <= spanString.length()) {
                spanString.setSpan(new ForegroundColorSpan(holder.titleView.getContext().getResources().getColor(R.color.color_A775F4)), index, index + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            holder.titleView.setText(spanString);
            holder.worksView.setText(tags.get(safePosition).getArticleNumsStr() + " " + holder.worksView.getContext().getString(R.string.works_name));

            // Receives the index into tags, not the adapter position.
            holder.contentLayout.setOnClickListener(new SearchLabelClickListener2(this, safePosition));
        }
    }

    /**
     * Any keyword change rebinds every row, since adding or removing the keyword row shifts all
     * tag positions by one.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public void setTags(List<CommunityTagBean> tagList) {
        this.tags.clear();
        // A null or empty list leaves tags empty, so only the keyword row can remain.
        if (tagList != null && tagList.size() > 0) {
            this.tags.addAll(tagList);
        }
        notifyDataSetChanged();
    }

    /**
     * Inner class holding the row container that takes clicks, the title view, and the
     * article-count view.
     */
    public class LabelViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;
        public TextView titleView, worksView;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_content);
            titleView = itemView.findViewById(R.id.tv_content);
            worksView = itemView.findViewById(R.id.tv_works);
        }
    }

    /**
     * Receives the chosen tag when a tag row is clicked.
     */
    public interface OnLabelClickListener {
        void click(CommunityTagBean tag);
    }
}
