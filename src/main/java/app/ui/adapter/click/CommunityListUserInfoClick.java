/*
 * Sends a tap on a community list item's user info to the adapter's item click listener, with that
 * item's user and report position. Each click goes from onClick, which builds an AspectJ join
 * point carrying the view, to aroundOnClick. There the ClickIntervalAop check, given the 500
 * interval from the annotation, decides whether userInfoClick runs. After a normal return, a
 * ReportViewClick tag on the view, if present, becomes a click report through ReportData. The join
 * point static part and the cached annotation are static and shared by all instances.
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

public class CommunityListUserInfoClick implements View.OnClickListener {
    /**
     * Filled in by the trailing static block through ajc$preClinit; onClick depends on it being
     * set before the first click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Annotation ajc$anno$0;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean bean;
    /**
     * Passed unchanged to onUserClick together with the user info.
     */
    public final ReportPosInfo reportPos;

    public CommunityListUserInfoClick(CommunityListAdapter adapter, CommunityListItemBean bean, ReportPosInfo reportPos) {
        this.adapter = adapter;
        this.bean = bean;
        this.reportPos = reportPos;
    }
    
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // The lookup runs only while the cache is still null; afterwards every instance
                // reuses the stored annotation.
                annotation = CommunityListUserInfoClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            aroundOnClick(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchMethodException leave onClick unwrapped, through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Runs the click only when the click interval check passes, then reports the click.
    public static final void aroundOnClick(CommunityListUserInfoClick listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval anno) {
        long value = anno.value();
        Object target = null;
        try {
            // A failure here is printed and leaves target null, which is then handed to the check
            // as is.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // getArgs()[0] is the v recorded in the join point, so both branches pass the
                    // same view.
                    userInfoClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    userInfoClick(listener, v, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object obj = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (!(obj == null || !(obj instanceof ReportViewClick))) {
                            ReportData.getInstance().createClickData(((ReportViewClick) obj).getEvent(), ((ReportViewClick) obj).getFromPage(), ((ReportViewClick) obj).getPosChain(), ((ReportViewClick) obj).getPageBean(), ((ReportViewClick) obj).getPosBean(), ((ReportViewClick) obj).getEventBean());
                        }
                    }
                } catch (Exception e2) {
                    // reporting failures are ignored
                }
            } catch (Throwable e3) {
                e3.printStackTrace();
            }
        }
    }

    public static final void userInfoClick(CommunityListUserInfoClick listener, View v, JoinPoint joinPoint) {
        // Both the listener and the bean's user info must be non-null; if either is missing the
        // tap is ignored with no callback.
        if (!(CommunityListAdapter.getItemClickListener(listener.adapter) == null || listener.bean.getUserInfo() == null)) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onUserClick(listener.bean.getUserInfo(), listener.reportPos);
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityListUserInfoClick.class);
        // Describes onClick as a public method-execution join point taking one View and returning
        // void, built once per class.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$29", "android.view.View", "v", "", "void"), 738);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

}
