/*
 * Forwards a click on a ReportCommunityDialog's report view to that dialog's
 * OnClickReportListener, but only if the click-interval gate lets it through. onClick builds an
 * AspectJ join point for the clicked view, fetches and caches its own ClickInterval annotation,
 * and calls onClickAdvice. That method asks ClickIntervalAop's check whether to proceed. If so, it
 * runs onClickBody and then logs the click to ReportData when the view has a ReportViewClick tag.
 * The static initializer prepares the join point static part before any instance can be clicked.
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

public class ReportClickListener implements View.OnClickListener {
    /**
     * The annotation from onClick, looked up once and shared by all instances.
     */
    public static Annotation clickAnnotation;
    /**
     * Static description of the onClick execution, set at class initialisation through preClinit.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;
    public final ReportCommunityDialog dialog;

    public ReportClickListener(ReportCommunityDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The article id is read from the dialog when the click happens, so it is the id from the
     * latest show call. The dialog stays open, because closing it is left to the listener or the
     * cancel view.
     */
    public static final void onClickBody(ReportClickListener reportClickListener, View v, JoinPoint joinPoint) {
        // With no listener registered, the click does nothing beyond the optional report.
        if (reportClickListener.dialog.clickReportListener != null) {
            reportClickListener.dialog.clickReportListener.clickReport(reportClickListener.dialog.articalId);
        }
    }

    public static final void onClickAdvice(ReportClickListener reportClickListener, View v, JoinPoint joinPoint, ClickIntervalAop aopObject, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        Object target = null;
        // 500 here, taken from @ClickInterval on onClick.
        long intervalTime = annotation.value();
        try {
            // If reading the target fails, the error is printed and a null target goes to the
            // check.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clicks the check rejects are dropped: no callback and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aopObject, intervalTime, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The join point's single argument is the v given to makeJP, so args[0] is the
                    // clicked view.
                    onClickBody(reportClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(reportClickListener, v, proceedingJoinPoint);
                }
                // The click record is built only from a ReportViewClick tag stored under
                // report_event_click_tag. Any exception while reporting is ignored.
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
                // An exception thrown by the callback is printed here and does not reach the view
                // system.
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
                // onClick is declared in this class, so getDeclaredMethod finds it. The result is
                // stored in clickAnnotation for later clicks.
                annotation = ReportClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            ReportClickListener.onClickAdvice(this, v, joinPoint, aopObject, (ProceedingJoinPoint) joinPoint, (ClickInterval) annotation);
            return;
        } catch (Throwable e) {
            // Passes any Throwable on unchanged, including checked ones.
            throw ReportClickListener.rethrow(e);
        }
    }

    public static void preClinit() {
        Factory joinPointFactory = new Factory("ReportCommunityDialog.java", ReportClickListener.class);
        joinPointStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.dialog.ReportCommunityDialog$1", "android.view.View", "v", "", "void"), 56);
    }

    static {
        joinPointStaticPart = null;
        ReportClickListener.preClinit();
    }

    /**
     * Because of erasure the cast to T has no effect at runtime, so the throwable escapes as is.
     * Declaring RuntimeException as the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
