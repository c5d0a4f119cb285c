/*
 * Passes the whole recommended list to the delegate's clickToCollectAllGuess when the more-text
 * view is tapped, with the tap first checked by ClickIntervalAop. onClick turns the tap into a
 * join point and calls the advice method. Only when the aspect's check accepts it does
 * onClick_aroundBody0 run, followed by a click report built from the ReportViewClick that
 * convertView put on the view together with an EventBean.
 */
package com.xiaomi.evrifen.widget.reader.adapter.delegate;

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
import java.util.List;

public class SimilarAdapterDelegate$3 implements View.OnClickListener {
    public static Annotation ajc$anno$0;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final SimilarAdapterDelegate this$0;
    /**
     * The list as bound in convertView; the callback receives the reference stored here.
     */
    public final List val$guessLikeDatas;

    static {
        // Class initialisation fills ajc$tjp_0, which every onClick needs.
        ajc$preClinit();
    }

    public SimilarAdapterDelegate$3(SimilarAdapterDelegate delegate, List list) {
        this$0 = delegate;
        val$guessLikeDatas = list;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SimilarAdapterDelegate.java", SimilarAdapterDelegate$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.reader.adapter.delegate.SimilarAdapterDelegate$3",
                        "android.view.View", "v", "", "void"), 143);
    }

    public static final void onClick_aroundBody0(SimilarAdapterDelegate$3 listener, View view, JoinPoint joinPoint) {
        // A null listener on the delegate makes the tap a no-op, though the report below still
        // runs if the check passed.
        if (listener.this$0.clickItemListener != null) {
            listener.this$0.clickItemListener.clickToCollectAllGuess(listener.val$guessLikeDatas);
        }
    }

    // Runs the click only when the interval check passes, then reports the view's click tag.
    public static final void onClick_aroundBody1$advice(SimilarAdapterDelegate$3 listener, View view, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            // Returns this listener, because onClick builds the join point with itself as target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                // A non-null argument array holds the clicked view here, since onClick passes
                // exactly one argument.
                if (proceedingJoinPoint.getArgs() != null) {
                    onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Guards against an empty array, a null view or a non-view argument before
                    // reading the tag.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable e) {
                // Printing is the only handling; the listener returns normally.
                e.printStackTrace();
            }
        }
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            // The first click on any instance does the lookup; the rest read the cached value.
            if (annotation == null) {
                annotation = SimilarAdapterDelegate$3.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Exceptions thrown outside the advice's own try blocks, such as from the lookup,
            // arrive here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
