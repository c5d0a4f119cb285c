/*
 * Collapses the content layout of a community ad video item when its view is clicked. onClick
 * turns itself and the clicked view into an AspectJ join point, reads and caches the
 * @ClickInterval annotation on its own onClick, and passes them to handleIntervalClick. That
 * method lets ClickIntervalAop's check accept or drop the click; an accepted click runs hideView
 * and then reports a ReportViewClick tag if the view has one. Static fields hold the shared join
 * point static part, created in the static initializer, and the cached annotation.
 */
package app.ui.adapter.click;

import android.view.View;

import app.databinding2.ItemListCommunityTypeAdVideoBinding;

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
public class CommunityListClickListener implements View.OnClickListener {

    public final CommunityListAdapter adapter;
    /**
     * Binding whose contentLayout hideView sets to GONE; bound once in the constructor.
     */
    public final ItemListCommunityTypeAdVideoBinding viewHolder;

    public CommunityListClickListener(CommunityListAdapter adapter, ItemListCommunityTypeAdVideoBinding viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {

        // Target and this are both the listener, and the view is the sole argument, matching what
        // handleIntervalClick reads through getTarget() and getArgs().
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;

        Annotation annotation = clickAnnotation;
        if (annotation == null) {
            try {
                // The reflective lookup happens only while clickAnnotation is null, so normally
                // once per class.
                annotation = CommunityListClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            } catch (NoSuchMethodException e) {
                // Lets the checked exception propagate from onClick without a throws clause; the
                // outer throw only satisfies Java's rule that this path must end.
                throw sneakyThrow(e);
            }
        }

        handleIntervalClick(this, view, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
    }

    /**
     * Invoked from the static initializer, which runs after clickJoinPoint's null initializer, so
     * the static part set here is what onClick later sees.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityListClickListener.class);
        // Static part for the execution of public void onClick(View v); one instance serves every
        // click.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$1", "android.view.View", "v", "", "void"), 298);
    }

    public static final void handleIntervalClick(CommunityListClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint pjp, ClickInterval interval) {

        // The annotation value, 500 on this onClick, given to check without change.
        long intervalSec = interval.value();
        Object target = null;
        try {
            // A throw from getTarget() is printed, and target stays null for check.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The aspect instance rules on the click; false leaves the method with no action and no
        // report.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, intervalSec, target);

        if (!allowed) {
            // interval not reached
        } else {
            try {
                // args[0] is the view passed to makeJP, so both branches call hideView with the
                // clicked view.
                if (pjp.getArgs() != null) {
                    hideView(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    hideView(listener, view, pjp);
                }

                // reporting
                try {
                    // Reporting runs after hideView; its exceptions are ignored so they cannot be
                    // printed by the outer catch.
                    Object[] args = pjp.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View v = (View) args[0];
                        // The view needs a ReportViewClick tag under report_event_click_tag;
                        // otherwise the click is handled but not reported.
                        Object tagObj = v.getTag(R.id.report_event_click_tag);
                        if (tagObj != null && tagObj instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tagObj;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }

            } catch (Throwable t) {
                // A Throwable from hideView is printed and the method returns normally without
                // reporting.
                t.printStackTrace();
            }
        }
    }

    /**
     * v and joinPoint go unused; GONE removes contentLayout from layout, and repeated calls keep
     * it GONE.
     */
    public static final void hideView(CommunityListClickListener listener, View v, JoinPoint joinPoint) {
        listener.viewHolder.contentLayout.setVisibility(View.GONE);
    }

    // AOP static storage
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Set on first use by onClick and shared across instances afterwards.
     */
    public static Annotation clickAnnotation;

    static {
        // Initialize static join point
        initJoinPoints();
    }

    /**
     * Because T is erased, the cast does nothing at run time and the original Throwable is thrown
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
