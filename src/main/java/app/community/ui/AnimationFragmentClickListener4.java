/*
 * Opens SearchActivity from AnimationFragment's search box, with a shared-element transition.
 * onClick builds an AspectJ join point from this listener and the clicked view. It reads the
 * cached @ClickInterval annotation, which is looked up once by reflection, and passes both to
 * handleClick. handleClick calls doClick only when ClickIntervalAop allows the click. After a
 * successful doClick it records a click report from any ReportViewClick tagged on the view. The
 * join point static part and the annotation cache are static, so every instance shares them.
 */
package app.community.ui;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.SearchActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

// Click listener for header search box
public class AnimationFragmentClickListener4 implements View.OnClickListener {
    /**
     * Used to build the intent context and to start the activity with its transition.
     */
    public final AnimationFragment fragment;

    /**
     * Created in the static initializer before any instance exists.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public static Annotation clickAnnotation;

    public AnimationFragmentClickListener4(AnimationFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * A value of 500 is the interval given to the ClickIntervalAop check on every click.
     */
    @ClickInterval(500L)
    @Override
    public void onClick(View view) {
        try {
            // This listener is passed twice, once as this and once as target, followed by the view
            // as the single argument.
            JoinPoint joinPoint2 = Factory.makeJP(joinPoint, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint2;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // A reflection failure here is caught below and rethrown unchecked.
                annotation = AnimationFragmentClickListener4.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClick(this, view, joinPoint2, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // rethrow always throws, so the throw keyword only satisfies the compiler's flow
            // check.
            throw rethrow(th);
        }
    }
    
    static {
        initPointcuts();
    }
    
    public static void initPointcuts() {
        Factory factory;
        factory = new Factory("AnimationFragment.java", AnimationFragmentClickListener4.class);
        // The signature strings name a public void method with a single View parameter called v.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.AnimationFragment$4", "android.view.View", "v", "", "void"), 204);
    }

    // Runs the click only when the interval check passes, then reports the click
    public static final void handleClick(AnimationFragmentClickListener4 listener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // Throws if the annotation is missing, and onClick rethrows the error.
        long value = interval.value();
        Object target;
        try {
            // Falls back to null on failure, so the interval check still runs.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // Only a passing check opens SearchActivity; a refused click does nothing.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The view passed on is the one stored in the join point, which then serves as
                    // the transition's shared view.
                    doClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    doClick(listener, view, proceedingJoinPoint);
                }
                try {
                    // The guard checks both length and type, so an empty or non-View argument
                    // skips the report without throwing.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // Reporting is opt-in: the view must carry a ReportViewClick under the
                        // report tag id.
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
                // A failure while starting the activity is printed and not rethrown.
                e.printStackTrace();
            }
        }
    }

    public static final void doClick(AnimationFragmentClickListener4 listener, View view, JoinPoint thisJoinPoint) {
        AnimationFragment fragment = listener.fragment;
        // The clicked view and the name ll_search are passed to startActivityWithTransition
        // together with an intent built from the fragment's context.
        fragment.startActivityWithTransition(new Intent(fragment.getContext(), SearchActivity.class), view, "ll_search");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets onClick rethrow a checked Throwable from a method that declares none.
        throw (T) thrown;
    }
}
