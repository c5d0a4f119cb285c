/*
 * Asks the community list's item click listener to change the follow state for the author of a
 * list item when the follow control is tapped. onClick wraps the click in an AspectJ join point,
 * reads its own ClickInterval annotation and passes both to aroundOnClick. There, ClickIntervalAop
 * decides whether the click proceeds. An accepted click runs followUser and then reports any
 * ReportViewClick tag found on the view. The join-point description and the annotation cache are
 * static and shared.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityFollowClick3 implements View.OnClickListener {
    /**
     * Built once by the static initializer and reused as the static part of each click's join
     * point.
     */
    public static JoinPoint.StaticPart clickPointcut = null;
    /**
     * Holds onClick's ClickInterval annotation after the first lookup, so later clicks avoid
     * reflection.
     */
    public static Annotation clickAnnotation;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    static {
        // Executes on class load, so clickPointcut is set before any instance can handle a click.
        initPointcuts();
    }
    public CommunityFollowClick3(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static void initPointcuts() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityFollowClick3.class);

        clickPointcut = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$51",
                "android.view.View", "v", "", "void"), 1058);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The view becomes the join point's only argument, and aroundOnClick later reads it
            // back as the clicked view.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint adviceArgs;
            ClickInterval clickInterval;
            // Requires the AspectJ runtime join point to also be a ProceedingJoinPoint. A cast
            // failure is rethrown through the catch below.
            adviceArgs = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Reflects on this class's onClick(View). A NoSuchMethodException would be
                // rethrown by the catch.
                annotation = CommunityFollowClick3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            clickInterval = (ClickInterval) annotation;


            aroundOnClick(this, v, joinPoint, aspect, adviceArgs, clickInterval);
        } catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged, including checked types that onClick cannot
            // declare.
            throw rethrow(throwable);
        }
    }

    // Inlined around advice of ClickIntervalAop.
    public static final void aroundOnClick(CommunityFollowClick3 t, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object targetObj = null;
        try {
            targetObj = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The follow change and reporting happen only if the aspect's check accepts the annotation
        // value (500) and the target. A rejected tap is dropped.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aspect, value, targetObj)) {

            try {
                // getArgs contains the single view passed to makeJP, so index 0 is the clicked
                // view.
                if (joinPoint.getArgs() != null) {
                    View view = (View) joinPoint.getArgs()[0];
                    followUser(t, view, joinPoint);
                } else {
                    followUser(t, v, joinPoint);
                }

                // Reporting errors are swallowed in this inner try so they cannot affect the
                // follow request already sent.
                try {
                    Object[] objs = joinPoint.getArgs();
                    if (objs != null && objs.length > 0) {
                        if (objs[0] != null) {
                            if (objs[0] instanceof View) {
                                // Only a ReportViewClick stored under R.id.report_event_click_tag
                                // produces click data.
                                Object tag = ((View) objs[0]).getTag(R.id.report_event_click_tag);
                                if (tag != null && tag instanceof ReportViewClick) {
                                    ReportViewClick viewClick = (ReportViewClick) tag;
                                    ReportData.getInstance().createClickData(viewClick.getEvent(), viewClick.getFromPage(), viewClick.getPosChain(), viewClick.getPageBean(), viewClick.getPosBean(), viewClick.getEventBean());
                                }
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
            } catch (Throwable e) {
                // Throwables from the follow request or reporting are printed here and never
                // escape onClick.
                e.printStackTrace();
            }
        }
    }

    public static final void followUser(CommunityFollowClick3 communityListAdapter$51, View view, JoinPoint joinPoint) {
        // The request is sent only when a listener exists and the item has user info. Otherwise
        // the tap does nothing.
        if (CommunityListAdapter.getItemClickListener(communityListAdapter$51.adapter) != null) {
            if (communityListAdapter$51.item.getUserInfo()!= null) {
                // The flag is true only when followStatus is 0. A status of 0 sends true, and any
                // other value, such as 1, sends false.
                CommunityListAdapter.getItemClickListener(communityListAdapter$51.adapter).changeFollowStatus(communityListAdapter$51.item.getUserInfo().getUuid(), communityListAdapter$51.item.getFollowStatus() == 0);
            }
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returns RuntimeException only so callers can write throw rethrow(...). It never returns.
        throw (T) thrown;
    }
}
