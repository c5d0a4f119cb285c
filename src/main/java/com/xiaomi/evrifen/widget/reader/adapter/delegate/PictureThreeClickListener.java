/*
 * Handles clicks on the three-picture ad that AdAdapterDelegate binds for style 4, by hiding its
 * content container. A ClickInterval value of 500 is applied through the AspectJ aspect
 * ClickIntervalAop. onClick creates a join point from the static part prepared at class load,
 * caches the method's annotation, and hands both to performClickWithAdvice. There the hide runs
 * only if the aspect's check returns true. Afterwards a click is recorded through ReportData when
 * the clicked view holds a ReportViewClick tag.
 */
package com.xiaomi.evrifen.widget.reader.adapter.delegate;

import app.databinding2.DiscoverAdPictureThreeBinding;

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

public class PictureThreeClickListener implements View.OnClickListener {
    /**
     * Binding of the style 4 ad view whose contentBinding.container a click hides.
     */
    public final DiscoverAdPictureThreeBinding pictureThreeBinding;
    public final AdAdapterDelegate delegate;

    public PictureThreeClickListener(AdAdapterDelegate delegate, DiscoverAdPictureThreeBinding pictureThreeBinding) {
        this.delegate = delegate;
        this.pictureThreeBinding = pictureThreeBinding;
    }

    /**
     * The check in performClickWithAdvice receives this value of 500.
     */
    @ClickInterval(value = 500)
    @Override
    public void onClick(View v) {
        try {
            // The join point has this listener as this and target, and carries v as its single
            // argument for getArgs to return.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aspectOfClick = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The annotation is resolved by reflection once and then shared through the static
            // field by every instance.
            if (clickAnnotation == null) {
                Method method = PictureThreeClickListener.class.getDeclaredMethod("onClick", View.class);
                clickAnnotation = method.getAnnotation(ClickInterval.class);
            }
            performClickWithAdvice(this, v, joinPoint, aspectOfClick, proceedingJoinPoint, (ClickInterval) clickAnnotation);
        } catch (Throwable throwable) {
            // rethrow passes checked exceptions from the lookup out of onClick unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Shared cache that stays null until the first click on any instance.
     */
    public static Annotation clickAnnotation;
    /**
     * Assigned during class initialization by initJoinPoints, before onClick can use it.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("AdAdapterDelegate.java", PictureThreeClickListener.class);
        // Describes execution of an onClick(View v) method returning void; the arguments are given
        // to the factory as they stand.
        joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.widget.reader.adapter.delegate.AdAdapterDelegate$2",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                161);
    }

    // Runs the click only when the interval check passes, then reports it if the view carries report data
    public static final void performClickWithAdvice(PictureThreeClickListener listener, View
            v, JoinPoint joinPoint,
                                                     ClickIntervalAop aspectOfClick,
                                                     ProceedingJoinPoint proceedingJoinPoint,
                                                     ClickInterval clickAnnotation) {
        // Value read from ClickInterval, 500 for this listener.
        long value = clickAnnotation.value();
        Object target = null;

        try {
            // If getTarget fails, the error is printed and target stays null for the check.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Nothing is hidden or reported when the check returns false.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOfClick, value, target)) {
            try {
                // A non-null args array has v first, so both paths hand performClick the same
                // clicked view.
                if (proceedingJoinPoint.getArgs() != null) {
                    performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(listener, v, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reports only for a non-null View argument; exceptions here are dropped, and
                    // the container is already hidden.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // Views lacking a ReportViewClick under report_event_click_tag are not
                        // reported.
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
                // A failure in performClick is printed and not passed on to onClick.
                throwable.printStackTrace();
            }
        }
    }

    public static final void performClick(PictureThreeClickListener listener, View v, JoinPoint joinPoint) {
        // bindTypeAd makes this container visible again the next time it binds a style 4 ad.
        listener.pictureThreeBinding.contentBinding.container.setVisibility(View.GONE);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic unchecked cast lets any Throwable escape without a throws clause that names
        // it.
        throw (T) thrown;
    }
}
