/*
 * Shows a horizontally scrolling row of "# name" tag labels for a list of CommunityTagBean, fed
 * either by the data-binding adapter bindUpdate or by a direct call to update. Each constructor
 * runs init, which reads the maximum text width, loads the margin and three color pairs, and
 * inflates the inner LinearLayout held in content; update needs that done first. update reuses
 * label TextViews by position, creates missing ones with the next color from getNextColor and
 * trims the extras. A click on a label passes its tag to itemClickListener.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommunityTagBean;

import java.util.ArrayList;
import java.util.List;

public class CommunityListLabelView extends HorizontalScrollView {


    /**
     * A null list leaves the view as it was, while an empty list reaches update and hides the row;
     * a missing or non-positive maxshow means no limit.
     */
    @BindingAdapter(value = {"taglist", "maxshow"}, requireAll = false)
    public static void bindUpdate(CommunityListLabelView communityListLabelView, List<CommunityTagBean> community, Integer maxShow) {
        if (community == null) {
            return;
        }
        communityListLabelView.update(community, maxShow != null && maxShow > 0 ? maxShow : Integer.MAX_VALUE);
    }


    public LinearLayout content;
    /**
     * Text color and background pairs, filled in order by init; getNextColor cycles through them.
     */
    public List<LabelColors> colors = new ArrayList<>();
    /**
     * Index of the last color handed out; -1 means none yet, so the first pick is random.
     */
    public int durColorIndex = -1;
    /**
     * Applied to every label on each update; Integer.MAX_VALUE leaves the width uncapped.
     */
    public int textMaxWidth = Integer.MAX_VALUE;
    public int rightMargin;
    public CommunityListLabelView.OnItemClickListener itemClickListener;

    public CommunityListLabelView(Context context) {
        this(context, null);
    }

    public CommunityListLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityListLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommunityListLabelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The n-th non-null tag fills child n-1 and null entries take no slot, so a refresh only
     * rewrites text, width and listener, and a reused label keeps the color it got when created.
     * Filling stops once maxShow labels are done, then later children are removed; five tags with
     * maxShow 3 leave three children.
     */
    public void update(List<CommunityTagBean> list, int maxShow) {
        if (maxShow <= 0) {
            maxShow = Integer.MAX_VALUE;
        }
        try {
            if (list != null && list.size() > 0) {
                if (getVisibility() != VISIBLE) {
                    setVisibility(VISIBLE);
                }
                int childCount = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (null != list.get(i)) {
                        childCount++;
                        // getChildAt returns null past the last child, which is the signal to
                        // inflate a new label.
                        TextView itemView = (TextView) content.getChildAt(childCount - 1);
                        if (itemView == null) {
                            itemView = (TextView) (LayoutInflater.from(getContext()).inflate(R.layout.view_communitylist_label_item, null));
                            final LabelColors labelColors = getNextColor();
                            itemView.setTextColor(labelColors.textColor);
                            itemView.setBackgroundResource(labelColors.bgResource);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.rightMargin = rightMargin;
                            content.addView(itemView, layoutParams);
                        }
                        itemView.setText("# " + list.get(i).getTagName());
                        itemView.setMaxWidth(textMaxWidth);
                        // The listener keeps only the index and calls list.get when clicked, so it
                        // reports whatever the captured list holds at that index then.
                        final int finalI = i;
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @ClickInterval(500L)
                            public void onClick(View v) {
                                if (itemClickListener != null) {
                                    itemClickListener.click(list.get(finalI));
                                }
                            }
                        });
                        if (childCount >= maxShow) {
                            break;
                        }
                    }
                }
                // Drops labels left from a longer earlier list; 6 children with childCount 4
                // removes the last 2.
                if (content.getChildCount() > childCount) {
                    content.removeViews(childCount, content.getChildCount() - childCount);
                }
            } else {
                if (content.getChildCount() != 0) {
                    content.removeAllViews();
                }
                // INVISIBLE rather than GONE, so the row still takes its layout space when there
                // are no tags.
                if (getVisibility() != INVISIBLE) {
                    setVisibility(INVISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The first call starts at a random index in [0, colors.size()), and later calls step by one
     * and wrap. The index lives across updates, so new labels continue the cycle; with three
     * colors and a random start of 1 the sequence is 1, 2, 0, 1. It depends on init having filled
     * colors.
     */
    private LabelColors getNextColor() {
        if (durColorIndex < 0) {
            durColorIndex = (int) (Math.random() * colors.size());
            return colors.get(durColorIndex);
        }
        durColorIndex++;
        if (durColorIndex >= colors.size()) {
            durColorIndex = 0;
        }
        return colors.get(durColorIndex);
    }

    /**
     * Styleable index 0 is read as the maximum text width. The layout is inflated into this view
     * before content is looked up, so content is set before any update call.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommunityListLabelView);
            if (typedArray != null) {
                textMaxWidth = typedArray.getDimensionPixelOffset(0, Integer.MAX_VALUE);
                typedArray.recycle();
            }
        }
        rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_20);
        LabelColors labelColors1 = new LabelColors();
        labelColors1.textColor = Color.parseColor("#47B857");
        labelColors1.bgResource = R.drawable.bg_corner_35_slide_edf8ef;
        colors.add(labelColors1);
        LabelColors labelColors2 = new LabelColors();
        labelColors2.textColor = Color.parseColor("#3CBBB6");
        labelColors2.bgResource = R.drawable.bg_corner_35_slide_f0fbfb;
        colors.add(labelColors2);
        LabelColors labelColors3 = new LabelColors();
        labelColors3.textColor = Color.parseColor("#F4AD00");
        labelColors3.bgResource = R.drawable.bg_corner_35_slide_fef9e6;
        colors.add(labelColors3);
        LayoutInflater.from(getContext()).inflate(R.layout.view_communitylist_label, this, true);
        content = (LinearLayout) findViewById(R.id.ll_all_content);
    }

    static class LabelColors {
        public int textColor;
        public int bgResource;
    }

    public interface OnItemClickListener {
        void click(CommunityTagBean tag);
    }
}
