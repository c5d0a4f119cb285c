/*
 * Builds a horizontally scrolling row of title tabs for a ViewPager2, one tab per page, and draws
 * a rounded bar or drawable indicator under the selected tab. Titles and a pager go in through
 * setupWithViewPager or setTitles, which call populateTabs to inflate the tabs and record the
 * per-tab indicator widths. A registered page callback then drives the view: scroll events store
 * position and fraction through updateIndicator for onDraw and scroll the strip with
 * scrollToTabOffset, while selection events restyle tabs and notify the OnTabChangeListener. Tab
 * clicks pass a click-interval check before switching the page and reporting the click.
 */
package com.xiaomi.evrifen.view.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import app.upload.util.DensityUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滚动的ViewPager2标签栏，带指示器
 */
public class TodayViewPagerScrollTabBar extends HorizontalScrollView implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick(View), built once in the static initializer and
     * passed to every click's join point.
     */
    public static JoinPoint.StaticPart clickStaticPart;
    /**
     * Cache of the ClickInterval annotation on onClick, looked up by reflection on the first click
     * and reused after that.
     */
    public static Annotation clickAnnotation;

    public List<String> titles = new ArrayList<>();
    public List<View> tabViews = new ArrayList<>();
    /**
     * Indicator width for each tab, in the same order as tabViews. In wrap mode every entry is the
     * same fixed dimension, not the tab's own width. Otherwise it equals the equal-share tab
     * width.
     */
    public List<Integer> tabWidths = new ArrayList<>();

    public ViewPager2 viewPager;
    private PageChangeCallback pageChangeCallback;

    public Drawable indicatorDrawable;
    public Paint indicatorPaint = new Paint();
    /**
     * Created on the first draw and then reset in place, so drawing allocates no new rectangle
     * each frame.
     */
    public RectF indicatorRect;
    public int indicatorColor = getContext().getResources().getColor(R.color.color_A775F4);
    /**
     * Written only by updateIndicator and read by onDraw. currentPosition is the page being
     * scrolled from, and positionOffset is the fraction (0 to 1) moved toward the next page.
     */
    public int currentPosition;
    public float positionOffset;
    public int tabPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_6);
    public int indicatorBottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_9);
    public int indicatorRadius = getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_65);

    public OnTabChangeListener pageChangeListener;
    /**
     * Extra pixels that lift the indicator above the bottom edge, on top of indicatorBottomMargin.
     */
    public int bottomOffset = 0;

    public boolean showIndicator;
    public int tabSpacing;

    public boolean isWrapContent;
    /**
     * Edge offsets in pixels, set in the constructor from 115dp and 180dp, which scrollToTabOffset
     * uses to choose where the selected tab sits on screen.
     */
    public int narrowEdgeOffset;
    public int wideEdgeOffset;

    public TodayViewPagerScrollTabBar(Context context) {
        this(context, null);
    }

    public TodayViewPagerScrollTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Stores the listener and, if tabs already exist for the current page, calls it at once with
     * the current tab and a null unselected view. A listener set after setup therefore still
     * receives the initial state.
     */
    public void setPageChangeListener(OnTabChangeListener listener) {
        this.pageChangeListener = listener;
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > 0
                && viewPager.getCurrentItem() < tabViews.size()) {
            if (null != listener) {
                listener.onTabChanged(tabViews.get(viewPager.getCurrentItem()), null);
            }
        }
    }

    public TodayViewPagerScrollTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Styleable entries are read by index: 0 is the indicator drawable, 1 shows or hides
            // the indicator (default true) and 2 is the gap to the right of each tab in wrap mode
            // (default 0).
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CommunityViewPagerScrollTabBar);
            if (ta != null) {
                indicatorDrawable = ta.getDrawable(0);
                showIndicator = ta.getBoolean(1, true);
                tabSpacing = ta.getDimensionPixelSize(2, 0);
                ta.recycle();
            }
        }

        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the tab container to the full width when the tabs are narrower
        // than the view, so equal-width tabs fill the row.
        setFillViewport(true);

        narrowEdgeOffset = DensityUtils.dpToPx(getContext(), 115.0F);
        wideEdgeOffset = DensityUtils.dpToPx(getContext(), 180.0F);
    }

    /**
     * Scroll position may have been set before layout. Re-applying it for the pager's current item
     * on attach keeps the selected tab in view.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            scrollToTabOffset(viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * 滚动到指定位置的tab，offset为页面滑动产生的像素偏移
     */
    private void scrollToTabOffset(int position, int offset) {
        // Ignores calls before tabs exist or for out-of-range positions, so callbacks that arrive
        // during a rebuild do nothing.
        if (tabViews.isEmpty() || position < 0 || position >= tabViews.size()) {
            return;
        }

        View tabView = tabViews.get(position);
        if (tabView == null) {
            return;
        }

        // The first tab's left margin is subtracted so that position 0 with no offset scrolls to x
        // = 0 rather than past the margin.
        int firstNormalLeftMargin = 0;
        if (position == 0 && tabView.getLayoutParams() != null)  //第一个的margin
        {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            firstNormalLeftMargin = params.leftMargin;
        }

        int maxWidth = tabView.getLeft() - firstNormalLeftMargin + offset;

        // Except at rest on the first tab, the scroll is pulled back so the selected tab's left
        // edge sits a fixed distance in from the left. For example, if the width is 1080px and
        // narrowEdgeOffset is 345px, the distance is 735px, and a tab at left 900 gives
        // scrollTo(165). If the view is unmeasured (width 0), or no wider than narrowEdgeOffset,
        // wideEdgeOffset is used instead.
        if (position > 0 || offset > 0) {
            int selectTabLeftMargin = 0;
            int screenWidth = getMeasuredWidth();
            if (screenWidth > 0) {
                selectTabLeftMargin = screenWidth > narrowEdgeOffset ?
                        screenWidth - narrowEdgeOffset : wideEdgeOffset;
            } else {
                selectTabLeftMargin = wideEdgeOffset;
            }
            maxWidth -= selectTabLeftMargin;
        }
        // HorizontalScrollView clamps scrollTo to its scrollable range, so negative or oversized
        // values end at the edges.
        scrollTo(maxWidth, 0);
    }

    /**
     * 点击tab切换页面
     *
     * @param v 被点击的tab
     */
    @ClickInterval
    @Override
    public void onClick(View v) {
        try {
            // Wraps this click in a join point so the click-interval aspect can decide whether it
            // is accepted.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = TodayViewPagerScrollTabBar.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClickWithInterval(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Re-throws any failure unchanged, checked ones included, without declaring them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 点击间隔检查通过后切换页面，并上报点击事件
     */
    public static final void onClickWithInterval(TodayViewPagerScrollTabBar thiz, View v, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The interval comes from the annotation on onClick. Only when the aspect's check accepts
        // this target and interval are the page switch and the report run; otherwise the click is
        // dropped.
        long interval = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                interval, target)) {
            try {
                // Prefers the View argument held by the join point and falls back to the directly
                // passed view.
                if (proceedingJoinPoint.getArgs() != null) {
                    selectTabByView(thiz, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    selectTabByView(thiz, v, proceedingJoinPoint);
                }
                // 上报点击事件
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reports only when the clicked view carries a ReportViewClick under the
                    // report tag. Any failure while reporting is swallowed, so the page switch
                    // already made stands.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance()
                                    .createClickData(reportViewClick.getEvent(),
                                    reportViewClick.getFromPage(), reportViewClick.getPosChain(),
                                    reportViewClick.getPageBean(), reportViewClick.getPosBean(),
                                    reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches by identity against tabViews. A view that is not a current tab is ignored. The page
     * jumps with no smooth scroll, so selection arrives while the pager is idle.
     */
    public static final void selectTabByView(TodayViewPagerScrollTabBar thiz, View v, JoinPoint joinPoint) {
        for (int i = 0; i < thiz.tabViews.size(); i++) {
            if (v == thiz.tabViews.get(i)) {
                thiz.viewPager.setCurrentItem(i, false);
                return;
            }
        }
    }

    static {
        // Describes onClick(View) as a method-execution join point for this class; the descriptor
        // is shared by all instances.
        Factory factory = new Factory("TodayViewPagerScrollTabBar.java", TodayViewPagerScrollTabBar.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.viewpager.TodayViewPagerScrollTabBar",
                        "android.view.View", "v", "", "void"), 202
                );
    }

    /**
     * 绘制下滑动画变化的indicator
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws only when the indicator is enabled and pages and tabs are equal in number, which
        // guards against drawing against a stale tab list after the adapter changes.
        if (showIndicator && viewPager != null && viewPager.getAdapter() != null
                && viewPager.getAdapter().getItemCount() == tabViews.size()
                && currentPosition >= 0 && !tabViews.isEmpty()
                && currentPosition < tabViews.size()) {
            View selectorView = tabViews.get(currentPosition);

            float indicatorWidth = tabWidths.get(currentPosition);
            int left = selectorView.getLeft();
            int right = selectorView.getRight();
            float tabWidth = right - left;

            // A narrower indicator is centred in the tab. For example, a 200px tab at 0..200 with
            // a 60px indicator pads 70px on each side, giving 70..130.
            if (indicatorWidth < tabWidth) {
                int contentTabPadding = (int) ((tabWidth - indicatorWidth) / 2);
                left += contentTabPadding;
                right -= contentTabPadding;
            }

            // During a swipe each edge moves linearly toward the next tab's target edges. For
            // example, with a next tab at 200..320 and a 60px indicator, the target is 230..290,
            // and an offset of 0.5 gives left 150 and right 210.
            if (positionOffset > 0 && currentPosition + 1 < tabViews.size()) {
                View nextView = tabViews.get(currentPosition + 1);
                float nextIndicatorWidth = tabWidths.get(currentPosition + 1);
                float nextTabWidth = nextView.getRight() - nextView.getLeft();

                // If the next indicator is wider than its tab, the target is the full tab bounds
                // rather than a centred span.
                if (nextIndicatorWidth > nextTabWidth) {
                    left = (int) (left + (nextView.getLeft() - left) * positionOffset);
                    right = (int) (right + (nextView.getRight() - right) * positionOffset);
                } else {
                    int nextContentTabPadding = (int) ((nextTabWidth - nextIndicatorWidth) / 2);
                    left = (int) (left + (nextView.getLeft() + nextContentTabPadding - left) * positionOffset);
                    right = (int) (right + (nextView.getRight() - nextContentTabPadding - right) * positionOffset);
                }
            }

            if (indicatorRect == null) {
                // The indicator is indicatorBottomMargin pixels tall, with its bottom bottomOffset
                // pixels above the view's bottom.
                indicatorRect = new RectF(left, getHeight() - bottomOffset - indicatorBottomMargin,
                        right, getHeight() - bottomOffset);
            } else {
                indicatorRect.set(left, getHeight() - bottomOffset - indicatorBottomMargin,
                        right, getHeight() - bottomOffset);
            }

            // Without a styled drawable, a rounded rectangle is filled in indicatorColor with
            // indicatorRadius corners.
            if (indicatorDrawable == null) {
                indicatorPaint.setColor(indicatorColor);
                canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, indicatorPaint);
            } else {
                indicatorDrawable.setBounds((int) indicatorRect.left, (int) indicatorRect.top,
                        (int) indicatorRect.right, (int) indicatorRect.bottom);
                indicatorDrawable.draw(canvas);
            }
        }
    }

    /**
     * Resets all tab state, then detaches the callback from any previous pager so it no longer
     * drives this bar, before building tabs for the new one. Passing null clears the tabs' backing
     * lists and leaves no pager attached.
     */
    public void setupWithViewPager(ViewPager2 viewPager, List<String> mTitles, boolean isWrap) {
        titles.clear();
        tabViews.clear();
        tabWidths.clear();

        if (null != mTitles && mTitles.size() > 0) {
            titles.addAll(mTitles);
        }
        isWrapContent = isWrap;

        if (this.viewPager != null && pageChangeCallback != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
        }

        this.viewPager = viewPager;

        if (viewPager != null) {
            populateTabs();
            pageChangeCallback = new PageChangeCallback();
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    /**
     * Rebuilds tabs against the already attached pager without re-registering the callback. It
     * does nothing visible if no pager is set.
     */
    public void setTitles(List<String> mTitles) {
        titles.clear();
        tabViews.clear();
        tabWidths.clear();

        if (null != mTitles && mTitles.size() > 0) {
            titles.addAll(mTitles);
        }
        populateTabs();
    }

    private void populateTabs() {
        if (viewPager == null) {
            return;
        }
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        // The old tab row is removed first. Tabs are built only when titles and pages match one to
        // one; otherwise the method returns with no tabs.
        removeAllViews();
        if (adapter == null || adapter.getItemCount() == 0
                || CommonUtils.isEmpty(titles)
                || titles.size() != adapter.getItemCount()) {
            return;
        }

        // One container holds all tabs. In wrap mode it sizes to its content so it can be wider
        // than the view and scroll; otherwise it matches the view's width.
        LinearLayout tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        if (isWrapContent) {
            tabContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            tabContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        addView(tabContainer);

        // Non-wrap tabs split the screen width equally. For example, 1080px over 4 pages gives
        // 270px each.
        int tabWidth = (int) (DisplayData.getInstance().getScreenWidth() / adapter.getItemCount() + 0.5f);

        for (int i = 0; i < adapter.getItemCount(); i++) {
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.view_community_viewpager_tab, this, false);

            TextView tabTextView = tabView.findViewById(R.id.tv_tab);
            tabTextView.setText(titles.get(i));

            if (isWrapContent) {
                TextPaint paint = tabTextView.getPaint();
                tabWidths.add(getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_48));
                // Tab width is the measured title text plus the text view's horizontal padding,
                // taken before that padding is cleared below and before any selected style
                // enlarges the text.
                float minWidth = paint.measureText(tabTextView.getText().toString()) + tabTextView.getPaddingLeft() + tabTextView.getPaddingRight();

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) minWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                if (i == 0) {
                    // Only the first tab gets a leading margin. Every tab gets tabSpacing on its
                    // right.
                    layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_19);
                    layoutParams.rightMargin = tabSpacing;
                } else {
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = tabSpacing;
                }
                tabView.setLayoutParams(layoutParams);
                tabTextView.setPadding(0, tabTextView.getPaddingTop(), 0, tabTextView.getPaddingBottom());
            } else {
                tabView.setLayoutParams(new ViewGroup.LayoutParams(tabWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                tabWidths.add(tabWidth);
            }

            tabView.setOnClickListener(this);
            tabContainer.addView(tabView);

            tabViews.add(tabView);

            // Marks and styles the tab for the pager's current page. Other tabs keep the layout's
            // default style.
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
                applySelectedStyle(tabTextView);
            }
        }

        // Notifies the listener of the initial tab with no unselected tab. This reads tabViews at
        // the pager's current index.
        if (adapter.getItemCount() > 0 && null != pageChangeListener) {
            pageChangeListener.onTabChanged(tabViews.get(viewPager.getCurrentItem()), null);
        }
    }

    /**
     * The selected style uses larger, fake-bold, darker text; applyUnselectedStyle reverses all
     * three. Changing the text size can change the tab's measured text width.
     */
    private void applySelectedStyle(TextView tab) {
        tab.setTextColor(getContext().getResources().getColor(R.color.black_90_transparent));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getContext().getResources().getDimensionPixelOffset(R.dimen.text_font_size_57));
        tab.getPaint().setFakeBoldText(true);
    }

    private void applyUnselectedStyle(TextView tab) {
        tab.setTextColor(getContext().getResources().getColor(R.color.black_60_transparent));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getContext().getResources().getDimensionPixelOffset(R.dimen.text_font_size_45));
        tab.getPaint().setFakeBoldText(false);
    }


    private class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        /**
         * Last scroll state reported by the pager, which onPageSelected uses to tell a settled
         * jump from a swipe still in progress.
         */
        public int scrollState;

        @Override
        public void onPageScrollStateChanged(int state) {
            this.scrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            if (tabViews.isEmpty() || position < 0 || position >= tabViews.size()) {
                return;
            }
            updateIndicator(position, positionOffset);
            // Scroll follows the swipe by the fraction times the current tab's width, so the strip
            // moves smoothly with the indicator.
            int offset = (int) (positionOffset * tabViews.get(position).getWidth());
            scrollToTabOffset(position, offset);
        }

        @Override
        public void onPageSelected(int position) {

            if (tabViews.isEmpty() || position < 0 || position >= tabViews.size()) {
                return;
            }

            View unSelectedView = null;

            // Clears the style of whichever tab was selected before, sets the selected flag on
            // every tab, and styles the new one. The last previously selected tab found is passed
            // to the listener.
            for (int i = 0; i < viewPager.getAdapter().getItemCount(); i++) {

                if (tabViews.get(i).isSelected() && position != i) {
                    unSelectedView = tabViews.get(i);
                    TextView tab = (TextView) unSelectedView.findViewById(R.id.tv_tab);
                    applyUnselectedStyle(tab);
                }
                tabViews.get(i).setSelected(position == i);

                if (position == i) {
                    TextView tab = (TextView) tabViews.get(i).findViewById(R.id.tv_tab);
                    applySelectedStyle(tab);
                }
            }

            if (null != pageChangeListener) {
                pageChangeListener.onTabChanged(tabViews.get(position), unSelectedView);
            }

            // When the pager is idle, as after a click's non-smooth jump, the indicator and scroll
            // snap directly to the selected tab with no offset.
            if (this.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                updateIndicator(position, 0.0f);
                scrollToTabOffset(position, 0);
            }
        }
    }

    /**
     * 更新indicator位置
     *
     * @param position 当前位置
     * @param offset   节点切换偏移率
     */
    public void updateIndicator(int position, float offset) {
        // Stores the values for the next draw. Redraw is requested only when the indicator is
        // shown, and the values are kept either way.
        currentPosition = position;
        positionOffset = offset;

        if (showIndicator) {
            invalidate();
        }
    }

    // 将异常原样抛出，不要求声明受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Relies on the unchecked cast to T, so any Throwable is thrown as is and the compiler
        // requires no throws clause from callers.
        throw (T) throwable;
    }

    /**
     * Receives the newly selected tab view and the previously selected one. The previous view is
     * null for the initial notification from setup or from setPageChangeListener.
     */
    public interface OnTabChangeListener {
        void onTabChanged(View selectedTabView, View unSelectedTabView
        );
    }
}
