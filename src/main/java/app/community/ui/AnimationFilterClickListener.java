/*
 * Opens a filter page when a view is clicked, with the click routed through ClickIntervalAop.
 * onClick builds an AspectJ join point that carries this listener and the clicked view, gets the
 * aspect and the ClickInterval annotation, and passes them all to handleClickInterval. That method
 * asks the aspect's check, using the annotation's interval and the join point target. Only when
 * the check passes does it call openFilterPage and then record a click report from the view's tag.
 * The static initializer fills clickStaticPart before any click, and every instance shares
 * cachedAnnotation.
 */
package app.community.ui;

import android.content.Intent;
import android.net.Uri;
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

public class AnimationFilterClickListener implements View.OnClickListener {

    /**
     * Host fragment, used by openFilterPage to start the activity.
     */
    public final AnimationFragment fragment;

    // Join point metadata of onClick, built in the static initializer.
    public static JoinPoint.StaticPart clickStaticPart;
    // ClickInterval annotation of onClick, looked up on the first click.
    public static Annotation cachedAnnotation;

    static {
        // Must run before the first onClick, because makeJP reads clickStaticPart.
        initStaticPart();
    }


    public AnimationFilterClickListener(AnimationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Initialize the static element.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("AnimationFragment.java", AnimationFilterClickListener.class);
        // Describes onClick with one View parameter; makeJP in onClick pairs this signature with
        // the view actually clicked.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.AnimationFragment$5", "android.view.View", "view", "", "void"), 212);
    }


    @ClickInterval(500)
    @Override
    public void onClick(View view) {
        // Runs the click through ClickIntervalAop.
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation;
            // Reflection runs only while the cache is still null. The result goes into a static
            // field, so every instance reuses one lookup.
            if ((annotation = AnimationFilterClickListener.cachedAnnotation) == null) {
                annotation = AnimationFilterClickListener.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);

                AnimationFilterClickListener.cachedAnnotation = annotation;
            }

            handleClickInterval(this, view, joinPoint, aspect, pjp, (ClickInterval) annotation);

        } catch (Throwable r) {
            // Checked exceptions from the reflection call, such as NoSuchMethodException, leave
            // onClick through rethrow, even though onClick declares none.
            throw rethrow(r);
        }
    }

    /**
     * Aop handle function
     */
    public static final void handleClickInterval(AnimationFilterClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint pjp, ClickInterval annotation) {

        boolean cancel;
        // With @ClickInterval(500) on onClick, interval is 500.
        long interval = annotation.value();

        Object rxViewId = null;
        try {
            // The target is the third argument given to makeJP, which is the listener itself, so
            // the check receives the listener rather than the view.
            rxViewId = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A false result from check ends the method: the page does not open and no report is made.
        cancel = !ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, rxViewId);

        if (!cancel) {
            try {
                // makeJP was given the view as its only argument, so getArgs returns {view} and
                // args[0] is the same view passed to onClick.
                if (pjp.getArgs() != null) {
                    openFilterPage(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    openFilterPage(listener, view, pjp);
                }

                try {
                    // Reporting runs after the page opens, so if openFilterPage throws, the outer
                    // catch skips the report. Exceptions raised while reporting are swallowed here
                    // and never reach the outer catch.
                    Object[] args = pjp.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View viewParam = (View) args[0];
                        // Only views tagged with a ReportViewClick under this key produce click
                        // data; views without the tag are ignored.
                        Object tag = viewParam.getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }

                } catch (Exception ex) {
                }

            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public static final void openFilterPage(AnimationFilterClickListener listener, View view, JoinPoint joinPoint) {
        // The view and join point are not used. Every click that passes the check starts the same
        // fixed deep link through the fragment's startReportActivity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mv://Filter?url=filter%3Fcategory%3Dcartoon%26key%3Dsort%3Ahot-entity%26new%3Dtrue&title=%E5%8A%A8%E6%BC%AB&miref=mirm_comics"));
        listener.fragment.startReportActivity(intent);
    }

    /**
     * The generic cast lets any Throwable, checked or not, escape as if it were unchecked. The
     * method never returns normally; its RuntimeException return type exists only so callers can
     * write throw rethrow(r).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
