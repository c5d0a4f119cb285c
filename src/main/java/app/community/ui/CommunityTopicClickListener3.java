/*
 * Resets the community topic list to sort type 0 when a view is clicked, with the click routed
 * through ClickIntervalAop. onClick builds an AspectJ join point that holds this listener and the
 * view, looks up the ClickInterval annotation once, and calls handleClickInterval. That method
 * calls resetTopicFilters only when the aspect's check passes, and then records a click report
 * from the view's tag if one is present. Every instance shares clickStaticPart and
 * cachedAnnotation, which are set in the static initializer and on the first click.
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

public class CommunityTopicClickListener3 implements View.OnClickListener {

    /**
     * Host fragment whose adapter, binding and view model are reset together.
     */
    public final CommunityTopicFragment fragment;

    // Join point metadata of onClick, built in the static initializer.
    public static JoinPoint.StaticPart clickStaticPart;
    // ClickInterval annotation of onClick, looked up on the first click.
    public static Annotation cachedAnnotation;

    static {
        // Runs once when the class loads, so clickStaticPart is ready before any click.
        initStaticPart();
    }


    public CommunityTopicClickListener3(CommunityTopicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Initialize the static element.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("CommunityTopicFragment.java", CommunityTopicClickListener3.class);
        // Builds the signature of onClick with one View parameter; makeJP pairs it with the
        // clicked view.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityTopicFragment$7", "android.view.View", "v", "", "void"), 215);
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
            // Reflection happens only while the static cache is null; after that, every instance
            // reads the stored annotation.
            if ((annotation = CommunityTopicClickListener3.cachedAnnotation) == null) {
                annotation = CommunityTopicClickListener3.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);

                CommunityTopicClickListener3.cachedAnnotation = annotation;
            }

            handleClickInterval(this, view, joinPoint, aspect, pjp, (ClickInterval) annotation);

        } catch (Throwable r) {
            // Any Throwable, including checked reflection exceptions, leaves onClick through
            // rethrow without being wrapped.
            throw rethrow(r);
        }
    }

    /**
     * Aop handle function
     */
    public static final void handleClickInterval(CommunityTopicClickListener3 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint pjp, ClickInterval annotation) {

        boolean cancel;
        // Taken from @ClickInterval(500), so interval is 500.
        long interval = annotation.value();

        Object rxViewId = null;
        try {
            // getTarget yields the listener passed to makeJP, so the check sees the listener, not
            // the view.
            rxViewId = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The reset runs only when check returns true; otherwise the click is dropped and nothing
        // is reported.
        cancel = !ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, rxViewId);

        if (!cancel) {
            try {
                // getArgs is {view} from makeJP, so args[0] is the clicked view.
                if (pjp.getArgs() != null) {
                    resetTopicFilters(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    resetTopicFilters(listener, view, pjp);
                }

                try {
                    // Reporting runs only if the reset did not throw. Exceptions in this block are
                    // swallowed locally.
                    Object[] args = pjp.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View viewParam = (View) args[0];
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

    public static final void resetTopicFilters(CommunityTopicClickListener3 listener, View view, JoinPoint joinPoint) {
        // Does nothing when the sort type is already 0, so no refresh is made. For example, with
        // sort type 2, the adapter title index, the binding's selection and the view model's sort
        // are all set to 0, and then the list refreshes.
        if (CommunityTopicFragment.getViewModel(listener.fragment).getSortType() != 0) {
            CommunityTopicFragment.getTopicAdapter(listener.fragment).setTitleIndex(0);
            CommunityTopicFragment.getBinding(listener.fragment).setSelectedIndex(0);
            CommunityTopicFragment.getViewModel(listener.fragment).setSortType(0);
            // Called last, so the refresh runs with sort type 0, set on the line above.
            CommunityTopicFragment.getViewModel(listener.fragment).refresh(false);
        }
    }

    /**
     * The generic cast lets checked exceptions escape unwrapped; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
