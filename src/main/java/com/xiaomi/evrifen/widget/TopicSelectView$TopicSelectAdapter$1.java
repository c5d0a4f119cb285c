/*
 * Handles a tap on one row of the topic list, limited by a 500 ms click interval in the same way
 * as the view's reload listener. The listener is created per bound row and keeps the adapter and
 * that row's position. onClick builds a join point, gets the ClickIntervalAop aspect and the
 * cached ClickInterval annotation, and passes them to the advice. The advice runs the body only
 * when the aspect's check allows it. The body marks the tag at the stored position as selected and
 * forwards it to the outer view's item click listener, if one is set. After the body returns, a
 * click report is created from any ReportViewClick tag on the clicked view.
 */
package com.xiaomi.evrifen.widget;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class TopicSelectView$TopicSelectAdapter$1 implements View.OnClickListener {
    /**
     * Holds this method's ClickInterval annotation; it is null until the first click reads it by
     * reflection.
     */
    public static Annotation ajc$anno$0;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The adapter whose list and selection the click updates.
     */
    public final TopicSelectView.TopicSelectAdapter this$1;
    /**
     * The adapter position at the time the row was bound. The tag is looked up in the adapter's
     * list by this index when the click happens, not when the listener is created.
     */
    public final int val$position;

    static {
        ajc$preClinit();
    }

    public TopicSelectView$TopicSelectAdapter$1(TopicSelectView.TopicSelectAdapter adapter, int position) {
        this.this$1 = adapter;
        this.val$position = position;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("TopicSelectView.java", TopicSelectView$TopicSelectAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.TopicSelectView$TopicSelectAdapter$1", "android.view.View", "v", "", "void"), 172);
    }

    public static final void onClick_aroundBody0(TopicSelectView$TopicSelectAdapter$1 self, View v, JoinPoint thisJoinPoint) throws NoSuchMethodException {
        // setSelect refreshes the whole list, so the previously selected row and the newly
        // selected row both redraw their select icons.
        self.this$1.setSelect(self.this$1.datas.get(self.val$position));
        // The outer listener is optional, so without it a tap only changes the selection.
        if (self.this$1.getTopicSelectView().itemClickListener != null) {
            self.this$1.getTopicSelectView().itemClickListener.click(self.this$1.datas.get(self.val$position));
        }
    }

    public static final void onClick_aroundBody1$advice(TopicSelectView$TopicSelectAdapter$1 self, View v, JoinPoint thisJoinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint joinPoint, ClickInterval annotation) {
        // The annotation's value (500 on onClick) is passed to the aspect's check together with
        // the target.
        long intervalTime = annotation.value();
        Object currentTarget = null;
        try {
            // If getting the target fails, it stays null and the check still decides.
            currentTarget = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result drops the tap silently, so the selection and the report are both left
        // unchanged.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, intervalTime, currentTarget)) {
            try {
                // A non-null getArgs() array supplies its first element, cast to View, in place of v.
                if (joinPoint.getArgs() != null) {
                    onClick_aroundBody0(self, (View) joinPoint.getArgs()[0], joinPoint);
                } else {
                    onClick_aroundBody0(self, v, joinPoint);
                }
                // Report failures are caught and ignored so they cannot affect a selection that
                // has already been made.
                try {
                    Object[] args = joinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        // Only views tagged under report_event_click_tag with a ReportViewClick
                        // produce a report.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                // Anything the body throws, including the NoSuchMethodException declared by the
                // item click callback, is printed here and not propagated.
                th.printStackTrace();
            }
        }
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The listener itself is both this and target, and the clicked view is the only
            // argument.
            JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = TopicSelectView$TopicSelectAdapter$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, v, thisJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Passes checked throwables from join-point setup or the reflective lookup out of
            // onClick unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T lets a checked throwable leave without being declared.
        throw (T) thrown;
    }
}
