/*
 * Handles taps on ConfirmDialog's cancel button, sending each through the ClickIntervalAop aspect
 * before acting on it. onClick builds an AspectJ join point around the tapped view and passes it,
 * the aspect instance and the cached ClickInterval annotation to doClickWithAdvice. That method
 * runs doClick only if the aspect's check allows the tap. doClick calls clickCancel on the
 * dialog's listener, and afterwards a click report is sent when the view carries report data in
 * its tags. The static join point part is created once, when the class loads, and shared by all
 * instances.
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

public class ConfirmDialog$1 implements View.OnClickListener {

    /**
     * Looked up by reflection on the first onClick and kept for later calls, so the lookup runs
     * once per class load.
     */
    public static Annotation clickIntervalAnnotation;
    /**
     * initJoinPoints sets this from the static block. This null initializer runs first because it
     * sits earlier in the class; moving the static block above it would leave the value null.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    public final ConfirmDialog dialog;

    public ConfirmDialog$1(final ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    // Routes the click through the ClickInterval aspect.
    @Override
    @ClickInterval(500L)
    public void onClick(final View v) {
        try {
            // The listener is both the this object and the target, and v is the single argument,
            // so getTarget yields this listener and getArgs yields an array holding v.
            final JoinPoint joinPoint = Factory.makeJP(ConfirmDialog$1.joinPointStaticPart, this, this, v);
            final ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            final ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ConfirmDialog$1.clickIntervalAnnotation;
            if (annotation == null) {
                // A change to onClick's signature makes this throw NoSuchMethodException, which
                // the catch below passes on through rethrow.
                annotation = ConfirmDialog$1.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                ConfirmDialog$1.clickIntervalAnnotation = annotation;
            }
            doClickWithAdvice(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Because rethrow has a return type, this can be a throw statement, letting checked
            // exceptions leave onClick without being declared.
            throw rethrow(thrown);
        }
    }

    public static void initJoinPoints() {
        final Factory joinPointFactory = new Factory("ConfirmDialog.java", ConfirmDialog$1.class);
        ConfirmDialog$1.joinPointStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.dialog.ConfirmDialog$1", "android.view.View", "v", "", "void"), 56);
    }

    // Runs the click only when the interval check passes, then reports the click event.
    public static final void doClickWithAdvice(final ConfirmDialog$1 confirmDialog$1, final View view, final JoinPoint joinPoint, final ClickIntervalAop clickIntervalAop, final ProceedingJoinPoint proceedingJoinPoint, final ClickInterval clickInterval) {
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
        // If the aspect's check returns false, the tap is discarded: no doClick and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // args contains only v, so element 0 is the tapped button.
                    doClick(confirmDialog$1, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                }
                else {
                    doClick(confirmDialog$1, view, proceedingJoinPoint);
                }
                // Reporting errors are caught and dropped, so they cannot affect the click that
                // has already run.
                try {
                    final Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // Report data comes from a view tag; without a ReportViewClick tag the
                        // click runs but nothing is reported.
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

    public static final void doClick(final ConfirmDialog$1 confirmDialog$1, final View view, final JoinPoint joinPoint) {
        // Without a listener the tap does nothing beyond the report.
        if (confirmDialog$1.dialog.clickListener != null) {
            confirmDialog$1.dialog.clickListener.clickCancel();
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
