/*
 * Switches CommunityTopicFragment's list to sort type 2 when its tab is clicked. onClick builds an
 * AspectJ join point from this listener and the clicked view. It reads the cached @ClickInterval
 * annotation and calls handleClick. handleClick runs doClick only if ClickIntervalAop's check
 * passes, then reports the click from any ReportViewClick tag on the view. The join point static
 * part and the annotation cache are static fields that every instance shares.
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

// Tab click listener for CommunityTopicFragment
public class CommunityTopicClickListener2 implements View.OnClickListener {
    /**
     * doClick reads its adapter, binding and view model through CommunityTopicFragment's static
     * accessors.
     */
    public final CommunityTopicFragment fragment;

    /**
     * Built by initPointcuts when the class is initialized.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public static Annotation clickAnnotation;

    public CommunityTopicClickListener2(CommunityTopicFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * A value of 500 is passed to ClickIntervalAop's check on every click.
     */
    @ClickInterval(500L)
    @Override
    public void onClick(View view) {
        try {
            // Pairs the static part with this listener, as both this and target, and the clicked
            // view.
            JoinPoint joinPoint2 = Factory.makeJP(joinPoint, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint2;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Fails if onClick no longer takes exactly one View parameter; the failure is
                // rethrown below.
                annotation = CommunityTopicClickListener2.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClick(this, view, joinPoint2, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Propagates the throwable unchanged to the click's caller.
            throw rethrow(th);
        }
    }
    
    static {
        initPointcuts();
    }
    
    public static void initPointcuts() {
        Factory factory;
        factory = new Factory("CommunityTopicFragment.java", CommunityTopicClickListener2.class);
        // Labels the join point as a public void onClick(View v).
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityTopicFragment$6", "android.view.View", "v", "", "void"), 202);
    }

    // Runs the click only when the interval check passes, then reports the click
    public static final void handleClick(CommunityTopicClickListener2 listener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // A null annotation would throw here, and onClick would rethrow it.
        long value = interval.value();
        Object target;
        try {
            // Null is substituted if the target cannot be read, and the check still runs.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A refused click changes no sort state and sends no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The view comes from the join point's arguments, which hold the view passed
                    // to onClick.
                    doClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    doClick(listener, view, proceedingJoinPoint);
                }
                try {
                    // Reporting runs after a successful doClick, and any failure inside it is
                    // swallowed.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // Views without a ReportViewClick under the report tag id are not
                        // reported.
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
                // An exception from the sort switch is printed here and goes no further.
                e.printStackTrace();
            }
        }
    }

    // Switches to sort type 2 unless it is already selected
    public static final void doClick(CommunityTopicClickListener2 listener, View view, JoinPoint thisJoinPoint) {
        // Guards against re-clicking the current tab, which would otherwise trigger a needless
        // refresh.
        if (CommunityTopicFragment.getViewModel(listener.fragment).getSortType() != 2) {
            // Adapter title, binding selection and view model sort type are all set to 2 before
            // refresh(false) runs.
            CommunityTopicFragment.getTopicAdapter(listener.fragment).setTitleIndex(2);
            CommunityTopicFragment.getBinding(listener.fragment).setSelectedIndex(2);
            CommunityTopicFragment.getViewModel(listener.fragment).setSortType(2);
            CommunityTopicFragment.getViewModel(listener.fragment).refresh(false);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets onClick throw a checked Throwable without declaring it.
        throw (T) thrown;
    }
}
