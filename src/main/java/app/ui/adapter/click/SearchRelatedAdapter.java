/*
 * Adapter for search suggestion rows, one row per related word, all using a single layout.
 * setSearchResult replaces the related and prompt word lists from a response and refreshes. Each
 * bound row gets its RelatedWord, the shared prompt words when there are any, and a
 * SearchRelatedWordClickListener created with this adapter and the row position. The registered
 * item click listener and the word list can be read through the static accessors.
 */
package app.ui.adapter.click;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.RelatedWord;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchRelatedWord;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import app.databinding2.SearchRelatedTypeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索联想词
 */
public class SearchRelatedAdapter extends EvriFenBaseAdapter {

    public SearchRelatedItemClickListener itemClickListener;
    public List<RelatedWord> relatedWords = new ArrayList<>();
    /**
     * The same prompt list is bound to every row; setPromptWords can replace it with the caller's
     * own list.
     */
    public List<String> promptWords = new ArrayList<>();

    public interface SearchRelatedItemClickListener {
        void onItemClick(RelatedWord relatedWord);
    }


    public SearchRelatedAdapter(Context context) {
        super(context);
    }

    public static SearchRelatedItemClickListener getItemClickListener(SearchRelatedAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static List<RelatedWord> getRelatedWords(SearchRelatedAdapter adapter) {
        return adapter.relatedWords;
    }

    /**
     * All rows share view type 0, so getLayoutResId always gets 0 and returns the one suggestion
     * layout.
     */
    @Override
    public int getItemViewtype(int position) {
        return 0;
    }

    @Override
    public int getItemcount() {
        return relatedWords.size();
    }

    @Override
    public int getLayoutResId(int viewtype) {
        return R.layout.item_list_searchrelated_type;
    }

    /**
     * Row count comes from relatedWords alone, so position always indexes that list; prompt words
     * only add data to each row.
     */
    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        ((SearchRelatedTypeBinding) holder.dataBinding).setRelatedWord(relatedWords.get(position));
        // setWords is called only when CommonUtils reports the prompt list as non-empty.
        if (!CommonUtils.isEmpty(promptWords)) {
            ((SearchRelatedTypeBinding) holder.dataBinding).setWords(promptWords);
        }

        ((SearchRelatedTypeBinding) holder.dataBinding).container.setOnClickListener(new SearchRelatedWordClickListener(this, position));
    }


    public void setItemClickListener(SearchRelatedItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The caller's list itself is stored, not a copy, so a later setSearchResult clears and
     * refills that same list.
     */
    public void setPromptWords(List<String> promptWords) {
        this.promptWords = promptWords;
    }

    /**
     * Both lists are cleared first, so a null result or a result with empty lists leaves the
     * adapter empty after the refresh.
     */
    public void setSearchResult(ResponseSearchRelatedWord result) {
        relatedWords.clear();
        promptWords.clear();
        if (result != null && !CommonUtils.isEmpty(result.getRelatedWords())) {
            relatedWords.addAll(result.getRelatedWords());
        }
        // Prompt words are filled independently of related words, so a result can supply either
        // one without the other.
        if (result != null && !CommonUtils.isEmpty(result.getPwords())) {
            promptWords.addAll(result.getPwords());
        }
        notifyDataSetChanged();
    }

}
