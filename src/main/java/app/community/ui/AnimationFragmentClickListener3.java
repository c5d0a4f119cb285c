/*
 * Handles a click on an AnimationFragment view by stopping the empty-loading view and starting the
 * adapter's automatic refresh. onClick wraps the click in an AspectJ join point, using the static
 * part created in the static initializer. It fetches the @ClickInterval annotation once and caches
 * it in a static field shared by all instances, then calls handleClick. handleClick runs doClick
 * only when ClickIntervalAop's check passes, then records a click report if the view carries a
 * ReportViewClick tag.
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

// Stops the loading view and starts an automatic refresh when clicked
public class AnimationFragmentClickListener3 implements View.OnClickListener {
    /**
     * Source of the binding and adapter that doClick uses, read through AnimationFragment's static
     * accessors.
     */
    public final AnimationFragment fragment;

    /**
     * Initialized from the static block, so it is never null by the time onClick runs.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public static Annotation clickAnnotation;

    public AnimationFragmentClickListener3(AnimationFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * This value becomes the interval passed to ClickIntervalAop's check.
     */
    @ClickInterval(500L)
    @Override
    public void onClick(View view) {
        try {
            // Wraps this listener and the clicked view so handleClick can read both back from the
            // join point.
            JoinPoint joinPoint2 = Factory.makeJP(joinPoint, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint2;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Looked up by exact name and parameter type, so renaming onClick or changing its
                // parameter breaks this lookup.
                annotation = AnimationFragmentClickListener3.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClick(this, view, joinPoint2, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Rethrown through rethrow, so a checked exception from reflection surfaces without a
            // throws clause.
            throw rethrow(th);
        }
    }
    
    static {
        initPointcuts();
    }
    
    public static void initPointcuts() {
        Factory factory;
        factory = new Factory("AnimationFragment.java", AnimationFragmentClickListener3.class);
        // Describes the advised method as a public void onClick taking one View named v.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.AnimationFragment$3", "android.view.View", "v", "", "void"), 196);
    }

    // Runs the click only when the interval check passes, then reports the click
    public static final void handleClick(AnimationFragmentClickListener3 listener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // Read before the target so that a missing annotation fails early, in onClick's catch.
        long value = interval.value();
        Object target;
        try {
            // The target is this listener; a failure here falls back to null instead of cancelling
            // the click.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // Gate for both the action and the report; a refused click leaves the loading view and
        // adapter untouched.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf,
                value, target)) {
            try {
                // Uses the join point's first argument, which is the same view onClick received.
                if (proceedingJoinPoint.getArgs() != null) {
                    doClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    doClick(listener, view, proceedingJoinPoint);
                }
                try {
                    // Args are read again here and checked for length, null and type, because this
                    // block must not throw into the click.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // The report data comes from the view's tag, so views without a
                        // ReportViewClick produce no report.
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
                // A failure in stopLoading or startToRefreshAuto is printed and goes no further.
                e.printStackTrace();
            }
        }
    }

    public static final void doClick(AnimationFragmentClickListener3 listener, View view, JoinPoint thisJoinPoint) {
        // The loading view is stopped before the adapter's refresh is started.
        AnimationFragment.getBinding(listener.fragment).emptyLoadingView.stopLoading(true);
        AnimationFragment.getAdapter(listener.fragment).startToRefreshAuto();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, so the same throwable object is thrown.
        throw (T) thrown;
    }
}
