/*
 * Draws a horizontally scrolling tab strip kept in step with a ViewPager2. setupWithViewPager
 * stores the titles, inflates one tab per adapter item into a single LinearLayout and registers a
 * page callback. As pages scroll, the callback stores the page index and fraction, which onDraw
 * turns into an indicator moving from the current tab toward the next one, and it scrolls the
 * strip to follow. Page selection restyles the old and new titles and notifies the
 * OnTabSelectListener. Tab clicks pass a click-interval check before jumping the pager and sending
 * a click report. The lists titles, tabViews and tabTextWidths share indices and are always
 * cleared together.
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

import app.upload.util.DensityUtils;

import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 社区绑定viewpager2的滚动条
 **/
public class CommunityViewPagerScrollTabBar extends HorizontalScrollView implements View.OnClickListener {
    public ViewPager2 viewPager;
    /**
     * Left page of the current scroll, set by updateIndicator; with positionOffset, a 0 to 1
     * fraction toward the next page, it fixes where onDraw puts the indicator.
     */
    public int scrollPosition;//滑动的position
    public float positionOffset;
    public List<String> titles = new ArrayList<>();
    /**
     * Index i matches adapter item i and titles.get(i); the list is filled only when the title
     * count equals the adapter count.
     */
    public List<View> tabViews = new ArrayList<>();
    /**
     * Width the indicator takes inside each tab, by index; onDraw centres this span in the tab.
     */
    public List<Integer> tabTextWidths = new ArrayList<>();
    public Paint indicatorPaint = new Paint();
    public int indicatorColor = getContext().getResources().getColor(R.color.color_A775F4);
    public int tabPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_6);
    // 指示器的高度
    public int indicatorHeight = 0;
    // 指示器的圆角半径
    public int indicatorRadius = getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_65);
    // Tab Bar 底部距离
    public int indicatorBottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_12);

    public Drawable indicatorDrawable; //指示器的图片--- 优先权大于颜色
    public OnTabSelectListener tabSelectListener;
    /**
     * Created on the first draw and then reset on each later draw.
     */
    public RectF indicatorRect;
    //文字是否是包裹文字的
    public boolean wrapTabs;
    /**
     * startOffset (115 dp) and endOffset (180 dp) decide where scrollToTab places the target tab
     * within the visible width.
     */
    public int startOffset;
    public int endOffset;
    /**
     * Kept so a later setupWithViewPager can unregister it from the previously bound pager.
     */
    private PageChangeListener pageChangeCallback;

    public CommunityViewPagerScrollTabBar(Context context) {
        this(context, null);
    }

    public CommunityViewPagerScrollTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityViewPagerScrollTabBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CommunityViewPagerScrollTabBar);
            if (ta != null) {
                // Only the first attribute of the styleable is read, as the indicator drawable.
                indicatorDrawable = ta.getDrawable(0);
                ta.recycle();
            }
        }
        setHorizontalScrollBarEnabled(false);
        // Lets a MATCH_PARENT strip stretch to the bar's width when the tabs are narrower than the
        // view.
        setFillViewport(true);
        startOffset = DensityUtils.dip2px(getContext(), 115);
        endOffset = DensityUtils.dip2px(getContext(), 180);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            // Aligns the strip with the pager's current page, with no offset, once the view is
            // attached.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    @ClickInterval
    @Override
    public void onClick(View v) {
        // Builds the join point for this call and finds the @ClickInterval annotation by
        // reflection only once, caching it in the static clickAnnotation; handleClickInterval then
        // decides whether the click runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = CommunityViewPagerScrollTabBar.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClickInterval(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing while the tabs do not match the adapter count, for example when
        // populateTabs returned before building tabs because the title count differed.
        if (viewPager == null || viewPager.getAdapter() == null
                || viewPager.getAdapter().getItemCount() != tabViews.size()) {
            return;
        }

        // indicatorHeight starts at 0, so no indicator appears until a caller sets it.
        if (indicatorHeight == 0) {
            return;
        }

        if (scrollPosition < 0 || tabViews.isEmpty() || scrollPosition >= tabViews.size()) {
            return;
        }

        View currentTabView = tabViews.get(scrollPosition);
        float curTextWidth = tabTextWidths.get(scrollPosition);
        int left = currentTabView.getLeft();
        int right = currentTabView.getRight();
        float curTabWidth = right - left;
        // Shrinks the indicator to the text span, centred in the tab. Example: tab 0..200 with
        // text 120 gives offset 40, so 40..160.
        if (curTextWidth < curTabWidth) {
            int offset = (int) ((curTabWidth - curTextWidth) / 2);
            left = left + offset;
            right = right - offset;
        }

        // Moves each edge a fraction positionOffset of the way toward the next tab's target span.
        if (positionOffset > 0f && scrollPosition + 1 < tabViews.size()) {
            View nextTabView = tabViews.get(scrollPosition + 1);
            float nextTextWidth = tabTextWidths.get(scrollPosition + 1);
            // If the next title is wider than its tab, the target is the whole tab; otherwise it
            // is the centred text span. Example: 40..160 moving at 0.5 toward tab 200..400 with
            // text 120 targets 240..360, giving 140..260.
            if (nextTextWidth > nextTabView.getRight() - nextTabView.getLeft()) {
                left = (int) (left + positionOffset * (nextTabView.getLeft() - left));
                right = (int) (right + positionOffset * (nextTabView.getRight() - right));
            } else {
                int offset = (int) ((nextTabView.getRight() - nextTabView.getLeft() - nextTextWidth) / 2);
                left = (int) (left + positionOffset * (nextTabView.getLeft() + offset - left));
                right = (int) (right + positionOffset * (nextTabView.getRight() - offset - right));

            }
        }
        if (indicatorRect == null) {
            // The bottom edge sits indicatorBottomMargin above the view's bottom, and the top edge
            // sits indicatorHeight above that.
            indicatorRect = new RectF(left, getHeight() - indicatorBottomMargin - indicatorHeight,
                    right, getHeight() - indicatorBottomMargin);
        } else {
            indicatorRect.set(left, getHeight() - indicatorBottomMargin - indicatorHeight,
                    right, getHeight() - indicatorBottomMargin);
        }
        if (null != indicatorDrawable) { // 先画Drawable
            // The drawable is stretched to the indicator rectangle; only when there is no drawable
            // is a rounded rectangle filled with indicatorColor.
            indicatorDrawable.setBounds((int) (indicatorRect.left), (int) (indicatorRect.top),
                    (int) (indicatorRect.right), (int) (indicatorRect.bottom));
            indicatorDrawable.draw(canvas);
        } else {
            indicatorPaint.setColor(indicatorColor);
            canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, indicatorPaint);
        }
    }

    public void setPageChangeListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
        // Fires at once for the current tab with no previous tab, but only if that page has a tab
        // view.
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > 0
                && listener != null && viewPager.getCurrentItem() < tabViews.size()) {
            listener.onTabSelected(tabViews.get(viewPager.getCurrentItem()), null);
        }
    }

    /**
     * @param viewPager 绑定的viewpager2
     * @param titles    绑定的title集合
     */
    public void setupWithViewPager(ViewPager2 viewPager, List<String> titles, boolean wrapTabs) {
        // Resets the three parallel lists before rebuilding them.
        this.titles.clear();
        tabViews.clear();
        tabTextWidths.clear();
        if (titles != null && titles.size() > 0) {
            this.titles.addAll(titles);
        }
        this.wrapTabs = wrapTabs;
        // Detaches the old callback so the previous pager's scrolling no longer drives this bar.
        if (this.viewPager != null && pageChangeCallback != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        this.viewPager = viewPager;
        if (this.viewPager != null) {
            //让viewpager2滑动同时，滑动标签，渲染标签show、hide的样式
            populateTabs();
            // Tabs are built before the callback is registered, so scroll events always find the
            // tab list already filled.
            pageChangeCallback = new PageChangeListener();
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    public void setTitles(List<String> titles) {
        this.titles.clear();
        tabViews.clear();
        tabTextWidths.clear();
        if (titles != null && titles.size() > 0) {
            this.titles.addAll(titles);
        }
        // Rebuilds against the pager already bound; with no pager, populateTabs returns at once
        // and the lists stay empty.
        populateTabs();
    }

    private void populateTabs() {
        if (this.viewPager == null) {
            //必须有viewpager  --->tableLayout的布局就不填充
            return;
        }
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (viewPager == null || viewPager.getAdapter() == null || adapter.getItemCount() == 0) {
            return;
        }
        if (titles == null || titles.size() == 0) {
            return;
        }
        // Old tabs are removed before the count check, so a mismatch between titles and adapter
        // items leaves the bar empty.
        removeAllViews();//移除子view
        if (titles.size() != adapter.getItemCount()) {
            return;
        }
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        if (wrapTabs) {
            // Wrap mode lets the strip grow past the view so it can scroll, while equal mode fits
            // it to the view's width.
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        addView(linearLayout);//tableLayout

        //如果是平分宽度，就重新计算
        int itemViewWidth = (int) (DisplayData.getInstance().getScreenWidth() / adapter.getItemCount() + 0.5f);

        for (int i = 0; i < adapter.getItemCount(); i++) {
            //以当前控件作为parent生成布局参数，不直接挂载
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_community_viewpager_tab, this, false);
            TextView textView = view.findViewById(R.id.tv_tab);
            textView.setText(titles.get(i));
            if (wrapTabs) {  //文字宽度包裹 ---> 根据文字宽度确定
                TextPaint paint = textView.getPaint();
                // In wrap mode the indicator width is the fixed view_dimen_48 size, not the
                // measured title width.
                tabTextWidths.add(getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_48));
                // The tab is as wide as the measured title plus the text view's side padding; that
                // padding is then zeroed, so the space stays as slack inside the tab.
                float width = paint.measureText(textView.getText().toString()) + textView.getPaddingLeft() + textView.getPaddingRight();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) width, ViewGroup.LayoutParams.MATCH_PARENT);
                if (i == 0) {
                    // Only the first tab gets a left margin, and scrollToTab subtracts it so tab 0
                    // scrolls back to the very start.
                    params.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_19);
                } else {
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                }
                view.setLayoutParams(params);
                //如果是带包裹样式的，则重置padding
                textView.setPadding(0, textView.getPaddingTop(), 0, textView.getPaddingBottom());
            } else {//角标分割平均宽度
                view.setLayoutParams(new ViewGroup.LayoutParams(itemViewWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                // In equal mode the indicator spans exactly the measured title width.
                tabTextWidths.add((int) textView.getPaint().measureText(textView.getText().toString()));
            }
            view.setOnClickListener(this);
            linearLayout.addView(view);//添加组件到tablayout
            tabViews.add(view); //添加组件标签view
            if (i == viewPager.getCurrentItem()) {
                // Gives the current page's tab the same selected style that onPageSelected
                // applies: darker colour, bold and a larger size.
                view.setSelected(true);
                TextView tabTitle = view.findViewById(R.id.tv_tab);
                tabTitle.setTextColor(getContext().getResources().getColor(R.color.black_90_transparent));
                if (tabTitle.getPaint() != null) {
                    tabTitle.getPaint().setFakeBoldText(true);
                }
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelOffset(R.dimen.text_font_size_57));
            }
        }

        //兼容空适配器
        if (adapter.getItemCount() > 0) {
            //创建选项之后，设置viewpager选中的index的事件  默认为0
            if (tabSelectListener != null) {
                // Reports the starting tab, with no previous tab, once all tabs exist.
                tabSelectListener.onTabSelected(tabViews.get(viewPager.getCurrentItem()), null);
            }
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        // Ignores indices outside the built tabs, which includes any call made before tabs exist.
        if (tabViews.isEmpty() || tabIndex < 0 || tabIndex >= tabViews.size()) {
            return;
        }
        View tabView = tabViews.get(tabIndex);
        if (tabView != null) {
            int firstMargin = 0;
            if (tabIndex == 0 && tabView.getLayoutParams() != null) {
                // Tab 0's left margin is subtracted so its target scroll is its margin-free start.
                firstMargin = ((LinearLayout.LayoutParams) tabView.getLayoutParams()).leftMargin;
            }
            int newScrollX = tabView.getLeft() - firstMargin + positionOffset;
            // Except for tab 0 with no offset, the target is pulled back by (width - startOffset),
            // so the tab lands startOffset px from the right edge. Example: width 1080 and
            // startOffset 345 place it at x 735. Unmeasured or narrower views subtract endOffset
            // instead.
            if (tabIndex > 0 || positionOffset > 0) {
                int measuredWidth = this.getMeasuredWidth();
                if (measuredWidth > 0) {
                    if (measuredWidth > startOffset) {
                        measuredWidth = measuredWidth - startOffset;
                    } else {
                        measuredWidth = endOffset;
                    }
                } else {
                    measuredWidth = endOffset;
                }
                newScrollX -= measuredWidth;
            }
            // HorizontalScrollView clamps this to the scrollable range, so negative targets stop
            // at 0.
            scrollTo(newScrollX, 0);
        }
    }

    public void updateIndicator(int scrollPosition, float positionOffset) {
        this.scrollPosition = scrollPosition;
        this.positionOffset = positionOffset;
        // Only redraws the indicator; scrolling the strip is left to the caller.
        invalidate(); // 触发draw
    }

    private class PageChangeListener extends ViewPager2.OnPageChangeCallback {

        /**
         * Last reported scroll state, which onPageSelected reads to decide whether to snap the
         * indicator.
         */
        public int scrollState;

        public PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            scrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (tabViews.isEmpty() || position < 0 || position >= tabViews.size()) {
                return;
            }
            // float  0~1
            updateIndicator(position, positionOffset);
            // Turns the page fraction into pixels of the current tab. For example, 0.25 of a 200
            // px tab scrolls 50 px further.
            int offset = (int) (positionOffset * tabViews.get(position).getWidth());
            scrollTabsTo(CommunityViewPagerScrollTabBar.this, position, offset);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (position < 0 || position >= tabViews.size()) {
                return;
            }
            View lastTabView = null;
            for (int i = 0; i < viewPager.getAdapter().getItemCount(); i++) {
                // Restores the previous tab's unselected style (lighter colour, not bold, smaller
                // size) and remembers it for the listener.
                if (tabViews.get(i).isSelected() && position != i) {
                    //记录上一个选项卡并还原其样式
                    lastTabView = tabViews.get(i);
                    TextView tabTitle = lastTabView.findViewById(R.id.tv_tab);
                    tabTitle.setTextColor(getContext().getResources().getColor(R.color.black_60_transparent));
                    if (tabTitle.getPaint() != null) {
                        tabTitle.getPaint().setFakeBoldText(false);
                    }
                    tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelOffset(R.dimen.text_font_size_45));
                }
                // Only the tab at the new position keeps the selected state.
                tabViews.get(i).setSelected(position == i);
                //选项卡切换
                if (position == i) {
                    TextView tabTitle = tabViews.get(i).findViewById(R.id.tv_tab);
                    tabTitle.setTextColor(getContext().getResources().getColor(R.color.black_90_transparent));
                    if (tabTitle.getPaint() != null) {
                        tabTitle.getPaint().setFakeBoldText(true);
                    }
                    tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelOffset(R.dimen.text_font_size_57));
                }
            }
            //通知选中回调
            if (tabSelectListener != null) {
                // Passes the new tab and the previous one, which is null if no other tab was
                // selected.
                tabSelectListener.onTabSelected(tabViews.get(position), lastTabView);
            }
            // While dragging or settling, onPageScrolled already moves the indicator, so only an
            // idle selection snaps it here.
            if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                updateIndicator(position, 0f);
                scrollTabsTo(CommunityViewPagerScrollTabBar.this, position, 0);
            }
        }
    }

    public static void scrollTabsTo(CommunityViewPagerScrollTabBar bar, int position, int positionOffset) {
        // Static accessors give the static click handlers access to this instance's private
        // scrolling and fields.
        bar.scrollToTab(position, positionOffset);
    }

    public static ViewPager2 getViewPager(CommunityViewPagerScrollTabBar bar) {
        return bar.viewPager;
    }

    public static OnTabSelectListener getTabSelectListener(CommunityViewPagerScrollTabBar bar) {
        return bar.tabSelectListener;
    }

    public static List getTabViews(CommunityViewPagerScrollTabBar bar) {
        // Returns the live list, not a copy.
        return bar.tabViews;
    }

    public interface OnTabSelectListener {
        /**
         * lastSelectView is null for the notifications sent while binding or building tabs.
         */
        void onTabSelected(View selectView, View lastSelectView);
    }

    /**
     * Set once by the static initializer, and used by every onClick call to build its join point.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public static Annotation clickAnnotation;

    static {
        createJoinPoints();
    }

    public static void createJoinPoints() {
        Factory jpFactory = new Factory("CommunityViewPagerScrollTabBar.java", CommunityViewPagerScrollTabBar.class);
        clickJoinPoint = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "onClick",
                "com.xiaomi.evrifen.view.viewpager.CommunityViewPagerScrollTabBar",
                "android.view.View", "v", "", "void"), 188);
    }

    /**
     * Runs the interval check with the annotation's value and the click target. Only if it passes,
     * the tab is selected from the first call argument and a click report is built from the view's
     * report_event_click_tag tag.
     */
    public static final void handleClickInterval(final CommunityViewPagerScrollTabBar mView, View v, JoinPoint jp, ClickIntervalAop aop, ProceedingJoinPoint pjp, ClickInterval anno) {
        long interval = anno.value();
        Object targetObj = null;
        try {
            // If the target cannot be read, the interval check gets null.
            targetObj = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, targetObj)) {
            //通过点击间隔检查后执行点击逻辑
            try {
                // Uses the recorded first argument of the call as the clicked view.
                if (pjp.getArgs() != null) {
                    v = (View) pjp.getArgs()[0];
                }
                selectTabView(mView, v, pjp);
                try {
                    //view添加打点信息
                    Object[] objects = pjp.getArgs();
                    if (objects != null && objects.length > 0) {
                        if (objects[0] != null && objects[0] instanceof View) {
                            View view = (View) objects[0];
                            Object object = view.getTag(R.id.report_event_click_tag);
                            if (object != null && object instanceof ReportViewClick) {
                                ReportViewClick reportViewClick = (ReportViewClick) object;
                                ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(),
                                        reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(),
                                        reportViewClick.getEventBean());
                            }
                        }
                    }
                } catch (Exception e) {
                    //报错不处理
                }
            } catch (Throwable throwable) {
                // Any failure while selecting is printed and not passed on to the click caller.
                throwable.printStackTrace();
            }
        }
    }

    public static final void selectTabView(CommunityViewPagerScrollTabBar mView, View v, JoinPoint jp) {
        List tabViews = getTabViews(mView);
        for (int i = 0; i < tabViews.size(); i++) {
            // Matches by identity against the built tabs; a view that is not a tab changes
            // nothing.
            if (v == tabViews.get(i)) {
                // Jumps without smooth scrolling, and the page callback then restyles the tabs and
                // moves the indicator.
                getViewPager(mView).setCurrentItem(i, false);
                break;
            }
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable lets any throwable leave the method undeclared; the method
        // always throws, and its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
