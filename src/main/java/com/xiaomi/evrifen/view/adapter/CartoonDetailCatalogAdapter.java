/*
 * Paged list adapter for a comic's chapter catalog. Position 0 is a head row with the serial state
 * and the ascending/descending toggle, and every later position is a chapter row. getItemCount
 * adds no extra row, so the head takes the slot of the list's first item. Head state comes from
 * cartoonInfo and sort, which updateHead sets before redrawing all rows. Sort buttons and chapter
 * rows get the listener classes $1, $2 and $3, which forward to catalogClickListener.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.BasePagedListAdapter;
import com.xiaomi.evrifen.bean.CartoonChapter;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.databinding.ItemCartoondetailCatalogItemHeadBinding;
import com.xiaomi.evrifen.databinding.ItemCartoondetailCatalogItemOtherBinding;
import com.xiaomi.evrifen.viewmodel.CartoonDetaiCataloglViewModel;

public class CartoonDetailCatalogAdapter extends BasePagedListAdapter<CartoonChapter, CartoonDetaiCataloglViewModel> {

    private Context context;
    private CartoonInfo cartoonInfo;

    /**
     * Package-private so the click classes in this package can read it when tapped. Replacing it
     * affects rows already bound.
     */
    OnCatalogClickListener catalogClickListener;
    /**
     * Only the exact string "asc" selects ascending styling. Any other value, including null
     * before updateHead, styles the head as descending.
     */
    private String sort;

    public  OnCatalogClickListener getCatalogClickListener() {
        return catalogClickListener;
    }
    public  void setCatalogClickListener(OnCatalogClickListener catalogClickListener) {
        this.catalogClickListener = catalogClickListener;
    }

    public CartoonDetailCatalogAdapter(Context context) {
        super(context);
        this.context =context;
    }
    @Override
    public int getItemViewType(int position) {
        // Type 0 is the head row and type 1 every chapter row. getLayoutResId maps each to its
        // layout.
        return position == 0 ? 0 : 1;
    }


    @Override
    protected int getLayoutResId(int viewType) {
        return viewType == 0 ? R.layout.item_cartoondetail_catalog_item_head :
                R.layout.item_cartoondetail_catalog_item_other;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected <B extends ViewDataBinding> void bindData(B dataBinding, final int position) {
        super.bindData(dataBinding, position);
        if (position == 0) {
            if (cartoonInfo != null) {
                // getEnd() of 2 shows the continuing-state text and any other value the finished
                // text. Without cartoonInfo the state text is not set.
                if (cartoonInfo.getEnd() == 2) {
                    ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvState.
                            setText(this.context.getString(R.string.activity_cartoondetail_state_continue));
                } else {
                    ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvState.
                            setText(this.context.getString(R.string.activity_cartoondetail_state_finish));
                }
            }

            // The active sort button is highlighted and loses its listener, so tapping it again
            // does nothing. The inactive one is greyed and gets the listener that requests the
            // switch.
            if ("asc".equals(sort)) {    // 正序
                ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvAsc.setTextColor(context.getResources().getColor(R.color.color_A775F4));
                ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvAsc.setBackgroundResource(R.drawable.bg_corner_30_a775f4_10);
                ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvAsc.setOnClickListener(null);

                ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvDesc.setTextColor(context.getResources().getColor(R.color.black_30_transparent));
                ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvDesc.setBackgroundResource(R.drawable.bg_corner_30_f4f44f4);
                ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvDesc.setOnClickListener(new CartoonDetailCatalogAdapter$1(this));

            } else {    // 逆序序
                ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvAsc.setTextColor(context.getResources().getColor(R.color.black_30_transparent));
                ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvAsc.setBackgroundResource(R.drawable.bg_corner_30_f4f44f4);
                ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvAsc.setOnClickListener(new CartoonDetailCatalogAdapter$2(this));

                ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvDesc.setTextColor(context.getResources().getColor(R.color.color_A775F4));
                ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvDesc.setBackgroundResource(R.drawable.bg_corner_30_a775f4_10);
                ((ItemCartoondetailCatalogItemHeadBinding) dataBinding).tvDesc.setOnClickListener(null);

            }
        } else {
            ((ItemCartoondetailCatalogItemOtherBinding) dataBinding).llItemContent.setOnClickListener(new CartoonDetailCatalogAdapter$3(this, position));
            CartoonChapter cartoonChapter = getItem(position);
            String chapterStr;
            // Label rules: name alone if the title is empty, title alone if the name is empty,
            // otherwise both. For example, title "Ch1 Start" with name "Ch1" splits into "Ch1" and
            // "Start", the name contains "Ch1", and the label is "Ch1  Start". With name
            // "Prologue" it is "Prologue  Ch1 Start".
            if (TextUtils.isEmpty(cartoonChapter.getTitle())) {
                chapterStr = cartoonChapter.getName();
            } else if (TextUtils.isEmpty(cartoonChapter.getName())) {
                chapterStr = cartoonChapter.getTitle();
            } else {
                String[] temp = cartoonChapter.getTitle().split(" ");
                // Only the second space-separated token is appended. For example, title "Ch1 The
                // End" with name "Ch1" gives "Ch1  The".
                if(temp != null && temp.length >= 2 && cartoonChapter.getName().contains(temp[0])){
                    chapterStr = cartoonChapter.getName() + "  " + temp[1];
                }else {
                    chapterStr = cartoonChapter.getName() + "  " + cartoonChapter.getTitle();
                }
            }
            ((ItemCartoondetailCatalogItemOtherBinding) dataBinding).tvChapter.setText(chapterStr);
            // The row whose chapter id equals the browsing record's chapter id gets the state icon
            // and accent colour. Every other row resets both, so a reused row keeps no earlier
            // highlight.
            if (this.cartoonInfo != null && this.cartoonInfo.getBrowsingRecord() != null &&
                    this.cartoonInfo.getBrowsingRecord().getChapterId() != null &&
                    this.cartoonInfo.getBrowsingRecord().getChapterId().equals(cartoonChapter.getChapterId())) {
                ((ItemCartoondetailCatalogItemOtherBinding) dataBinding).ivChapterState.setVisibility(View.VISIBLE);
                ((ItemCartoondetailCatalogItemOtherBinding) dataBinding).tvChapter.setTextColor(
                        dataBinding.getRoot().getContext().getResources().getColor(R.color.color_A775F4));
            } else {
                ((ItemCartoondetailCatalogItemOtherBinding) dataBinding).ivChapterState.setVisibility(View.GONE);
                ((ItemCartoondetailCatalogItemOtherBinding) dataBinding).tvChapter.setTextColor(
                        dataBinding.getRoot().getContext().getResources().getColor(R.color.black_90_transparent));
            }
        }
    }


    /**
     * Redraws every row, not just the head, because chapter highlighting also depends on
     * cartoonInfo's browsing record.
     */
    public void updateHead(CartoonInfo cartoonInfo, String sort) {
        this.cartoonInfo = cartoonInfo;
        this.sort = sort;
        notifyDataSetChanged();
    }




    /**
     * Catalog callbacks, reached only after ClickIntervalAop's check lets a click through.
     */
    public interface OnCatalogClickListener {
        void clickOrderAsc();

        void clickOrderDesc();

        void clickCatalogItem(CartoonChapter chapter);
    }

}
