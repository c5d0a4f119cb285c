/*
 * Handles clicks on the two-picture ad that AdAdapterDelegate binds for style 3, by hiding its
 * footer layout. A ClickInterval value of 500 is checked through the AspectJ aspect
 * ClickIntervalAop. onClick builds a join point from the static part set up when the class loads,
 * caches the annotation, and calls performClickWithAdvice. That method hides the footer only when
 * the aspect's check returns true. It then records a click through ReportData if the view carries
 * a ReportViewClick tag.
 */
package com.xiaomi.evrifen.widget.reader.adapter.delegate;

import app.databinding2.AdPictureTwoItemBinding;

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
import java.lang.reflect.Method;

public class PictureTwoClickListener implements View.OnClickListener {
    /**
     * Binding of the style 3 ad view whose innerBinding.footerLayout a click hides.
     */
    public final AdPictureTwoItemBinding pictureTwoBinding;
    public final AdAdapterDelegate delegate;

    public PictureTwoClickListener(AdAdapterDelegate delegate, AdPictureTwoItemBinding pictureTwoBinding) {
        this.delegate = delegate;
        this.pictureTwoBinding = pictureTwoBinding;
    }

    /**
     * The value of 500 is what the interval check gets through the cached annotation.
     */
    @ClickInterval(value = 500)
    @Override
    public void onClick(View v) {
        try {
            // This listener is both this and target of the join point, and v is its only argument.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aspectOfClick = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The lookup runs only while the static cache is null, so it happens once for all
            // instances.
            if (clickAnnotation == null) {
                Method method = PictureTwoClickListener.class.getDeclaredMethod("onClick", View.class);
                clickAnnotation = method.getAnnotation(ClickInterval.class);
            }
            performClickWithAdvice(this, v, joinPoint, aspectOfClick, proceedingJoinPoint, (ClickInterval) clickAnnotation);
        } catch (Throwable throwable) {
            // Checked exceptions from reflection are thrown on from onClick without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * Static cache that all instances share; it is null before the first click.
     */
    public static Annotation clickAnnotation;
    /**
     * Assigned by initJoinPoints in the static initializer, so it is ready before any click.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("AdAdapterDelegate.java", PictureTwoClickListener.class);
        // Describes execution of an onClick(View v) method returning void; the factory receives
        // the arguments unchanged.
        joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.widget.reader.adapter.delegate.AdAdapterDelegate$3",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                185);
    }

    // Runs the click only when the interval check passes, then reports it if the view carries report data
    public static final void performClickWithAdvice(PictureTwoClickListener listener, View
            v, JoinPoint joinPoint,
                                                     ClickIntervalAop aspectOfClick,
                                                     ProceedingJoinPoint proceedingJoinPoint,
                                                     ClickInterval clickAnnotation) {
        // The ClickInterval value, 500 for this listener, which the aspect's check receives along
        // with the target.
        long value = clickAnnotation.value();
        Object target = null;

        try {
            // A failure is printed and target remains null for the check.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result means no hide and no report for this click.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOfClick, value, target)) {
            try {
                // With args non-null the first element is v, so performClick gets the clicked view
                // on both paths.
                if (proceedingJoinPoint.getArgs() != null) {
                    performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(listener, v, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Only a non-null View argument is checked for report data, and exceptions
                    // while reporting are ignored after the footer is hidden.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // No report is made when the view has no ReportViewClick under this tag.
                        Object reportObject = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (reportObject != null && reportObject instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) reportObject).getEvent(),
                                    ((ReportViewClick) reportObject).getFromPage(),
                                    ((ReportViewClick) reportObject).getPosChain(),
                                    ((ReportViewClick) reportObject).getPageBean(),
                                    ((ReportViewClick) reportObject).getPosBean(),
                                    ((ReportViewClick) reportObject).getEventBean());
                        }
                    }
                } catch (Exception readerCatException) {
                }
            } catch (Throwable throwable) {
                // A failure in performClick is printed and does not reach the caller.
                throwable.printStackTrace();
            }
        }
    }

    public static final void performClick(PictureTwoClickListener listener, View v, JoinPoint joinPoint) {
        // bindTypeAd sets footerLayout back to VISIBLE the next time it binds a style 3 ad.
        listener.pictureTwoBinding.innerBinding.footerLayout.setVisibility(View.GONE);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable be thrown without being declared.
        throw (T) thrown;
    }
}
