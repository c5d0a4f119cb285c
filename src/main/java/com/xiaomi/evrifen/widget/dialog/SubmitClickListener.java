/*
 * Handles a click on the submit button of a MiAccountSubmitDialog, behind a click-interval gate.
 * onClick builds an AspectJ join point for the clicked view, caches its own ClickInterval
 * annotation, and calls onClickAdvice. onClickAdvice lets the click through only if
 * ClickIntervalAop's check allows it. It then runs onClickBody, which starts the submit request
 * and closes the dialog, and reports the click if the view has a ReportViewClick tag. The static
 * part of the join point is prepared during class initialisation.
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

public class SubmitClickListener implements View.OnClickListener {

    /**
     * Cached on the first click from onClick's annotation, then shared by every instance.
     */
    public static Annotation clickAnnotation;
    /**
     * Describes the onClick execution, assigned once by preClinit from the static initializer.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;
    public final MiAccountSubmitDialog dialog;

    public SubmitClickListener(MiAccountSubmitDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The request runs asynchronously, so the dialog closes at once. The result toasts and the
     * RxBus refresh still happen after it is gone. The dialog is dismissed even when submit sends
     * nothing because no pair is set.
     */
    public static final void onClickBody(SubmitClickListener submitClickListener, View v, JoinPoint joinPoint) {
        submitClickListener.dialog.submit();
        submitClickListener.dialog.dismiss();
    }

    public static final void onClickAdvice(SubmitClickListener submitClickListener, View v, JoinPoint joinPoint, ClickIntervalAop aopObject, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        Object target = null;
        // 500 for this listener, from its @ClickInterval.
        long intervalTime = annotation.value();
        try {
            // An error reading the target is printed, and the check then gets null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A refused click neither submits, dismisses, nor reports.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aopObject, intervalTime, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // makeJP received v as the only argument, so args[0] is that view.
                    onClickBody(submitClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(submitClickListener, v, proceedingJoinPoint);
                }
                // Reporting comes after the submit and dismiss. Its exceptions are swallowed, so
                // it can't undo or block them.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception exception) {
                }
            } catch (Throwable throwable) {
                // Any exception from submit or dismiss is printed here instead of propagating.
                throwable.printStackTrace();
            }
        }
    }

    @ClickInterval(value=500)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aopObject = ClickIntervalAop.aspectOf();
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Reflection finds onClick because this class declares it. The result is stored so
                // later clicks skip the lookup.
                annotation = SubmitClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            SubmitClickListener.onClickAdvice(this, v, joinPoint, aopObject, (ProceedingJoinPoint) joinPoint, (ClickInterval) annotation);
            return;
        }
        catch (Throwable e) {
            // Any Throwable leaves onClick unchanged, without being wrapped.
            throw SubmitClickListener.rethrow(e);
        }
    }

    public static void preClinit() {
        Factory joinPointFactory = new Factory("MiAccountSubmitDialog.java", SubmitClickListener.class);
        joinPointStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.dialog.MiAccountSubmitDialog$1", "android.view.View", "v", "", "void"), 49);
    }

    static {
        joinPointStaticPart = null;
        SubmitClickListener.preClinit();
    }

    /**
     * Erasure turns the cast to T into a no-op, so the original throwable is thrown. The
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
