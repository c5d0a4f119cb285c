/*
 * Tells the community list adapter's item listener that a row's bean is now selected, together
 * with the report position captured at construction. The static block creates the join point once;
 * onClick caches the ClickInterval annotation on first use and hands both to handleClick.
 * handleClick calls selectItem only when ClickIntervalAop's check allows the click, then reports
 * any ReportViewClick tagged on the view.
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

public class CommunityItemSelectClickListener implements View.OnClickListener {
    /**
     * The explicit null runs before the static block because it appears first; declared after the
     * block, it would clear the value initPointcuts assigns.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Holds the annotation after the first click, so getDeclaredMethod runs only once.
     */
    public static Annotation cachedAnnotation;

    static {
        initPointcuts();
    }

    public final CommunityListAdapter adapter;
    public final CommunityListItemBean bean;
    public final ReportPosInfo posInfo;

    public CommunityItemSelectClickListener(CommunityListAdapter adapter, CommunityListItemBean bean, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.bean = bean;
        this.posInfo = posInfo;
    }

    public static void initPointcuts() {
        Factory $jp_factory = new Factory("CommunityListAdapter.java", CommunityItemSelectClickListener.class);
        clickJoinPoint = $jp_factory.makeSJP("method-execution", $jp_factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$94", "android.view.View", "v", "", "void"), 1693);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // Using this listener as both this and target, with v as the sole argument, lets
            // handleClick recover the listener via getTarget and v via getArgs.
            JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) jp;
            Annotation annotation = cachedAnnotation;
            if (null == annotation) {
                annotation = CommunityItemSelectClickListener.class.getDeclaredMethod(
                        "onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            handleClick(this, v, jp, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective lookup are rethrown as is rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    // Runs the click only if the interval check passes, then reports the click tagged on the view.
    public static final void handleClick(CommunityItemSelectClickListener listener, View v, JoinPoint jp,
                           ClickIntervalAop aspectOf, ProceedingJoinPoint point, ClickInterval interval) {
        long snapMil = interval.value();
        Object target = null;
        try {
            target = point.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Selection and reporting proceed only when the check returns true for the value 500 and
        // the target; a false result drops the click quietly.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, snapMil, target)) {
            try {
                View view;
                if (point.getArgs() != null) {
                    // Since makeJP received only v, args[0] is v here.
                    view = (View) point.getArgs()[0];
                } else {
                    view = v;
                }
                // An exception from selectItem is printed by the outer catch, and the report step
                // is then skipped.
                selectItem(listener, view, point);
                try {
                    Object[] args = point.getArgs();
                    if (null != args && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View view2 = (View) args[0];
                        // A report is created only for a ReportViewClick stored under
                        // report_event_click_tag; any failure here is discarded without a trace.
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

    public static final void selectItem(CommunityItemSelectClickListener listener, View v, JoinPoint jp) {
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            // true marks the bean selected; when the adapter has no item listener, the click
            // changes nothing.
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemSelectChanged(listener.bean, true, listener.posInfo);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the throwable unchanged; the RuntimeException return type
        // allows throw rethrow(...) to compile at the call site.
        throw (T) thrown;
    }
}
