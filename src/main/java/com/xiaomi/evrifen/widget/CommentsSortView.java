/*
 * Shows a comment count and two sort tabs, hot and time, and reports the chosen order to an
 * OnSortClickListener. Hot starts selected after inflation. A tap goes through onClick to the
 * interval advice. When that check passes, onClick_aroundBody0 selects the tapped tab, clears the
 * other one and calls sort with the matching code.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommentsSortView extends LinearLayout implements View.OnClickListener {

    /**
     * Codes passed to sort; onClick_aroundBody0 passes the literals 0 and 2, which equal these.
     */
    public static final int SORT_BY_TIME = 0;
    public static final int SORT_BY_HOT = 2;

    public static Annotation ajc$anno$0;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public TextView countTv;
    public TextView hotTv;
    public TextView timeTv;

    public OnSortClickListener mListener;

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommentsSortView.java", CommentsSortView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.CommentsSortView", "android.view.View", "view", "", "void"), 54);
    }

    /**
     * Ids other than hotTv and timeTv do nothing. Tapping the tab that is already selected calls
     * sort again with the same value. Example: a tap on timeTv selects it, deselects hotTv and
     * calls sort(0).
     */
    public static final void onClick_aroundBody0(CommentsSortView commentsSortView, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id != R.id.hotTv) {
            if (id == R.id.timeTv) {
                view.setSelected(true);
                commentsSortView.hotTv.setSelected(false);
                if (commentsSortView.mListener != null) {
                    commentsSortView.mListener.sort(0);
                }
            }
        } else {
            view.setSelected(true);
            commentsSortView.timeTv.setSelected(false);
            if (commentsSortView.mListener != null) {
                commentsSortView.mListener.sort(2);
            }
        }
    }

    // Runs the click only when the interval check passes, then reports the click if the view carries a report tag.
    public static final void onClick_aroundBody1$advice(CommentsSortView commentsSortView, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A rejected check drops the tap, so tab selection and sort order stay unchanged.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, interval, target)) {
            try {
                // The view taken from the join point args is the tapped tab, so setSelected in the
                // body marks that tab.
                if (proceedingJoinPoint.getArgs() != null) {
                    onClick_aroundBody0(commentsSortView, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(commentsSortView, view, proceedingJoinPoint);
                }
                try {
                    Object[] objects = proceedingJoinPoint.getArgs();
                    if (!(objects == null || objects.length <= 0 || objects[0] == null || !(objects[0] instanceof View))) {
                        Object tag = ((View) objects[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    static {
        ajc$preClinit();
    }

    public CommentsSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSortClickListener {
        void sort(int sortBy);
    }

    public void setOnSortClickListener(OnSortClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        countTv = findViewById(R.id.countTv);
        hotTv = findViewById(R.id.hotTv);
        // The listener is not told about this starting state; sort is called only on a tap.
        hotTv.setSelected(true);
        timeTv = findViewById(R.id.timeTv);
        // countTv gets no click listener, so only the two tabs reach onClick.
        hotTv.setOnClickListener(this);
        timeTv.setOnClickListener(this);
    }

    public void setCount(int count) {
        // Converts the number by string concatenation, so 12 shows as "12"; this needs inflation
        // first, because countTv is null before then.
        countTv.setText(count + "");
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            // The join point holds this view as this and target and the tapped tab as its only
            // argument, which the advice passes to the body.
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) Factory.makeJP(ajc$tjp_0, this, this, view);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = CommentsSortView.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, view, (JoinPoint) proceedingJoinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable unchanged, checked ones included, and never returns; the return type
     * only lets onClick write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
