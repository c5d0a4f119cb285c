/*
 * Throttles taps on a follow control in a community list row, then asks the adapter's item
 * listener to change the follow state of the row's author. onClick wraps the tap in an AspectJ
 * join point and passes it, together with the ClickIntervalAop singleton and the cached
 * ClickInterval annotation, to performClick. performClick runs followUser only when the aspect's
 * interval check passes, then reports the click from the view's tag. The static part and the
 * annotation cache are static, so every instance shares them.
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

/**
 * The adapter and the list item are fixed at construction, so a tap always acts on the item this
 * listener was created for.
 */
public class CommunityFollowClick4 implements View.OnClickListener {

    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;

    public CommunityFollowClick4(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The argument array holds only v, so args[0] is the clicked view in performClick.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The annotation is read by reflection on the first click and then served from the
            // shared static cache; a lookup failure surfaces through rethrow below.
            Annotation clickIntervalAnnotation = cachedAnnotation;
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = CommunityFollowClick4.class.getDeclaredMethod("onClick",View.class).getAnnotation(com.xiaomi.evrifen.base.annotate.ClickInterval.class);
                cachedAnnotation = clickIntervalAnnotation;
            }
            performClick(this ,v,joinPoint, aspect, proceedingJoinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable throwable) {
            // Rethrows checked exceptions such as NoSuchMethodException unchanged, without a
            // throws clause on onClick.
            throw rethrow(throwable);
        }
    }

    public static JoinPoint.StaticPart clickPointcut = null;
    public static Annotation cachedAnnotation;

    public static void initPointcuts() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityFollowClick4.class);
        clickPointcut =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onClick",
                                "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$121",
                                "android.view.View",
                                "v",
                                "",
                                "void"),
                        2063);
    }

    static {
        // Runs at class load, so clickPointcut is set before the first click builds a join point.
        initPointcuts();
    }

    // Runs the click only when the interval check passes, then reports the click tagged on the view.
    public static final void performClick(CommunityFollowClick4 it, View v, final JoinPoint proceedingJoinPoint, ClickIntervalAop aspectOfClickIntervalAop, ProceedingJoinPoint joinPoint, com.xiaomi.evrifen.base.annotate.ClickInterval clickInterval) {
        Object obj;
        // The annotation's value, 500 here, is the interval the aspect's check uses.
        final long interval = clickInterval.value();

        try {
            obj = (Object) joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            obj = null;
        }

        // A tap that fails the interval check is ignored entirely: no follow call and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOfClickIntervalAop,interval,obj)) {
            try {
                if (joinPoint.getArgs() != null) {
                    followUser(it, (View) joinPoint.getArgs()[0], joinPoint);
                } else {
                    followUser(it, v, (ProceedingJoinPoint) joinPoint);
                }
                // Reporting is best effort; any exception here is swallowed after the follow
                // request has been sent.
                try {
                    Object object = joinPoint.getArgs();
                    if (object != null && ((Object[]) object).length > 0 && ((Object[]) object)[0] != null && ((Object[]) object)[0] instanceof View) {
                        // Only a ReportViewClick stored under this tag is turned into a click
                        // event; other tag values are ignored.
                        Object reportExtra = ((View)((Object[]) object)[0]).getTag(R.id.report_event_click_tag);
                        if (reportExtra != null && reportExtra instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) reportExtra).getEvent(), ((ReportViewClick) reportExtra).getFromPage(), ((ReportViewClick) reportExtra).getPosChain(), ((ReportViewClick) reportExtra).getPageBean(), ((ReportViewClick) reportExtra).getPosBean(), ((ReportViewClick) reportExtra).getEventBean());
                        }
                    }
                } catch (Exception e){}
            } catch (Throwable th) {
                // Handler failures are printed and not rethrown to the view system.
                th.printStackTrace();
            }
        }
    }

    /**
     * Needs both an item listener on the adapter and user info on the item, otherwise the tap does
     * nothing.
     */
    public static final void followUser(CommunityFollowClick4 it, View v, JoinPoint jp) {
        if(CommunityListAdapter.getItemClickListener(it.adapter) != null && it.item.getUserInfo() != null){
            // The flag is true only when the follow status is 0; for example, status 0 passes true
            // and status 1 passes false, together with the user's uuid.
            CommunityListAdapter.getItemClickListener(it.adapter).followUser(it.item.getUserInfo().getUuid(),it.item.getFollowStatus() == 0);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
