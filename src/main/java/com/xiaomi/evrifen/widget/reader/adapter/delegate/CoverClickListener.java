/*
 * Handles clicks on the single-image cover ad that AdAdapterDelegate binds, by hiding the adCover
 * container. A ClickInterval value of 500 is enforced through the AspectJ aspect ClickIntervalAop.
 * onClick builds a join point from the static part prepared when the class loads, caches the
 * method's annotation, and passes both to performClickWithAdvice. That method runs performClick
 * only when the aspect's check returns true. It then records a click through ReportData when the
 * clicked view carries a ReportViewClick tag.
 */
package com.xiaomi.evrifen.widget.reader.adapter.delegate;

import app.databinding2.DiscoverAdCoverItemBinding;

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

public class CoverClickListener implements View.OnClickListener {
    /**
     * Binding of the cover ad view this listener hides; AdAdapterDelegate creates one listener per
     * inflated binding.
     */
    public final DiscoverAdCoverItemBinding coverBinding;
    public final AdAdapterDelegate delegate;

    public CoverClickListener(AdAdapterDelegate delegate, DiscoverAdCoverItemBinding coverBinding) {
        this.delegate = delegate;
        this.coverBinding = coverBinding;
    }

    /**
     * The annotation's value is what performClickWithAdvice gives to the interval check.
     */
    @ClickInterval(value = 500)
    @Override
    public void onClick(View v) {
        try {
            // The join point holds this listener as both this and target, and v as its only
            // argument, which performClickWithAdvice reads back through getArgs.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aspectOfClick = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The annotation is looked up by reflection on the first click only and then kept in
            // the static field for every instance.
            if (clickAnnotation == null) {
                Method method = CoverClickListener.class.getDeclaredMethod("onClick", View.class);
                clickAnnotation = method.getAnnotation(ClickInterval.class);
            }
            performClickWithAdvice(this, v, joinPoint, aspectOfClick, proceedingJoinPoint, (ClickInterval) clickAnnotation);
        } catch (Throwable throwable) {
            // rethrow lets a checked exception such as NoSuchMethodException leave onClick
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Shared by all instances; it stays null until the first click.
     */
    public static Annotation clickAnnotation;
    /**
     * Set by initJoinPoints from the static initializer, so it exists before any onClick builds a
     * join point.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("AdAdapterDelegate.java", CoverClickListener.class);
        // Describes execution of an onClick(View v) method returning void; the arguments are
        // passed to the factory as they stand.
        joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.widget.reader.adapter.delegate.AdAdapterDelegate$5",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                231);
    }

    // Runs the click only when the interval check passes, then reports it if the view carries report data
    public static final void performClickWithAdvice(CoverClickListener listener, View
            v, JoinPoint joinPoint,
                                                     ClickIntervalAop aspectOfClick,
                                                     ProceedingJoinPoint proceedingJoinPoint,
                                                     ClickInterval clickAnnotation) {
        // Value taken from the ClickInterval annotation, 500 for this listener.
        long value = clickAnnotation.value();
        Object target = null;

        try {
            // If getTarget throws, the error is printed and the check receives a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When this returns false, the click neither hides the container nor gets reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOfClick, value, target)) {
            try {
                // A non-null args array holds v as its first element, so both branches pass the
                // clicked view to performClick.
                if (proceedingJoinPoint.getArgs() != null) {
                    performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(listener, v, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reporting needs a View as the first argument; exceptions while reporting are
                    // swallowed, and the container has already been hidden by then.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // Views without a ReportViewClick under this tag are not reported.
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
                // Any failure from performClick is printed and does not reach onClick.
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Hides the cover container; bindTypeAd sets it visible again whenever it binds a style 1 ad.
     */
    public static final void performClick(CoverClickListener listener, View v, JoinPoint joinPoint) {
        listener.coverBinding.adCover.container.setVisibility(View.GONE);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets any Throwable, checked or not, be thrown from a method
        // that declares none.
        throw (T) thrown;
    }
}
