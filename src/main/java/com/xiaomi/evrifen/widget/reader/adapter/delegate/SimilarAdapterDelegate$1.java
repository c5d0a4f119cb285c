/*
 * Handles taps on the cover of the similar-comics block and routes each one through the
 * ClickIntervalAop advice. onClick builds a join point from the static part prepared at class
 * load, caches its ClickInterval annotation and hands both to the advice method. The advice asks
 * the aspect's check and, on success, runs onClick_aroundBody0 and then files a click report from
 * the view's tag. The handler sets the binding's visible flag and tells the delegate's listener
 * the negation of isCollect.
 */
package com.xiaomi.evrifen.widget.reader.adapter.delegate;

import app.databinding2.ReaderSimilarBinding;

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

public class SimilarAdapterDelegate$1 implements View.OnClickListener {
    /**
     * Annotation cache shared by all instances; null until the first click looks it up by
     * reflection.
     */
    public static Annotation ajc$anno$0;
    /**
     * Describes the onClick execution; set once by ajc$preClinit during class initialisation and
     * reused by every makeJP call.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * clickItemListener and isCollect are read from the delegate at click time, so later changes
     * apply to the next click.
     */
    public final SimilarAdapterDelegate this$0;
    public final ReaderSimilarBinding val$mbinding;

    static {
        ajc$preClinit();
    }

    public SimilarAdapterDelegate$1(SimilarAdapterDelegate delegate, ReaderSimilarBinding binding) {
        this$0 = delegate;
        val$mbinding = binding;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SimilarAdapterDelegate.java", SimilarAdapterDelegate$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.reader.adapter.delegate.SimilarAdapterDelegate$1",
                        "android.view.View", "v", "", "void"), 100);
    }

    /**
     * Skips everything when the delegate has no listener. isCollect is only read here and is
     * changed by the delegate's setData, so while it stays false every click sets visible to true
     * and passes true to onClickCollect.
     */
    public static final void onClick_aroundBody0(SimilarAdapterDelegate$1 listener, View view, JoinPoint joinPoint) {
        if (listener.this$0.clickItemListener != null) {
            listener.val$mbinding.setVisible(Boolean.valueOf(!listener.this$0.isCollect));
            listener.this$0.clickItemListener.onClickCollect(!listener.this$0.isCollect);
        }
    }

    // Runs the click only when the interval check passes, then reports the view's click tag.
    public static final void onClick_aroundBody1$advice(SimilarAdapterDelegate$1 listener, View view, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            // The join point names this listener as target; if reading it throws, the check
            // receives null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                // The first join point argument is the view given to onClick; the parameter is
                // used only when no argument array exists.
                if (proceedingJoinPoint.getArgs() != null) {
                    onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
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
                // Failures in the handler or the cast stop here and are only printed, so they
                // never reach the view's caller.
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
            // Reflection runs on the first click only; the annotation's value, 500 here, becomes
            // the interval passed to the check.
            if (annotation == null) {
                annotation = SimilarAdapterDelegate$1.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Reaches here for checked exceptions such as NoSuchMethodException from
            // getDeclaredMethod, which leave unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
