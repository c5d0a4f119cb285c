/*
 * Handles taps on ConcealDialog's confirm button by passing each tap through the ClickIntervalAop
 * aspect before acting on it. onClick wraps the tapped view in an AspectJ join point. It then
 * hands that join point, the aspect instance and the cached ClickInterval annotation to
 * doClickWithAdvice. That method asks the aspect whether the tap may run, calls doClick to forward
 * it to the dialog's clickListener, and then sends a click report if the view carries one in its
 * tags. The static join point part is built once, when the class loads, and is shared by every
 * instance.
 */
package com.xiaomi.evrifen.widget.dialog;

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

public class ConcealDialog$2 implements View.OnClickListener {

    /**
     * Filled by reflection on the first onClick and reused afterwards, so the annotation lookup
     * runs once per class load.
     */
    public static Annotation clickIntervalAnnotation;
    /**
     * The static block sets this through initJoinPoints. This null initializer runs first only
     * because it appears earlier in the class; if the static block moved above it, the value would
     * be reset to null.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    public final ConcealDialog dialog;

    public ConcealDialog$2(final ConcealDialog dialog) {
        this.dialog = dialog;
    }

    // Routes the click through the ClickInterval aspect.
    @Override
    @ClickInterval(500L)
    public void onClick(final View v) {
        try {
            // The listener is passed as both the this object and the target, and v is the only
            // argument. So getTarget later returns this listener and getArgs returns an array
            // holding just v.
            final JoinPoint joinPoint = Factory.makeJP(ConcealDialog$2.joinPointStaticPart, this, this, v);
            final ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            final ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ConcealDialog$2.clickIntervalAnnotation;
            if (annotation == null) {
                // Throws NoSuchMethodException if onClick's signature changes; the catch below
                // passes that on through rethrow.
                annotation = ConcealDialog$2.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                ConcealDialog$2.clickIntervalAnnotation = annotation;
            }
            doClickWithAdvice(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Because rethrow has a return type, this line can be a throw statement, so Java sees
            // the method end here while checked exceptions pass through undeclared.
            throw rethrow(thrown);
        }
    }

    public static void initJoinPoints() {
        final Factory joinPointFactory = new Factory("ConcealDialog.java", ConcealDialog$2.class);
        ConcealDialog$2.joinPointStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.dialog.ConcealDialog$2", "android.view.View", "v", "", "void"), 103);
    }

    // Runs the click only when the interval check passes, then reports the click event.
    public static final void doClickWithAdvice(final ConcealDialog$2 concealDialog$2, final View view, final JoinPoint joinPoint, final ClickIntervalAop clickIntervalAop, final ProceedingJoinPoint proceedingJoinPoint, final ClickInterval clickInterval) {
        // For this listener the annotation's value is 500.
        final long interval = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            target = null;
        }
        // When the aspect's check returns false, the tap is dropped: neither doClick nor the
        // report runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // args holds only v here, so element 0 is the tapped button.
                    doClick(concealDialog$2, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                }
                else {
                    doClick(concealDialog$2, view, proceedingJoinPoint);
                }
                // Reporting errors are caught and ignored, so they cannot undo or hide the click
                // that has already run.
                try {
                    final Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // The report data comes from a tag on the view; a view without a
                        // ReportViewClick tag still gets its click but no report.
                        final Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                }
                catch (Exception ex) {}
            }
            catch (Throwable t) {
                // Errors thrown by the listener are printed and not rethrown, so onClick returns
                // normally.
                t.printStackTrace();
            }
        }
    }

    public static final void doClick(final ConcealDialog$2 concealDialog$2, final View view, final JoinPoint joinPoint) {
        // With no listener set, the tap does nothing beyond the report.
        if (concealDialog$2.dialog.clickListener != null) {
            concealDialog$2.dialog.clickListener.clickConfirm();
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
