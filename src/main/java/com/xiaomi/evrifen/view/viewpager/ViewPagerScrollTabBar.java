package com.xiaomi.evrifen.view.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerScrollTabBar extends HorizontalScrollView implements View.OnClickListener {

    private static final int MAX_BADGE_COUNT = 99;//最大显示的未读数，超过的时候，显示99

    private ViewPager viewPager;

    private int titleSize = 0;

    private List<View> tabViews = new ArrayList<>();//itemview list.

    private int currentPosition;

    private float currentPositionOffset;

    private ArrayList<TextView> badgeViews = new ArrayList<>();//badge view list.

    private Drawable mLineResource;
    private int lineWidth = 0;
    private int tabStripHeight = DisplayData.getInstance().dip2px(2.0f);

    private Paint rectPaint = new Paint();
    private int mTabBarStripColor = Color.BLACK;
    private RectF mLineRectf;

    private int tabLayoutRes;
    private int tabTextId;
    private TabSelectListener tabSelectListener;

    //line距离bar底部高度
    private int mLineBottom = 0;
    //下划线圆角
    private int mCornerRadius;

    public ViewPagerScrollTabBar(Context context) {
        this(context, null);
    }

    public ViewPagerScrollTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerScrollTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setHorizontalScrollBarEnabled(false);
        // Lets a MATCH_PARENT tab container stretch to the full bar width when the tabs are
        // narrower than the bar.
        setFillViewport(true);
        // The corner radius applies only to the coloured strip. A drawable strip is drawn at the
        // rectangle's bounds without it.
        mCornerRadius = getResources().getDimensionPixelSize(R.dimen.view_dimen_10);
    }

    public void setTabItemResources(int tabLayoutRes, int tabTextId) {
        this.tabLayoutRes = tabLayoutRes;
        this.tabTextId = tabTextId;
    }

    //Bind ViewPager
    public void setViewPager(final ViewPager viewPager) {
        this.viewPager = viewPager;
        if (this.viewPager != null) {
            this.populateTabs(false);
            viewPager.addOnPageChangeListener(new PageChangeListener());
        }
    }

    /**
     * Bind ViewPager
     * @param viewPager
     * @param itemEquallyWidth false: each itemView gets an equal share of the screen width; true: itemViews keep their own width.
     */
    public void setupWithViewPager(final ViewPager viewPager, boolean itemEquallyWidth) {
        this.viewPager = viewPager;
        if (this.viewPager != null) {
            this.populateTabs(itemEquallyWidth);
            viewPager.addOnPageChangeListener(new PageChangeListener());
        }
    }

    public void setLineColor(int mTabBarStripColor) {
        this.mTabBarStripColor = mTabBarStripColor;
    }

    public Drawable getmLineResource() {
        return mLineResource;
    }

    public void setmLineResource(Drawable mLineResource) {
        this.mLineResource = mLineResource;
    }

    public void setPageChangeListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
        // Reports the current tab at once, with no unselected tab, when the adapter already has
        // pages.
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0 && tabSelectListener != null) {
            tabSelectListener.onTabSelected(tabViews.get(viewPager.getCurrentItem()), null);
        }
    }

    public void setTabStripWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setTitleSize(int size) {
        titleSize = size;
    }

    public void setTabStripHeight(int tabStripHeight) {
        this.tabStripHeight = tabStripHeight;
        invalidate();
    }

    public void setmLineBottom(int mLineBottom) {
        this.mLineBottom = mLineBottom;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Aligns the bar with the pager's current page, with no swipe offset, when the bar is
        // attached.
        if (this.viewPager != null) {
            scrollToTabOffset(this.viewPager.getCurrentItem(), 0);
        }
    }

    @Override
    @ClickInterval
    public void onClick(View v) {
        // Switch the pager to the clicked tab.
        for (int i = 0; i < this.tabViews.size(); ++i) {
            if (v == this.tabViews.get(i)) {
                this.viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // currentPosition stays 0 until the pager reports a scroll. This check skips drawing until
        // tabs exist or if the index is out of range.
        if ((this.currentPosition < 0) ||
                this.tabViews.isEmpty() ||
                this.currentPosition >= this.tabViews.size()) {
            return;
        }

        View currentTab = tabViews.get(this.currentPosition);
        int currentX = currentTab.getLeft();
        int currentRight = currentTab.getRight();

        // Horizontal inset of the strip on each side of the tab.
        int stripInset;
        if (lineWidth > 0) {
            // The inset comes from the current tab's width only, so the strip keeps that width
            // throughout a swipe. For example, a tab spanning 0..200 with lineWidth 40 gives an
            // inset of 80 and a strip from 80 to 120. If lineWidth is wider than the tab, the
            // inset is negative and the strip extends past the tab.
            stripInset = (currentRight - currentX - lineWidth) / 2;
        } else {
            // When no strip width has been set, the strip defaults to 26.67dp centred in the tab.
            stripInset = (currentRight - currentX - DisplayData.getInstance().dip2px(26.67f)) / 2;
        }
        if (this.currentPositionOffset > 0.0f && this.currentPosition + 1 < this.tabViews.size()) {
            View nextTitle = this.tabViews.get(this.currentPosition + 1);

            // Moves both strip edges toward the next tab as the swipe advances. For example, a
            // current tab at 0..200, a next tab at 200..360 and an offset of 0.25 give edges of
            // 50..240.
            currentX = (int) (currentX + (nextTitle.getLeft() - currentX) * this.currentPositionOffset);
            currentRight = (int) (currentRight + (nextTitle.getRight() - currentRight) * this.currentPositionOffset);
        }

        // Draw the strip
        if (mLineResource == null) {
            // The paint colour is used only when no drawable strip is set.
            rectPaint.setColor(mTabBarStripColor);
        }

        if (mLineRectf == null) {
            // The strip is tabStripHeight tall and sits mLineBottom above the bar's bottom edge.
            // The RectF is created once and then reused on every draw.
            mLineRectf = new RectF(currentX + stripInset, (float) (this.getHeight() - this.tabStripHeight - mLineBottom), (float) (currentRight - stripInset), (float) (this.getHeight() - mLineBottom));
        } else {
            mLineRectf.set(currentX + stripInset, (float) (this.getHeight() - this.tabStripHeight - mLineBottom), (float) (currentRight - stripInset), (float) (this.getHeight() - mLineBottom));
        }
        if (mLineResource == null) {
            canvas.drawRoundRect(mLineRectf, mCornerRadius, mCornerRadius, rectPaint);
        } else {
            Rect bounds = new Rect();
            bounds.top = (int) mLineRectf.top;
            bounds.bottom = (int) mLineRectf.bottom;
            bounds.left = (int) mLineRectf.left;
            bounds.right = (int) mLineRectf.right;
            mLineResource.setBounds(bounds);
            mLineResource.draw(canvas);
        }
    }

    private void populateTabs(boolean itemEquallyWidth) {
        PagerAdapter adapter = this.viewPager.getAdapter();
        // Nothing is built until setTabItemResources has supplied a layout and the adapter has at
        // least one page.
        if (this.viewPager == null || this.viewPager.getAdapter() == null || adapter.getCount() == 0 || tabLayoutRes == 0) {
            return;
        }
        this.removeAllViews();
        LinearLayout tabContainer = new LinearLayout(this.getContext());
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        // With true, the container wraps its content so the bar can scroll. With false, the
        // container fills the bar and every tab gets the fixed width below.
        if (itemEquallyWidth) {
            tabContainer.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            tabContainer.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        this.addView(tabContainer);
        // Equal share of the screen width per page, used only when itemEquallyWidth is false. For
        // example, 1080 px and 4 pages give 270 px per tab.
        int width = (int) (DisplayData.getInstance().getScreenWidth()
                / adapter.getCount() + 0.5f);
        for (int i = 0; i < adapter.getCount(); ++i) {
            View tabItemViewParentInflate = LayoutInflater.from(this.getContext()).inflate(tabLayoutRes, this, false);
            if (!itemEquallyWidth) {
                tabItemViewParentInflate.setLayoutParams(
                        new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            tabItemViewParentInflate.setOnClickListener(this);
            tabContainer.addView(tabItemViewParentInflate);
            this.tabViews.add(tabItemViewParentInflate);
            // Entries stay index-aligned with tabViews. An entry is null if the tab layout has no
            // red_point_txt, and updateBadge then skips that tab.
            this.badgeViews.add((TextView) tabItemViewParentInflate.findViewById(R.id.red_point_txt));
            TextView viewById = tabItemViewParentInflate.findViewById(this.tabTextId);
            // The tab layout must contain a TextView with tabTextId.
            viewById.setText(adapter.getPageTitle(i));
            viewById.setMaxLines(1);
            if (titleSize > 0) {
                viewById.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            }
            // The initial selected state mirrors the pager's current page.
            if (i == this.viewPager.getCurrentItem()) {
                tabItemViewParentInflate.setSelected(true);
            }
        }

        if (adapter.getCount() > 0) {
            if (tabSelectListener != null) {
                tabSelectListener.onTabSelected(tabViews.get(viewPager.getCurrentItem()), null);
            }
        }
    }

    private void scrollToTabOffset(int position, int positionOffset) {
        if (tabViews.isEmpty() || position < 0 || position >= this.tabViews.size()) {
            return;
        }
        View selectedChild = this.tabViews.get(position);
        if (selectedChild != null) {
            int newScrollX = selectedChild.getLeft() + positionOffset;
            // Puts the tab's left edge, plus the swipe offset, 24dp from the bar's left edge. The
            // first tab at rest scrolls to 0 instead, so nothing is cut off before it.
            if (position > 0 || positionOffset > 0) {
                newScrollX -= DisplayData.getInstance().dip2px(24.0f);
            }
            this.scrollTo(newScrollX, 0);
        }
    }

    public void setScrollPosition(int position, float positionOffset) {
        this.currentPosition = position;
        this.currentPositionOffset = positionOffset;
        invalidate();
    }

    public View getTabView(int position) {
        if (position >= 0 && position < this.tabViews.size()) {
            return this.tabViews.get(position);
        }
        return null;
    }

    /**
     * Show badge num.
     * @param position
     * @param number
     */
    public void updateBadge(int position, int number) {
        if (!CommonUtils.isEmpty(this.tabViews)) {
            if (position >= 0 && position <= tabViews.size() - 1) {
                TextView textView = badgeViews.get(position);
                if (textView == null) {
                    return;
                }
                if (number <= 0) {//if 0,hide.
                    // INVISIBLE keeps the badge's space in the tab layout. Zero or negative counts
                    // hide the badge.
                    textView.setVisibility(INVISIBLE);
                } else {//show num, at most 99.
                    textView.setVisibility(VISIBLE);
                    // Counts above the cap show as 99. For example, 150 displays "99".
                    textView.setText("" + (number > MAX_BADGE_COUNT ? MAX_BADGE_COUNT : number));
                }
            } else {
                return;
            }
        }
    }

    public interface TabSelectListener {
        void onTabSelected(View select, View unSelect);
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        private int scrollState;

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (tabViews.isEmpty() || position < 0 || position >= tabViews.size()) {
                return;
            }
            setScrollPosition(position, positionOffset);
            // Converts the swipe fraction to pixels of the current tab's width. For example, a
            // width of 270 and an offset of 0.5 give 135.
            int offset = (int) (positionOffset * tabViews.get(position).getWidth());
            scrollToTabOffset(position, offset);
        }

        @Override
        public void onPageSelected(int position) {
            View unSelectView = null;
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                // Remembers the previously selected tab so it can be passed as unSelect. It stays
                // null if no other tab was selected.
                if (tabViews.get(i).isSelected() && position != i) {
                    unSelectView = tabViews.get(i);
                }
                tabViews.get(i).setSelected(position == i);
            }
            if (tabSelectListener != null) {
                tabSelectListener.onTabSelected(tabViews.get(position), unSelectView);
            }
            // While dragging or settling, onPageScrolled already moves the strip and the scroll.
            // Only an idle pager is repositioned here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                setScrollPosition(position, 0);
                scrollToTabOffset(position, 0);
            }
        }
    }
}
