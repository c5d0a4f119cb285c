/*
 * Closes a ReportCommunityDialog when its cancel view is clicked, but only if a click-interval
 * gate allows it, and then may record the click for reporting. onClick wraps the clicked view in
 * an AspectJ join point, looks up its own ClickInterval annotation once, and passes everything to
 * onClickAdvice. onClickAdvice asks ClickIntervalAop whether the click may go ahead. Only then
 * does it run onClickBody and, if the view carries a ReportViewClick tag, send a click record to
 * ReportData. The static initializer builds the join point's static part, so it exists before any
 * click can arrive.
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

public class CancelClickListener implements View.OnClickListener {
    /**
     * ClickInterval annotation of onClick, found by reflection on the first click and then shared
     * by every instance for all later clicks.
     */
    public static Annotation clickAnnotation;
    /**
     * Describes the onClick execution that every join point built in onClick refers to. It is
     * assigned once, through preClinit, when the class is initialised.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;
    public final ReportCommunityDialog dialog;

    public CancelClickListener(ReportCommunityDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The real work of a click: it dismisses the owning dialog. It runs only after the interval
     * check in onClickAdvice has passed.
     */
    public static final void onClickBody(CancelClickListener cancelClickListener, View v, JoinPoint joinPoint) {
        cancelClickListener.dialog.dismiss();
    }

    public static final void onClickAdvice(CancelClickListener cancelClickListener, View v, JoinPoint joinPoint, ClickIntervalAop aopObject, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        Object target = null;
        // 500 for this class, read from the @ClickInterval on onClick.
        long intervalTime = annotation.value();
        try {
            // If the target can't be read, the error is printed, target stays null, and the
            // interval check still runs.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A rejected click is dropped completely: the dialog is not dismissed and no report is
        // made.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aopObject, intervalTime, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // onClick built the join point with v as its only argument, so args[0] is the
                    // same clicked view.
                    onClickBody(cancelClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(cancelClickListener, v, proceedingJoinPoint);
                }
                // Reporting runs after the dismiss and swallows its own exceptions, so a bad or
                // missing tag can't interrupt the click.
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
                throwable.printStackTrace();
            }
        }
    }

    @ClickInterval(value = 500)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aopObject = ClickIntervalAop.aspectOf();
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // getDeclaredMethod finds onClick because this class declares it. The annotation
                // is cached so this reflection happens once.
                annotation = CancelClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            CancelClickListener.onClickAdvice(this, v, joinPoint, aopObject, (ProceedingJoinPoint) joinPoint, (ClickInterval) annotation);
            return;
        } catch (Throwable e) {
            // Any Throwable, checked or not, leaves onClick through rethrow without being wrapped.
            throw CancelClickListener.rethrow(e);
        }
    }

    public static void preClinit() {
        Factory joinPointFactory = new Factory("ReportCommunityDialog.java", CancelClickListener.class);
        joinPointStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.dialog.ReportCommunityDialog$2", "android.view.View", "v", "", "void"), 65);
    }

    static {
        joinPointStaticPart = null;
        CancelClickListener.preClinit();
    }

    /**
     * Works through type erasure: the cast to T does nothing at runtime, so the original throwable
     * is thrown unchanged. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
