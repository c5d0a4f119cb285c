/*
 * Click listener that restarts the community follow list's automatic refresh, behind a
 * ClickInterval check of 500 and followed by a click report. onClick builds an AspectJ join point
 * for itself and the clicked view, caches the ClickInterval annotation in a static field, and
 * passes everything to aroundClick. aroundClick asks ClickIntervalAop to check the interval for
 * the target. Only when that check passes does it call refreshList, then record click data through
 * ReportData if the view carries a ReportViewClick tag. The static initializer builds the join
 * point's static part once, before any instance exists.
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

public class CommunityFollowClickListener implements View.OnClickListener {

    /**
     * Fragment whose adapter refreshList reaches through CommunityFollowListFragment.getAdapter;
     * set once in the constructor.
     */
    public final CommunityFollowListFragment fragment;

    /**
     * Shared by all instances and filled by the static block, so onClick never reads it as null.
     */
    public static JoinPoint.StaticPart joinPointFactory = null;
    /**
     * Null until the first click reads the annotation by reflection; later clicks reuse it.
     */
    public static java.lang.annotation.Annotation clickAnnotation;

    static {
        initJoinPoints();
    }

    public CommunityFollowClickListener(CommunityFollowListFragment fragment) {
        this.fragment = fragment;
    }

    // Join point describing the woven onClick execution.
    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityFollowListFragment.java", CommunityFollowClickListener.class);
        // The signature describes a public onClick taking one View named v and returning void.
        joinPointFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityFollowListFragment$1", "android.view.View", "v",
                "", "void"), 104);
    }


    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // This listener is both the this and the target object, and the clicked view is the
            // single argument that aroundClick later reads back from getArgs.
            JoinPoint joinPoint = Factory.makeJP(joinPointFactory, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            // The cast holds because the join point that AspectJ's Factory.makeJP creates also
            // implements ProceedingJoinPoint.
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // The reflection lookup runs only while the cache is empty.
            if (annotation == null) {
                annotation = CommunityFollowClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves onClick unchanged through rethrow.
            throw rethrow(throwable);
        }
    }


    // Runs the click only when the interval check passes, then reports the click.
    public static final void aroundClick(CommunityFollowClickListener listener, View view, final JoinPoint joinPoint, ClickIntervalAop aspect, final ProceedingJoinPoint proceedingJoinPoint, final ClickInterval interval) {
        // Interval from the annotation: 500 for this listener's onClick.
        long value = interval.value();
        Object target = null;
        try {
            // A failure here is only logged, and the check then runs with a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A failed check drops the click completely: there is no refresh and no report.
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            return;
        }
        try {
            final Object[] args = proceedingJoinPoint.getArgs();
            // args[0] is the v given to onClick, so the view is the same one unless the arguments
            // are null.
            if (args != null) {
                view = (View) args[0];
            }
            refreshList(listener, view, proceedingJoinPoint);
            try {
                final Object[] args2 = proceedingJoinPoint.getArgs();
                // Reports only when the first argument is a View with a ReportViewClick under
                // report_event_click_tag. Any exception here is swallowed, so a reporting error
                // cannot undo the refresh.
                if (null != args2 && args2.length > 0 && null != args2[0] && args2[0] instanceof View) {
                    Object o = ((View) args2[0]).getTag(R.id.report_event_click_tag);
                    if (null != o && o instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) o).getEvent(), ((ReportViewClick) o).getFromPage(), ((ReportViewClick) o).getPosChain(), ((ReportViewClick) o).getPageBean(), ((ReportViewClick) o).getPosBean(), ((ReportViewClick) o).getEventBean());
                    }
                }
            } catch (Exception ignored) {
                // Reporting failures are ignored.
            }
        } catch (Throwable throwable) {
            // Errors from the refresh are logged and not rethrown, so onClick returns normally.
            throwable.printStackTrace();
        }
    }

    public static final void refreshList(CommunityFollowClickListener listener, View view, final JoinPoint joinPoint) {
        CommunityFollowListFragment.getAdapter(listener.fragment).startToRefreshAuto();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
