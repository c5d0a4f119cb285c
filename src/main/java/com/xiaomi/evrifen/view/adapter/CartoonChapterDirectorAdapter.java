/*
 * Lists a comic's chapters and marks the current one: each bind compares the item's chapter id
 * with the id from setCurChapterId and writes the result into the item's selected flag.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.BaseRecyclerAdapter;
import com.xiaomi.evrifen.bean.ChapterInfo;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import java.util.List;

public class CartoonChapterDirectorAdapter extends BaseRecyclerAdapter<ChapterInfo, CartoonReaderViewModel> {

    /**
     * Null until setCurChapterId is called; TextUtils.equals treats two nulls as equal, so an item
     * with a null chapterId would then count as selected.
     */
    private String mChapterId;

    public CartoonChapterDirectorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_cartoon_chapter_directory;
    }

    public void setDataList(List<ChapterInfo> cartoonChapterDescModelList) {
        setList(cartoonChapterDescModelList);
    }

    /**
     * Stores the id only; rows already on screen keep their old flag until they are bound again.
     */
    public void setCurChapterId(String id) {
        mChapterId = id;
    }

    @Override
    protected <B extends ViewDataBinding> void bindData(B binding, int position) {
        ChapterInfo chapterInfo = getItems(position);
        // With a current id of "12", the item whose chapterId is "12" gets true and every other
        // item gets false, so a row marked earlier is cleared when it is rebound.
        if (TextUtils.equals(chapterInfo.chapterId, mChapterId)) {
            chapterInfo.selected.set(true);
        } else {
            chapterInfo.selected.set(false);
        }
    }
}
