/*
 * Builds the cells of one flow-wrapped row of cartoon kind tags: each data item becomes a text
 * tag, and an optional trailing cell holds an expand or collapse arrow. The constructor measures
 * cell sizes once, from the item layout and the screen width, and keeps them in static fields
 * shared by every instance, so all rows split the width the same way. setLatItem decides whether
 * the trailing cell exists and which arrow it shows, and clicks on it go to the show-all or
 * hide-other listener. Clicking an unselected tag makes it the only selected item, rebuilds the
 * views and reports it to the kind-change listener.
 */
package com.xiaomi.havecat.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.FindCartoonKindItem;
import com.xiaomi.havecat.widget.flowlayout.FlowLayout;
import com.xiaomi.havecat.widget.flowlayout.TagAdapter;

import java.util.List;

public class FindCartoonKindAdapter extends TagAdapter<FindCartoonKindItem> {

    /**
     * A negative value means the sizes are not measured yet; the first constructor sets it to zero
     * or more, so later instances reuse the stored values.
     */
    private static int itemPadding = -1;
    private static float itemWith = 0;
    private static int marginLeft = 0;
    private static int marginRight = 0;
    private static int itemHeight = 0;
    private static final int itemCount = 7;
    /**
     * Whether the trailing cell is visible; when false the cell is still added but set to GONE.
     */
    private boolean lastItemState = false;
    /**
     * 0 means no trailing cell; 1 makes it an expand arrow that calls showAllListener; any other
     * non-zero value makes it a collapse arrow that calls hideOtherListener.
     */
    private int lastItem;
    OnKindChangeListener kindChangeListener;

    OnShowAllListener showAllListener;
    OnHideOtherListener hideOtherListener;

