/*
 * Feeds a FlowLayout with selectable cartoon kind cells laid out in seven equal columns, plus an
 * optional trailing expand/collapse cell. The first construction measures one inflated cell
 * against the screen width. It stores the padding, column width and cell height in static fields
 * that every later instance and every getView reuse. Clicking an unselected kind moves the
 * selection to it, refreshes, and then notifies the kind-change and hide listeners in that order.
 * The trailing cell is counted whenever showMode is not 0 and calls the show-all or hide listener;
 * updateShowState sets showMode and showAll together before refreshing.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.FindCartoonKindItem;
import com.xiaomi.evrifen.widget.flowlayout.FlowLayout;
import com.xiaomi.evrifen.widget.flowlayout.TagAdapter;

import app.base.ui.BaseApplication;
import app.upload.util.DensityUtils;

import java.util.List;

public class FindCartoonKindAdapter extends TagAdapter<FindCartoonKindItem> {

    public interface KindChangeListener {
        void onKindChanged(FindCartoonKindItem item);
    }
    public interface ShowAllListener {
        void onShowAll();
    }
    public interface HideOtherListener {
        void onHideOther();
    }

    public KindChangeListener kindChangeListener;
    public ShowAllListener showAllListener;
    public HideOtherListener hideOtherListener;
    public boolean showAll = false;//是否显示展开/收起项，默认不显示
    public int showMode;//0：不显示展开/收起项，1：显示展开，其他：显示收起

    /**
     * A value of -1 marks the static measurements as not yet taken; they are computed once and
     * then shared by all adapters.
     */
    public static int itemPadding = -1;
    public static float columnWidth = 0f;
    public static int extraSpacingRounded;
    public static int extraSpacingTruncated;
    public static final int columnCount = 7;
    public static int showHeight;

    public FindCartoonKindAdapter(Context context, List<FindCartoonKindItem> list) {
        super(list);
        // Measures only on first construction, so the values come from that context's screen width
        // and resources.
        if (itemPadding < 0) {
            FrameLayout itemLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.item_findcartoon_kinds_item, null);
            TextView tvKind = itemLayout.findViewById(R.id.tv_kind);

            int width = context.getResources().getDisplayMetrics().widthPixels;
            int padding = DensityUtils.dp2px(BaseApplication.getAppContext(), 13.34f) * 2;
            width = width-padding;

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvKind.getLayoutParams();
            // Example: 1050 px after side padding gives a 150 px column. With a min width of 100
            // and margins of 9, leftSpace is 41, so itemPadding is 20. The 1 px left over per
            // column, times 7 and divided by 2, is 3.5, stored as 4 rounded and 3 truncated.
            columnWidth = width * 1.0f / columnCount;
            float leftSpace = columnWidth - tvKind.getMinWidth() - layoutParams.leftMargin - layoutParams.rightMargin;
            if (leftSpace > 0) {
                itemPadding = (int) (leftSpace / 2);
                extraSpacingRounded = Math.round((leftSpace - itemPadding * 2f) * columnCount / 2);
                extraSpacingTruncated = (int) ((leftSpace - itemPadding * 2f) * columnCount / 2);
            } else {
                // A column narrower than the text's min width plus margins gets no padding, and
                // both extra spacing values stay at 0.
                itemPadding = 0;
            }

            Rect rect = new Rect();
            TextPaint textPaint = tvKind.getPaint();
            textPaint.getTextBounds(context.getString(R.string.activity_findcartoonkind_all_kind), 0, 2, rect);
            // Height of one text line plus the text view's padding and margins, used to size the
            // trailing cell like a kind cell.
            showHeight = layoutParams.topMargin + layoutParams.bottomMargin + tvKind.getLineHeight() + tvKind.getPaddingTop() + tvKind.getPaddingBottom();
        }
    }

    public void setKindChangeListener(KindChangeListener kindChangeListener) {
        this.kindChangeListener = kindChangeListener;
    }

    public void setShowAllListener(ShowAllListener showAllListener) {
        this.showAllListener = showAllListener;
    }

    public void setHideOtherListener(HideOtherListener hideOtherListener) {
        this.hideOtherListener = hideOtherListener;
    }

    public KindChangeListener getKindChangeListener() {
        return kindChangeListener;
    }

    @Override
    public int getCount() {
        // Null data shows nothing; any showMode other than 0 adds one slot for the trailing cell.
        if (mTagDatas == null) return 0;
        if (showMode==0) {
            return mTagDatas.size();
        } else {
            return mTagDatas.size() + 1;
        }
    }

    public static int getColumnPadding() {
        return extraSpacingRounded;
    }
    public static int getExtraSpacingTruncated() {
        return extraSpacingTruncated;
    }

    @Override
    public View getView(FlowLayout parent, int position, FindCartoonKindItem item) {
        // Positions below the list size are kind cells; the one extra position is the trailing
        // cell.
        if (position <= mTagDatas.size()-1) {//显示分类
            FrameLayout itemLayout = (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_findcartoon_kinds_item, parent, false);
            // The measured padding splits each column's spare width evenly on both sides of the
            // text.
            itemLayout.setPadding(itemPadding, 0, itemPadding, 0);

            TextView tvKind = itemLayout.findViewById(R.id.tv_kind);
            tvKind.setText(mTagDatas.get(position).getName());
            if (mTagDatas.get(position).isSelect()) {//选中
                tvKind.setTextColor(parent.getContext().getResources().getColor(R.color.color_A775F4));
                tvKind.setBackgroundResource(R.drawable.bg_corner_select_findcartoon_kind);
                // A selected kind gets no click handling, so tapping it again changes nothing.
                tvKind.setOnClickListener(null);
            } else {
                tvKind.setTextColor(parent.getContext().getResources().getColor(R.color.black_60_transparent));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tvKind.setBackground(null);
                } else {
                    tvKind.setBackgroundDrawable(null);
                }
                itemLayout.setOnClickListener(v -> {
                    // All selections are cleared before the clicked kind is set, leaving exactly
                    // one selected. The refresh runs before the listeners, so they see the new
                    // state.
                    FindCartoonKindItem kind = mTagDatas.get(position);
                    for (FindCartoonKindItem tagData : mTagDatas) {
                        tagData.setSelect(false);
                    }
                    kind.setSelect(true);
                    notifyDataChanged();

                    if (kindChangeListener != null) {
                        kindChangeListener.onKindChanged(mTagDatas.get(position));
                    }

                    if (hideOtherListener != null) {
                        hideOtherListener.onHideOther();
                    }
                });

            }
            return itemLayout;
        } else {//显示展开icon
            FrameLayout expandLayout = (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_findcartoon_kinds_show, parent, false);
            expandLayout.setPadding(itemPadding, 0, itemPadding, 0);

            ViewGroup.LayoutParams layoutParams = expandLayout.getLayoutParams();
            // Sized to one column and one cell height so it lines up with the kind cells.
            layoutParams.width = (int) columnWidth;
            layoutParams.height = showHeight;
            expandLayout.setLayoutParams(layoutParams);

            if (!showAll) {
                // Hidden, but still counted, when showAll is false.
                expandLayout.setVisibility(View.GONE);
            } else {
                expandLayout.setVisibility(View.VISIBLE);
                ImageView ivShow = expandLayout.findViewById(R.id.iv_show);
                // showMode 1 shows the expand icon that asks for all kinds; any other value shows
                // the collapse icon.
                if (showMode == 1) {//展开
                    ivShow.setImageResource(R.drawable.icon_kind_more);
                    expandLayout.setOnClickListener(v -> {
                        if (showAllListener != null) {
                            showAllListener.onShowAll();
                        }
                    });

                } else {
                    ivShow.setImageResource(R.drawable.icon_kind_less);
                    expandLayout.setOnClickListener(v -> {
                        if (hideOtherListener != null) {
                            hideOtherListener.onHideOther();
                        }
                    });
                }
            }
            return expandLayout;
        }

    }

    public void updateShowState(int showMode, boolean showAll) {
        this.showMode = showMode;
        this.showAll = showAll;
        // Both values are set before the single refresh, so getCount and getView read them
        // together.
        notifyDataChanged();
    }

}
