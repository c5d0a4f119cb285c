/*
 * Closes a MiAccountSubmitDialog when its close icon is clicked, behind the same click-interval
 * gate used by the other dialog listeners. onClick builds an AspectJ join point around the clicked
 * view, caches its own ClickInterval annotation, and calls onClickAdvice. That method asks
 * ClickIntervalAop's check whether the click may proceed. If it may, it dismisses the dialog
 * through onClickBody, then reports the click if the view is tagged with a ReportViewClick.
 * preClinit, called from the static initializer, prepares the join point static part that every
 * onClick needs.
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

public class MiAccountCloseClickListener implements View.OnClickListener {
    /**
     * Filled on the first click from onClick's own annotation, then reused by all instances.
     */
    public static Annotation clickAnnotation;
    /**
     * Static description of the onClick execution, set during class initialisation and read by
     * each join point.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;
    public final MiAccountSubmitDialog dialog;

    public MiAccountCloseClickListener(MiAccountSubmitDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog. Nothing here runs unless ClickIntervalAop's check has accepted the
     * click.
     */
    public static final void onClickBody(MiAccountCloseClickListener closeClickListener, View v, JoinPoint joinPoint) {
        closeClickListener.dialog.dismiss();
    }

    public static final void onClickAdvice(MiAccountCloseClickListener closeClickListener, View v, JoinPoint joinPoint, ClickIntervalAop aopObject, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        Object target = null;
        // 500 in this class, taken from the annotation on onClick.
        long intervalTime = annotation.value();
        try {
            // A failure here is only printed; the check then receives a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check refuses, the method returns without dismissing or reporting.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aopObject, intervalTime, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // args holds exactly the v given to makeJP, so args[0] is the clicked view.
                    onClickBody(closeClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(closeClickListener, v, proceedingJoinPoint);
                }
                // A ReportViewClick tag under report_event_click_tag supplies every field of the
                // click record. Exceptions in reporting are ignored so they can't affect the
                // dismiss that already happened.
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
                // Failures in the body are printed and do not propagate to the view system.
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
                // The lookup succeeds because onClick is declared in this class itself. Later
                // calls skip it by using clickAnnotation.
                annotation = MiAccountCloseClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            MiAccountCloseClickListener.onClickAdvice(this, v, joinPoint, aopObject, (ProceedingJoinPoint) joinPoint, (ClickInterval) annotation);
            return;
        } catch (Throwable e) {
            // rethrow passes the exact throwable on, checked or unchecked.
            throw MiAccountCloseClickListener.rethrow(e);
        }
    }

    public static void preClinit() {
        Factory joinPointFactory = new Factory("MiAccountSubmitDialog.java", MiAccountCloseClickListener.class);
        joinPointStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.dialog.MiAccountSubmitDialog$2", "android.view.View", "v", "", "void"), 57);
    }

    static {
        joinPointStaticPart = null;
        MiAccountCloseClickListener.preClinit();
    }

    /**
     * Type erasure makes the cast to T a no-op, so the original throwable is thrown as is. The
     * return type exists only so a caller can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
