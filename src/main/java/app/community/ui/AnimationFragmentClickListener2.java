/*
 * Handles a click on an AnimationFragment view by hiding the binding's footerFrame, with a
 * click-interval check before it and a click report after it. onClick pairs the static join point
 * part, built once in the static initializer, with this listener and the clicked view. It caches
 * the @ClickInterval annotation and hands everything to handleClick. handleClick asks
 * ClickIntervalAop whether the click may run, calls doClick, and then reports any ReportViewClick
 * tagged on the view. The two static fields are shared by every instance of the class.
 */
package app.community.ui;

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

// Hides the hint view of the animation page when clicked
public class AnimationFragmentClickListener2 implements View.OnClickListener {
    /**
     * The owning fragment; doClick reaches its binding through the static
     * AnimationFragment.getBinding accessor.
     */
    public final AnimationFragment fragment;

    /**
     * Set once by initPointcuts; every onClick combines it with the current listener and view into
     * a fresh join point.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    /**
     * Filled by reflection on the first click and reused on later clicks, so the method lookup
     * runs only while it is still null.
     */
    public static Annotation clickAnnotation;

    public AnimationFragmentClickListener2(AnimationFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * The 500 here is read back through reflection and passed to the interval check, so changing
     * it changes the throttle.
     */
    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, and v as its only
            // argument, which handleClick reads back.
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint thisAroundJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // If onClick's signature changes, getDeclaredMethod throws; the catch below
                // rethrows that unchanged.
                annotation = AnimationFragmentClickListener2.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClick(this, v, thisJoinPoint, aspectOf, thisAroundJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves onClick without being wrapped.
            throw rethrow(th);
        }
    }
    
    static {
        // Must run before the first onClick, because makeJP needs the static part that
        // initPointcuts sets.
        initPointcuts();
    }
    
    public static void initPointcuts() {
        Factory factory;
        factory = new Factory("AnimationFragment.java", AnimationFragmentClickListener2.class);
        // The strings describe a public void onClick(View v) and label the join point that the
        // aspect receives.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.AnimationFragment$2", "android.view.View", "v", "", "void"), 188);
    }

    // Runs the click only when the interval check passes, then reports the click
    public static final void handleClick(AnimationFragmentClickListener2 listener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // If the annotation were null, this call would throw, and onClick would rethrow the error.
        long value = interval.value();
        Object target;
        try {
            // The target is this listener; if reading it fails, null is passed so the interval
            // check still runs.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the check returns false, neither doClick nor the report runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf,
                value, target)) {
            try {
                // Prefers the view stored in the join point's args, which is v from onClick; empty
                // args would throw and be caught below.
                if (proceedingJoinPoint.getArgs() != null) {
                    doClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    doClick(listener, view, proceedingJoinPoint);
                }
                // Reporting runs only after doClick returns normally; an exception from doClick
                // skips it.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // A view is reported only if it carries a ReportViewClick under the report
                        // tag id; untagged views are not reported.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick click = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(),
                                    click.getPosChain(), click.getPageBean(), click.getPosBean(), click.getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // A failed report must not affect the click
                }
            } catch (Throwable e) {
                // Errors from doClick are printed and swallowed here, so they never reach the
                // caller of onClick.
                e.printStackTrace();
            }
        }
    }

    /**
     * GONE both hides footerFrame and removes it from layout.
     */
    public static final void doClick(AnimationFragmentClickListener2 listener, View view, JoinPoint thisJoinPoint) {
        AnimationFragment.getBinding(listener.fragment).footerFrame.setVisibility(View.GONE);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
