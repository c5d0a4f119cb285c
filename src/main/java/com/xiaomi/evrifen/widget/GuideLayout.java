/*
 * Shows a queue of onboarding overlays on top of an activity's decor view, one guide view per tap,
 * and writes a preference flag when the queue runs out so the sequence is skipped next time. Guide
 * views are queued through addGuideView or addCenterView. An optional target view, side and offset
 * in the side maps place a guide next to another on-screen view. Each showGuide call attaches the
 * overlay once, swaps in the oldest queued guide and drops it from the queue. Clicking the
 * full-size backdrop calls showGuide again; with an empty queue the overlay detaches and the flag
 * is stored. isShowed, read at construction, blocks display unless isAllShow is set.
 */
package com.xiaomi.evrifen.widget;

import app.upload.util.PreferenceUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class GuideLayout extends RelativeLayout {

    /**
     * First key passed to PreferenceUtils for the finished flag; mClassName is the second.
     */
    public static final String PARAM_TAG_GUIDE_TO_SP = "param_guide";

    public enum Location {
        TOP, LEFT, RIGHT, BOTTOM
    }

    /**
     * Decor view that receives the overlay; it stays null for a Fragment without an activity, and
     * showGuide then returns at once.
     */
    public ViewGroup mParentView;
    /**
     * Second key of the stored flag; it defaults to the activity or fragment class name, so each
     * screen keeps its own flag unless a name is passed in.
     */
    public String mClassName;
    /**
     * Stops showGuide from adding this layout to mParentView a second time on later taps.
     */
    public boolean isAdded;
    /**
     * True when the stored flag says the sequence already finished; showGuide then does nothing
     * unless isAllShow is set.
     */
    public boolean isShowed;
    //显示多次
    public boolean isAllShow;

    /**
     * Guide views still to show, with their layout params; iteration follows insertion order, so
     * guides appear in the order they were added.
     */
    public LinkedHashMap<View, RelativeLayout.LayoutParams> mGuideViewMap;

    /**
     * Guide view to the view it is placed against; read only when that guide is shown.
     */
    public HashMap<View, View> mReferenceMap;

    /**
     * Guide view to the side of its target view it is placed on; a guide is anchored only when
     * both this entry and mReferenceMap's entry exist.
     */
    public HashMap<View, Location> mReferenceLocationMap;

    /**
     * Guide view to an extra pixel shift added after the side placement.
     */
    public HashMap<View, PointF> mOffsetPointFMap;

    public GuideLayout(Context context) {
        this(context, null);
    }

    public GuideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Casting to Context selects the plain constructor chain, which builds the backdrop and maps
     * before the decor view and stored flag are set.
     */
    public GuideLayout(@NonNull Activity context) {
        this((Context) context);
        mParentView = (ViewGroup) context.getWindow().getDecorView();
        this.mClassName = context.getClass().getName();
        isShowed = PreferenceUtils.getBoolean(PARAM_TAG_GUIDE_TO_SP, this.mClassName, false);
    }

    public GuideLayout(@NonNull Activity context, @NonNull String className) {
        this((Context) context);
        mParentView = (ViewGroup) context.getWindow().getDecorView();
        this.mClassName = className;
        isShowed = PreferenceUtils.getBoolean(PARAM_TAG_GUIDE_TO_SP, this.mClassName, false);
    }

    /**
     * The Fragment constructors take the host activity's decor view only when the fragment has an
     * activity; otherwise mParentView stays null.
     */
    public GuideLayout(@NonNull Fragment context) {
        this(context.getContext());
        if (context.getActivity() != null) {
            mParentView = (ViewGroup) context.getActivity().getWindow().getDecorView();
        }
        this.mClassName = context.getClass().getName();
        isShowed = PreferenceUtils.getBoolean(PARAM_TAG_GUIDE_TO_SP, this.mClassName, false);
    }

    public GuideLayout(@NonNull Fragment context, @NonNull String className) {
        this(context.getContext());
        if (context.getActivity() != null) {
            mParentView = (ViewGroup) context.getActivity().getWindow().getDecorView();
        }
        this.mClassName = className;
        isShowed = PreferenceUtils.getBoolean(PARAM_TAG_GUIDE_TO_SP, this.mClassName, false);
    }

    /**
     * Child 0 is the backdrop built here, and showGuide relies on that by treating index 1 as the
     * current guide. Clicking the backdrop advances to the next guide.
     */
    public GuideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = new View(getContext());
        view.setBackgroundColor(Color.parseColor("#7F000000"));
        addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(v -> showGuide());
        mGuideViewMap = new LinkedHashMap<>();
        mReferenceMap = new HashMap<>();
        mReferenceLocationMap = new HashMap<>();
        mOffsetPointFMap = new HashMap<>();
    }

    /**
     * Same as addCenterView: wrap-content params centered in the overlay.
     */
    public void addGuideView(@NonNull View view) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        this.addGuideView(view, layoutParams);
    }

    public void addGuideView(@LayoutRes int resId) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        this.addGuideView(resId, layoutParams);
    }

    public void addCenterView(@NonNull View view) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);

        this.addGuideView(view, layoutParams);
    }

    /**
     * Inflating with a null root ignores the layout params of the resource's root, so the centered
     * wrap-content params built here are used instead.
     */
    public void addCenterView(@LayoutRes int resId) {
        View view = LayoutInflater.from(getContext()).inflate(resId, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        this.addGuideView(view, layoutParams);
    }

    /**
     * Re-adding a queued view replaces its params but keeps its original position in the queue,
     * since LinkedHashMap keeps the first insertion order.
     */
    public void addGuideView(@NonNull View view, @NonNull RelativeLayout.LayoutParams layoutParams) {
        mGuideViewMap.put(view, layoutParams);
    }

    public void addGuideView(@LayoutRes int resId, @NonNull RelativeLayout.LayoutParams layoutParams) {
        addGuideView(LayoutInflater.from(getContext()).inflate(resId, null), layoutParams);
    }

    public void addGuideView(@NonNull View view, @NonNull RelativeLayout.LayoutParams layoutParams, @NonNull View targetView, @NonNull Location location) {
        // An anchored guide starts INVISIBLE so it doesn't appear at its unplaced spot before the
        // posted placement sets its margins and shows it.
        view.setVisibility(INVISIBLE);
        mGuideViewMap.put(view, layoutParams);
        mReferenceMap.put(view, targetView);
        mReferenceLocationMap.put(view, location);
    }

    public void addGuideView(@LayoutRes int resId, @NonNull RelativeLayout.LayoutParams layoutParams, @NonNull View targetView, @NonNull Location location) {
        addGuideView(LayoutInflater.from(getContext()).inflate(resId, null), layoutParams, targetView, location);
    }

    public void addGuideView(@NonNull View view, @NonNull RelativeLayout.LayoutParams layoutParams, @NonNull View targetView, @NonNull Location location, @NonNull PointF offsetPointF) {
        // The offset is stored first and then applied by showGuide after the side placement.
        mOffsetPointFMap.put(view, offsetPointF);
        addGuideView(view, layoutParams, targetView, location);
    }

    public void addGuideView(@LayoutRes int resId, @NonNull RelativeLayout.LayoutParams layoutParams, @NonNull View targetView, @NonNull Location location, @NonNull PointF offsetPointF) {
        addGuideView(LayoutInflater.from(getContext()).inflate(resId, null), layoutParams, targetView, location, offsetPointF);
    }


    /**
     * Sets isAllShow for good, so this and every later showGuide call ignores the stored finished
     * flag.
     */
    public void allTimeShowGuide() {
        setAllShow(true);
        showGuide();
    }

    public void setAllShow(boolean allShow) {
        isAllShow = allShow;
    }

    public void showGuide() {
        if (isAllShow) {
            isShowed = false;
        }
        if (isShowed || mParentView == null) {
            return;
        }
        if (!isAdded) {
            mParentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            isAdded = true;
        }
        // Removes the guide shown by the previous call; index 0 is the backdrop, so at most one
        // guide sits above it.
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        if (!mGuideViewMap.isEmpty()) {
            Iterator<Map.Entry<View, RelativeLayout.LayoutParams>> iterator = mGuideViewMap.entrySet().iterator();
            // Only the oldest queued entry is shown per call; the rest wait for further taps.
            Map.Entry<View, RelativeLayout.LayoutParams> firstEntry = iterator.next();
            LayoutParams layoutParams = firstEntry.getValue();
            View guideView = firstEntry.getKey();
            addView(guideView, layoutParams);
            View targetView = mReferenceMap.get(guideView);
            Location location = mReferenceLocationMap.get(guideView);
            if (targetView != null && location != null) {
                // Placement is posted to the target so it runs after a layout pass, when measured
                // sizes and the screen location are known.
                targetView.post(() -> {
                    int[] point = new int[2];
                    targetView.getLocationOnScreen(point);
                    float x = 0;
                    float y = 0;
                    // Example for BOTTOM: target at screen (200,500) sized 100×40 and a guide 60
                    // wide give x = 200 + 50 − 30 = 220 and y = 540, so the guide is centered
                    // under the target.
                    switch (location) {
                        case BOTTOM:
                            x = point[0] + targetView.getMeasuredWidth() / 2f - guideView.getMeasuredWidth() / 2f;
                            y = point[1] + targetView.getMeasuredHeight();
                            break;
                        case LEFT:
                            x = point[0] - guideView.getMeasuredWidth();
                            y = point[1] + targetView.getMeasuredHeight() / 2f - guideView.getMeasuredHeight() / 2f;
                            break;
                        case RIGHT:
                            x = point[0] + targetView.getMeasuredWidth();
                            y = point[1] + targetView.getMeasuredHeight() / 2f - guideView.getMeasuredHeight() / 2f;
                            break;
                        case TOP:
                            x = point[0] + targetView.getMeasuredWidth() / 2f - guideView.getMeasuredWidth() / 2f;
                            y = point[1] - guideView.getMeasuredHeight();
                            break;
                    }
                    PointF pointF = mOffsetPointFMap.get(guideView);
                    if (pointF != null) {
                        x += pointF.x;
                        y += pointF.y;
                    }
                    // Screen coordinates are truncated to int and used directly as left and top
                    // margins inside the overlay, which is added to the decor view at full size.
                    Point viewXY = new Point((int) x, (int) y);
                    LayoutParams layoutParams1 = (LayoutParams) guideView.getLayoutParams();
                    layoutParams1.setMargins(viewXY.x, viewXY.y, 0, 0);
                    guideView.requestLayout();
                    guideView.setVisibility(VISIBLE);
                });
            } else {
                guideView.setVisibility(VISIBLE);
            }
            // The guide leaves the queue right away; the pending placement still works because it
            // captured guideView, not a queue entry.
            mGuideViewMap.remove(guideView);
        } else {
            //隐藏引导view
            mParentView.removeView(GuideLayout.this);
            // Stores the finished flag under the same two keys the constructors read.
            PreferenceUtils.putBoolean(PARAM_TAG_GUIDE_TO_SP, this.mClassName, true);
        }
    }
}
