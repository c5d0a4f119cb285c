/*
 * Tells the community list adapter's item listener that a row's bean is now deselected, passing
 * the report position captured with it. The static join point is created at class load, and the
 * ClickInterval annotation is cached on the first click. Both go to handleClick, which calls
 * deselectItem only when ClickIntervalAop's check allows the click and then reports any
 * ReportViewClick tagged on the view.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityItemDeselectClickListener implements View.OnClickListener {
    /**
     * Initialized to null before the static block runs, because it comes first in the source;
     * after the block, this initializer would undo initPointcuts.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Cached after the first reflective lookup so later clicks reuse it.
     */
    public static Annotation cachedAnnotation;

    static {
        initPointcuts();
    }

    public final CommunityListAdapter adapter;
    public final CommunityListItemBean bean;
    public final ReportPosInfo posInfo;

    public CommunityItemDeselectClickListener(CommunityListAdapter adapter, CommunityListItemBean bean, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.bean = bean;
        this.posInfo = posInfo;
    }

    public static void initPointcuts() {
        Factory $jp_factory = new Factory("CommunityListAdapter.java", CommunityItemDeselectClickListener.class);
        clickJoinPoint = $jp_factory.makeSJP("method-execution", $jp_factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$46", "android.view.View", "v", "", "void"), 1013);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // This listener serves as both this and target, and v is the only argument, which is
            // what handleClick later reads back through getTarget and getArgs.
            JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) jp;
            Annotation annotation = cachedAnnotation;
            if (null == annotation) {
                annotation = CommunityItemDeselectClickListener.class.getDeclaredMethod(
                        "onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            handleClick(this, v, jp, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Any throwable, including checked ones from reflection, is rethrown without wrapping.
            throw rethrow(throwable);
        }
    }

    // Runs the click only if the interval check passes, then reports the click tagged on the view.
    public static final void handleClick(CommunityItemDeselectClickListener listener, View v, JoinPoint jp,
                           ClickIntervalAop aspectOf, ProceedingJoinPoint point, ClickInterval interval) {
        long snapMil = interval.value();
        Object target = null;
        try {
            target = point.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Deselection and reporting happen only if the check returns true for the annotation's 500
        // and this target; otherwise the click is ignored without output.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, snapMil, target)) {
            try {
                View view;
                if (point.getArgs() != null) {
                    // The args array carries the single argument passed to makeJP, so this is
                    // normally v.
                    view = (View) point.getArgs()[0];
                } else {
                    view = v;
                }
                // If deselectItem throws, the outer catch prints the exception and the report
                // below is not sent.
                deselectItem(listener, view, point);
                try {
                    Object[] args = point.getArgs();
                    if (null != args && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View view2 = (View) args[0];
                        // Only a ReportViewClick stored under report_event_click_tag produces a
                        // click report; exceptions here are swallowed silently.
                        Object lvUbiDataObj = view2.getTag(R.id.report_event_click_tag);
                        if (lvUbiDataObj != null) {
                            if (lvUbiDataObj instanceof ReportViewClick) {
                                ReportViewClick lvUbiData = (ReportViewClick) lvUbiDataObj;
                                ReportData.getInstance().createClickData(lvUbiData.getEvent(), lvUbiData.getFromPage(), lvUbiData.getPosChain(), lvUbiData.getPageBean(), lvUbiData.getPosBean(), lvUbiData.getEventBean());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static final void deselectItem(CommunityItemDeselectClickListener listener, View v, JoinPoint jp) {
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            // false marks the bean deselected; the bean and posInfo captured at construction are
            // passed unchanged, and nothing is sent without a listener.
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemSelectChanged(listener.bean, false, listener.posInfo);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates; the return type lets
        // onClick use throw rethrow(...).
        throw (T) thrown;
    }
}
