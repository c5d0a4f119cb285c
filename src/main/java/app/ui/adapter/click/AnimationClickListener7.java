/*
 * Hides the ad frame of the binding it was built with when its view is clicked. onClick wraps
 * itself and the clicked view in an AspectJ join point, looks up its own @ClickInterval annotation
 * once, and hands both to handleIntervalClick. That method asks ClickIntervalAop's check whether
 * the click may pass. If it passes, hideView runs, and then any ReportViewClick tag on the view is
 * sent to ReportData. The join point static part and the cached annotation are static, so every
 * instance shares them, and the static initializer sets up the static part.
 */
package app.ui.adapter.click;

import android.view.View;

import app.databinding2.TodayAdPictureThreeBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * Click listener woven with {@link ClickIntervalAop}: clicks inside the interval are ignored,
 * accepted clicks are reported.
 */
public class AnimationClickListener7 implements View.OnClickListener {

    public final AnimationListAdapter adapter;
    /**
     * Binding read by hideView; each listener acts only on the binding passed to its constructor.
     */
    public final TodayAdPictureThreeBinding viewHolder;

    public AnimationClickListener7(AnimationListAdapter adapter, TodayAdPictureThreeBinding viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {

        // This listener is both the this and the target object, and the clicked view is the only
        // argument, so getTarget() later returns this listener and getArgs()[0] returns view.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;

        Annotation annotation = clickAnnotation;
        if (annotation == null) {
            try {
                // Reflection runs only while the static cache is null; the stored result lets
                // later clicks on any instance skip the lookup.
                annotation = AnimationClickListener7.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            } catch (NoSuchMethodException e) {
                // Rethrows the checked NoSuchMethodException even though onClick declares none;
                // the leading throw only tells Java that this statement never completes normally.
                throw sneakyThrow(e);
            }
        }

        handleIntervalClick(this, view, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
    }

    /**
     * Runs from the static initializer, which follows the clickJoinPoint declaration, so that
     * field's null initializer runs first and is then replaced here; a static block placed above
     * the declaration would be reset to null.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("AnimationAdapter.java", AnimationClickListener7.class);
        // Describes a public void onClick(View v) method execution; the static part is built once
        // and reused by every join point onClick makes.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AnimationAdapter$20", "android.view.View", "v", "", "void"), 692);
    }

    public static final void handleIntervalClick(AnimationClickListener7 listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint pjp, ClickInterval interval) {

        // The annotation value, 500 for this listener, goes unchanged to the aspect's check.
        long intervalSec = interval.value();
        Object target = null;
        try {
            // A failure here is printed and leaves target null, and null is still passed to check.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The aspect instance decides whether this click passes its interval; on false nothing is
        // hidden or reported.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, intervalSec, target);

        if (!allowed) {
            // interval not reached
        } else {
            try {
                // getArgs() holds the view given to makeJP, so both branches hand hideView the
                // clicked view.
                if (pjp.getArgs() != null) {
                    hideView(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    hideView(listener, view, pjp);
                }

                // reporting
                try {
                    // Reporting follows the action, so a throw from hideView skips it, and any
                    // failure inside reporting is swallowed before it reaches the outer catch.
                    Object[] args = pjp.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View v = (View) args[0];
                        // Only a view tagged with a ReportViewClick under report_event_click_tag
                        // produces click data; an untagged view still gets its action.
                        Object tagObj = v.getTag(R.id.report_event_click_tag);
                        if (tagObj != null && tagObj instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tagObj;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }

            } catch (Throwable t) {
                // Throwables from the action are printed and not rethrown, so onClick returns
                // normally.
                t.printStackTrace();
            }
        }
    }

    /**
     * v and joinPoint are ignored; GONE also drops adFrame from layout, and a repeat call leaves
     * it GONE.
     */
    public static final void hideView(AnimationClickListener7 listener, View v, JoinPoint joinPoint) {
        listener.viewHolder.adFrame.setVisibility(View.GONE);
    }

    // AOP static storage
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Null until the first onClick fills it; shared by all instances.
     */
    public static Annotation clickAnnotation;

    static {
        // Initialize static join point
        initJoinPoints();
    }

    /**
     * The cast to the type variable is erased, so the argument is thrown unchanged, checked or
     * not, with no throws clause needed at the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
