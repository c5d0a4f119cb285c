/*
 * Shows a cartoon's chapters in a recycler view and flags the current one. setChapters hands the
 * list to the base adapter. On each bind, the item whose chapterId matches selectedChapterId is
 * marked selected and the item at that position otherwise has its flag cleared.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ChapterInfo;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import app.base.ui.BaseRecyclerAdapter;

import java.util.List;

public class ChapterDirectoryAdapter extends BaseRecyclerAdapter<ChapterInfo, CartoonReaderViewModel> {

    public String selectedChapterId;

    public ChapterDirectoryAdapter(Context context) {
        super(context);
    }

    public void setChapters(List<ChapterInfo> data) {
        setList(data);
    }

    public void setSelectedChapterId(String chapterId) {
        this.selectedChapterId = chapterId;
    }

    @Override
    public <B extends ViewDataBinding> void onBindBinding(B binding, int position) {
        ChapterInfo chapterInfo = getItems(position);
        // TextUtils.equals treats two nulls as equal, so with no selection set, an item whose
        // chapterId is also null is marked selected.
        if (TextUtils.equals(chapterInfo.chapterId,selectedChapterId)) {
            chapterInfo.setSelected(true);
        } else {
            chapterInfo.setSelected(false);
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_cartoon_chapter_directory;
    }
}