    public FindCartoonKindAdapter(Context context, List<FindCartoonKindItem> datas) {
        super(datas);
        //计算边距
        if (itemPadding < 0) {
            //计算padding和边距
            View view = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.item_findcartoon_kinds_item, null);
            TextView tvKind = view.findViewById(R.id.tv_kind);

            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            //FindCartoonKindView的内边距
            int x = DensityUtil.dp2px(13.34f);
            // The side padding of the containing view is removed from both sides, and each of the
            // seven cells gets an equal float share of what remains.
            screenWidth -= x * 2;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvKind.getLayoutParams();
            itemWith = screenWidth * 1.0f / itemCount;//切分宽度七个一行

            float temp = itemWith - tvKind.getMinWidth() - layoutParams.leftMargin - layoutParams.rightMargin;
            // Spare width beyond the tag's minimum width and margins becomes equal whole-pixel
            // side padding, and the fraction lost per cell, times seven, is halved into marginLeft
            // (rounded) and marginRight (truncated). For example, 1000px gives cells of about
            // 142.86px; with a 100px minimum width and no margins the spare is 42.86, the padding
            // is 21 and each margin is 3.
            if (temp > 0) {
                //可以调整
                itemPadding = (int) (temp / 2f);
                marginLeft = Math.round((temp - (itemPadding * 2)) * itemCount / 2f);
                marginRight = (int) ((temp - (itemPadding * 2)) * itemCount / 2f);
            } else {
                // With no spare width the cells get no padding and both margins stay 0.
                itemPadding = 0;
            }

            Rect rect = new Rect();
            //获取字体测量后的宽度高度
            TextPaint textPaint = tvKind.getPaint();
            textPaint.getTextBounds(context.getString(R.string.activity_findcartoonkind_all_kind), 0, 2, rect);
            //计算下高度
            itemHeight = tvKind.getLineHeight() + layoutParams.topMargin + layoutParams.bottomMargin + tvKind.getPaddingTop() + tvKind.getPaddingBottom();
        }
    }

    public OnKindChangeListener getKindChangeListener() {
        return kindChangeListener;
    }

    public void setKindChangeListener(OnKindChangeListener kindChangeListener) {
        this.kindChangeListener = kindChangeListener;
    }

    @Override
    public int getCount() {
        // A null list gives 0; otherwise one extra position is counted for the arrow cell whenever
        // lastItem is non-zero, even while lastItemState hides it.
        return mTagDatas==null?0:(lastItem == 0 ? mTagDatas.size() : mTagDatas.size() + 1);
    }

    @Override
    public View getView(FlowLayout parent, int position, FindCartoonKindItem findCartoonKindItem) {
        // Positions past the last data item are the arrow cell, sized to one cell width and the
        // measured item height so it lines up with the tags.
        if (position > mTagDatas.size() - 1) {
            //显示状态图标
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_findcartoon_kinds_show, parent, false);
            FrameLayout flFrameLayout = (FrameLayout) view;
            //添加边缘,先得到这个布局
            flFrameLayout.setPadding(itemPadding, 0, itemPadding, 0);
            //设置长宽
            ViewGroup.LayoutParams layoutParams = flFrameLayout.getLayoutParams();
            layoutParams.width = (int) itemWith;
            layoutParams.height = itemHeight;
            flFrameLayout.setLayoutParams(layoutParams);

            if (lastItemState) {
                //设置箭头的事件
                flFrameLayout.setVisibility(View.VISIBLE);
                //初始化样式
                ImageView ivShow = flFrameLayout.findViewById(R.id.iv_show);
                if (lastItem == 1) {
                    //全部展开
                    ivShow.setImageResource(R.drawable.icon_kind_more);
                    flFrameLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (showAllListener != null) {
                                showAllListener.showAll();
                            }
                        }
                    });
                } else {
                    //全部隐藏
                    ivShow.setImageResource(R.drawable.icon_kind_less);
                    flFrameLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hideOtherListener != null) {
                                hideOtherListener.hideOther();
                            }
                        }
                    });
                }

            } else {
                flFrameLayout.setVisibility(View.GONE);
            }
            return flFrameLayout;
        } else {
            //返回普通子view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_findcartoon_kinds_item, parent, false);
            FrameLayout flFrameLayout = (FrameLayout) view;
            //添加边缘,先得到这个布局
            flFrameLayout.setPadding(itemPadding, 0, itemPadding, 0);
            TextView tvKind = flFrameLayout.findViewById(R.id.tv_kind);
            tvKind.setText(mTagDatas.get(position).getName());
            // A selected tag gets the highlight colour and background but no click handler, so
            // clicking it again does nothing.
            if (mTagDatas.get(position).isSelect()) {
                tvKind.setTextColor(parent.getContext().getResources().getColor(R.color.color_A775F4));
                tvKind.setBackgroundResource(R.drawable.bg_corner_select_findcartoon_kind);
                tvKind.setOnClickListener(null);
            } else {
                tvKind.setTextColor(parent.getContext().getResources().getColor(R.color.black_60_transparent));
                if (Build.VERSION.SDK_INT >= 16) {
                    tvKind.setBackground(null);
                } else {
                    tvKind.setBackgroundDrawable(null);
                }
                flFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection is cleared on every item and set on this one only when a
                        // kind-change listener exists; the views are rebuilt either way, then the
                        // listener gets the clicked item.
                        if (kindChangeListener != null) {
                            //排他
                            for (int i = 0; i < mTagDatas.size(); i++) {
                                if (mTagDatas.get(i).isSelect()) {
                                    mTagDatas.get(i).setSelect(false);
                                }
                            }
                            mTagDatas.get(position).setSelect(true);
                        }
                        notifyDataChanged();
                        if (kindChangeListener != null) {
                            kindChangeListener.kindChange(mTagDatas.get(position));
                        }
                    }
                });
            }
            return flFrameLayout;
        }
    }

    public void setShowAllListener(OnShowAllListener showAllListener) {
        this.showAllListener = showAllListener;
    }

    public void setHideOtherListener(OnHideOtherListener hideOtherListener) {
        this.hideOtherListener = hideOtherListener;
    }

    /**
     * Both margins are static and stay 0 until an instance has been constructed.
     */
    public static int getMarginLeft() {
        return marginLeft;
    }

    public static int getMarginRight() {
        return marginRight;
    }

    /**
     * Stores the arrow-cell mode and visibility, then rebuilds the views so getCount and getView
     * use them.
     */
    public void setLatItem(int lastItem, boolean state) {
        this.lastItem = lastItem;
        this.lastItemState = state;
        notifyDataChanged();
    }

    public interface OnKindChangeListener {
        void kindChange(FindCartoonKindItem findCartoonKindItem);
    }

    public interface OnShowAllListener {
        void showAll();
    }

    public interface OnHideOtherListener {
        void hideOther();
    }
}
