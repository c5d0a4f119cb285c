/*
 * Binds a cartoon's chapter catalog as a list whose first row is a header and whose other rows are
 * chapters. The header shows whether the series is ongoing or finished, plus a two-button sort
 * toggle. Chapter rows show a composed title coloured by reading state. Binding reads cartoonInfo,
 * sortOrder and readChapterIds; updateInfo and the add methods change them and then redraw the
 * whole list. Clicks go through helper listener objects built with this adapter, which reach the
 * caller-supplied CatalogClickListener.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.ui.BaseRecyclerAdapter;
import app.databinding2.CartoonCatalogItemHeadBinding;
import app.databinding2.CatalogItemBinding;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonChapter;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.viewmodel.CartoonDetaiCataloglViewModel;

import java.util.ArrayList;
import java.util.List;

public class CartoonCatalogAdapter extends BaseRecyclerAdapter<CartoonChapter, CartoonDetaiCataloglViewModel> {

    /**
     * Kept from the constructor and used for header strings and colours; chapter rows instead take
     * resources from the bound view's context.
     */
    public Context context2;
    /**
     * May be null, in which case the header's status text is left unset and no row is marked as
     * the current chapter.
     */
    public CartoonInfo cartoonInfo;
    /**
     * Chapter ids already read; rows only test membership, so duplicates added through
     * addReadChapterIds change nothing visible.
     */
    public List<String> readChapterIds = new ArrayList<>();
    /**
     * Only the exact value "asc" selects the ascending style; any other value, including null,
     * gives the descending style.
     */
    public String                sortOrder;
    public CatalogClickListener  catalogClickListener;

    public CartoonCatalogAdapter(Context context, String sortOrder) {
        super(context);
        this.context2 = context;
        this.sortOrder = sortOrder;
    }

    public static CatalogClickListener catalogClickListenerOf(CartoonCatalogAdapter adapter) {
        return adapter.catalogClickListener;
    }

    public CatalogClickListener getCatalogClickListener() {
        return catalogClickListener;
    }

    public List<CartoonChapter> getChapters() {
        return items;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setCatalogClickListener(CatalogClickListener catalogClickListener) {
        this.catalogClickListener = catalogClickListener;
    }

    @Override
    public <B extends ViewDataBinding> void onBindBinding(B binding, int bindingVariable) {
        super.onBindBinding(binding, bindingVariable);

        // Index 0 is the header row, matching view type 0 from getItemViewType; only here is the
        // binding cast to the header type.
        if (bindingVariable == 0) {
            if (cartoonInfo != null) {
                // An end value of 2 shows the ongoing-status string; every other value shows the
                // finished string.
                if (cartoonInfo.getEnd() == 2) {
                    ((CartoonCatalogItemHeadBinding) binding).dateText.setText(context2.getString(R.string.activity_cartoondetail_state_continue));
                } else {
                    ((CartoonCatalogItemHeadBinding) binding).dateText.setText(context2.getString(R.string.activity_cartoondetail_state_finish));
                }
            }
            // The active order is drawn highlighted with no click handler, and the other button is
            // greyed and given a listener, so a click can only switch to the opposite order.
            if ("asc".equals(sortOrder)) {
                ((CartoonCatalogItemHeadBinding) binding).numberText.setTextColor(context2.getResources().getColor(R.color.color_A775F4));
                ((CartoonCatalogItemHeadBinding) binding).numberText.setBackgroundResource(R.drawable.bg_corner_30_a775f4_10);
                ((CartoonCatalogItemHeadBinding) binding).numberText.setOnClickListener(null);
                ((CartoonCatalogItemHeadBinding) binding).titleText.setTextColor(context2.getResources().getColor(R.color.black_30_transparent));
                ((CartoonCatalogItemHeadBinding) binding).titleText.setBackgroundResource(R.drawable.bg_corner_30_f4f44f4);
                ((CartoonCatalogItemHeadBinding) binding).titleText.setOnClickListener(new CartoonCatalogClickListener(CartoonCatalogAdapter.this));
            } else {
                ((CartoonCatalogItemHeadBinding) binding).numberText.setTextColor(context2.getResources().getColor(R.color.black_30_transparent));
                ((CartoonCatalogItemHeadBinding) binding).numberText.setBackgroundResource(R.drawable.bg_corner_30_f4f44f4);
                ((CartoonCatalogItemHeadBinding) binding).numberText.setOnClickListener(new SortAscendingListener(CartoonCatalogAdapter.this));
                ((CartoonCatalogItemHeadBinding) binding).titleText.setTextColor(context2.getResources().getColor(R.color.color_A775F4));
                ((CartoonCatalogItemHeadBinding) binding).titleText.setBackgroundResource(R.drawable.bg_corner_30_a775f4_10);
                ((CartoonCatalogItemHeadBinding) binding).titleText.setOnClickListener(null);
            }
        } else {
            ((CatalogItemBinding) binding).itemContainer.setOnClickListener(new CartoonCatalogClick(this, bindingVariable));
            CartoonChapter chapter = getItems(bindingVariable);
            String showTitle;
            // When title or name is empty the other is shown alone; when both are empty the name
            // is shown.
            if (TextUtils.isEmpty(chapter.getTitle())) {
                showTitle = chapter.getName();
            } else if (TextUtils.isEmpty(chapter.getName())) {
                showTitle = chapter.getTitle();
            } else {
                // 名称已包含标题第一段时只拼接第二段
                String[] sp = chapter.getTitle().split(" ");
                // Example: title "Ch1 Start" splits into "Ch1" and "Start", and a name containing
                // "Ch1" gives the name, two spaces, then "Start". Only the second piece is kept,
                // so with the title "Ch1 Start Now" the word "Now" is dropped.
                if (sp != null && sp.length >= 2 && chapter.getName().contains(sp[0])) {
                    showTitle = chapter.getName() + "  " + sp[1];
                } else {
                    // A title with no space, or one whose first piece is not in the name, is
                    // appended whole.
                    showTitle = chapter.getName() + "  " + chapter.getTitle();
                }
            }
            boolean isRead = !CommonUtils.isEmpty(readChapterIds) && readChapterIds.contains(chapter.getChapterId());
            ((CatalogItemBinding) binding).titleText.setText(showTitle);
            // The chapter matching the browsing record's chapter id takes precedence over read
            // state: it shows the cover image and the highlight colour even if it is also marked
            // read.
            if (cartoonInfo != null && cartoonInfo.getBrowsingRecord() != null && null != cartoonInfo.getBrowsingRecord().getChapterId() && cartoonInfo.getBrowsingRecord().getChapterId().equals(chapter.getChapterId())) {
                ((CatalogItemBinding) binding).coverImage.setVisibility(View.VISIBLE);
                ((CatalogItemBinding) binding).titleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.color_A775F4));
            } else {
                ((CatalogItemBinding) binding).coverImage.setVisibility(View.GONE);
                // Other rows hide the cover image and are dimmer when read than when unread.
                if (isRead) {
                    ((CatalogItemBinding) binding).titleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black_40_transparent));
                } else {
                    ((CatalogItemBinding) binding).titleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black_90_transparent));
                }
            }
        }
    }

    /**
     * Both values affect the header and every chapter row, so the whole list is redrawn.
     */
    public void updateInfo(CartoonInfo cartoonInfo, String sortOrder) {
        this.cartoonInfo = cartoonInfo;
        this.sortOrder = sortOrder;

        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored without a refresh; ids are appended without checking for ones
     * already present.
     */
    public void addReadChapterIds(List<String>  chapterIds) {
        if (!CommonUtils.isEmpty(chapterIds)) {
            readChapterIds.addAll(chapterIds);
            notifyDataSetChanged();
        }
    }

    public void addReadChapterId(String chapterId) {
        if (!readChapterIds.contains(chapterId)) {
            readChapterIds.add(chapterId);

            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getLayoutResId(int bindingVariable) {
        if (0 == bindingVariable){
            return R.layout.item_cartoondetail_catalog_item_head;
        }else{
            return R.layout.item_cartoondetail_catalog_item_other;
        }
    }

    /**
     * Callbacks for the two sort choices and for picking a chapter; the adapter only stores the
     * implementation given to setCatalogClickListener.
     */
    public interface CatalogClickListener {

        void onSortAscending();

        void onSortDescending();

        void onChapterSelected(CartoonChapter chapter);
    }
}
