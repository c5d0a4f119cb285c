/*
 * Forwards a tap on a community row's user area to the community list adapter's item listener,
 * passing the bean's user info and the row's report position. A join point built once in the
 * static block and a ClickInterval annotation cached on the first click are passed to handleClick.
 * handleClick calls openUser only when ClickIntervalAop's check allows the click and then reports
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

public class CommunityUserClickListener4 implements View.OnClickListener {
    /**
     * The null initializer precedes the static block and so runs before initPointcuts; after the
     * block, it would wipe the join point.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Set on the first click so the reflective annotation lookup is not repeated.
     */
    public static Annotation cachedAnnotation;

    static {
        initPointcuts();
    }

    public final CommunityListAdapter adapter;
    public final CommunityListItemBean bean;
    public final ReportPosInfo posInfo;

    public CommunityUserClickListener4(CommunityListAdapter adapter, CommunityListItemBean bean, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.bean = bean;
        this.posInfo = posInfo;
    }

    public static void initPointcuts() {
        Factory $jp_factory = new Factory("CommunityListAdapter.java", CommunityUserClickListener4.class);
        clickJoinPoint = $jp_factory.makeSJP("method-execution", $jp_factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$112", "android.view.View", "v", "", "void"), 1926);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The listener is passed as both this and target, with v as the only argument,
            // matching what handleClick reads through getTarget and getArgs.
            JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) jp;
            Annotation annotation = cachedAnnotation;
            if (null == annotation) {
                annotation = CommunityUserClickListener4.class.getDeclaredMethod(
                        "onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            handleClick(this, v, jp, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Rethrows any throwable unwrapped, including checked reflection exceptions.
            throw rethrow(throwable);
        }
    }

    // Runs the click only if the interval check passes, then reports the click tagged on the view.
    public static final void handleClick(CommunityUserClickListener4 listener, View v, JoinPoint jp,
                           ClickIntervalAop aspectOf, ProceedingJoinPoint point, ClickInterval interval) {
        long snapMil = interval.value();
        Object target = null;
        try {
            target = point.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The user click and its report happen only when the check returns true for the annotation
        // value 500 and the target; otherwise nothing happens.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, snapMil, target)) {
            try {
                View view;
                if (point.getArgs() != null) {
                    // args holds just the v given to makeJP, so this cast yields v.
                    view = (View) point.getArgs()[0];
                } else {
                    view = v;
                }
                // Exceptions thrown by openUser are printed by the outer catch, and the report is
                // then skipped.
                openUser(listener, view, point);
                try {
                    Object[] args = point.getArgs();
                    if (null != args && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View view2 = (View) args[0];
                        // Reporting needs a ReportViewClick under report_event_click_tag; errors
                        // in this block are dropped silently.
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

    public static final void openUser(CommunityUserClickListener4 listener, View v, JoinPoint jp) {
        // Returns without calling anything when no listener is set or the bean has no user info;
        // in both cases handleClick still goes on to the report step.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null && listener.bean.getUserInfo() != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onUserClick(listener.bean.getUserInfo(), listener.posInfo);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable propagates unchanged; the return type exists only
        // to allow throw rethrow(...).
        throw (T) thrown;
    }
}
