/*
 * Handles a click on a community entry's follow control by telling the adapter's item click
 * listener the author's uuid and whether the entry's follow status is 0. onClick builds an AspectJ
 * join point for itself and fetches its own @ClickInterval annotation once. It passes both to
 * dispatchClick, which calls followUser only after ClickIntervalAop's check allows it.
 * dispatchClick then sends the click to ReportData when the view carries a ReportViewClick tag.
 * The static join point is prepared when the class loads.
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

public class CommunityFollowClick2 implements View.OnClickListener {
    /**
     * Static part built once at class load and shared by every CommunityFollowClick2.
     */
    public static JoinPoint.StaticPart joinPoint$cut;

    /**
     * Lazily filled cache of onClick's ClickInterval annotation.
     */
    public static Annotation ajc$anno$$0;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;

    public CommunityFollowClick2(CommunityListAdapter communityListAdapter, CommunityListItemBean communityListItemBean) {
        this.adapter = communityListAdapter;
        this.item = communityListItemBean;
    }

    static {
        // Prepares joinPoint$cut before the first instance can receive a click.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityFollowClick2.class);
        joinPoint$cut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$87", "android.view.View", "v", "", "void"), 1568);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // The join point has this listener as both the executing object and the target, and v
            // as its single argument.
            JoinPoint proceedingJoinPoint = Factory.makeJP(joinPoint$cut, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint2 = (ProceedingJoinPoint) proceedingJoinPoint;
            // Read from the static cache; only the very first click pays for getDeclaredMethod.
            Annotation annotation = ajc$anno$$0;
            if (annotation == null) {
                annotation = CommunityFollowClick2.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(ClickInterval.class);
                ajc$anno$$0 = annotation;
            }
            dispatchClick(this, v, proceedingJoinPoint, aspectOf, proceedingJoinPoint2, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Rethrows whatever dispatchClick lets escape, keeping its original type.
            throw rethrow(thrown);
        }
    }

    public static final void dispatchClick(CommunityFollowClick2 communityFollowClick2, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint2, ClickInterval annotation) {
        // With ClickInterval(500) on onClick, this value is 500.
        long interval = annotation.value();
        Object target;
        try {
            target = joinPoint2.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // The check still runs after a failed target lookup, only with a null target.
            target = null;
        }
        // When this returns false the click does nothing: no follow call and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target)) {
            try {
                if (joinPoint2.getArgs() != null) {
                    // The join point's first argument is v itself, so this branch and the else
                    // branch act on the same view.
                    followUser(communityFollowClick2, (View) (joinPoint2.getArgs())[0], joinPoint2);
                } else {
                    followUser(communityFollowClick2, v, joinPoint2);
                }
                // Runs only after followUser returned without throwing; any exception during
                // reporting is swallowed.
                try {
                    Object[] objArr = joinPoint2.getArgs();
                    if (objArr != null && objArr.length > 0 && objArr[0] != null && (objArr[0] instanceof View)) {
                        // The view must carry a ReportViewClick under report_event_click_tag, or
                        // no click data is created.
                        Object tag = ((View) objArr[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // Failures in followUser are printed and kept from reaching onClick.
                th.printStackTrace();
            }
        }
    }

    public static final void followUser(CommunityFollowClick2 communityFollowClick2, View v, JoinPoint joinPoint) {
        // Both a listener and the author's user info must be present, or the click is ignored.
        if (CommunityListAdapter.getItemClickListener(communityFollowClick2.adapter) != null && communityFollowClick2.item.getUserInfo() != null) {
            // The flag is true only when the follow status equals 0: status 0 passes true, and
            // status 1 or 2 passes false.
            CommunityListAdapter.getItemClickListener(communityFollowClick2.adapter).onFollow(communityFollowClick2.item.getUserInfo().getUuid(), communityFollowClick2.item.getFollowStatus() == 0);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the throwable propagates as it is, without a
        // throws clause.
        throw (T) thrown;
    }
}
