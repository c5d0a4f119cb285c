/*
 * Forwards a tap on a community list item's user to the list adapter's item listener, behind a
 * click-interval check. onClick wraps the tap in an AspectJ join point and calls aroundOnClick
 * with the ClickIntervalAop instance and the cached ClickInterval annotation. When the check
 * allows the tap, handleClick passes the item's user info and the stored position info on, and a
 * click report may follow from the view's tag. The join-point part is set in the static
 * initializer, which must run before the first click.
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

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommunityUserClickListener5 implements View.OnClickListener {
    /**
     * Static part of the onClick join point, assigned once in ajc$preClinit.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * ClickInterval annotation cache shared by all instances; null until the first click fills it.
     */
    public static Annotation ajc$anno$0;
    /**
     * Adapter whose item listener receives the user click.
     */
    public final CommunityListAdapter adapter;
    /**
     * List item whose user info is forwarded; the tap is ignored when that info is null.
     */
    public final CommunityListItemBean bean;
    /**
     * Position info given at construction and passed through as-is to onUserClick.
     */
    public final ReportPosInfo posInfo;

    public CommunityUserClickListener5(CommunityListAdapter adapter, CommunityListItemBean bean, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.bean = bean;
        this.posInfo = posInfo;
    }
 
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // v becomes the join point's only argument, with this listener as both this and
            // target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // The annotation is read reflectively only once; later clicks reuse the cached 500
                // ms value.
                annotation = CommunityUserClickListener5.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            aroundOnClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Lets checked throwables from the lookup escape onClick without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the click body only when the ClickInterval check passes, then reports the click from the view's tag.
    public static final void aroundOnClick(CommunityUserClickListener5 communityUserClickListener5, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            // On failure the target falls back to null, and the interval check still runs.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A rejected tap returns here, and no listener call or report is made.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // A non-null args array means the first argument, which is v, is used as the
                    // view.
                    handleClick(communityUserClickListener5, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    handleClick(communityUserClickListener5, view, proceedingJoinPoint);
                }
                // Only runs once handleClick has returned without throwing.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // A report needs a ReportViewClick tag under report_event_click_tag; any
                        // exception in this step is swallowed.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception unused) {
                }
            } catch (Throwable th) {
                // handleClick failures are printed, not rethrown, so the report step is skipped.
                th.printStackTrace();
            }
        }
    }

    public static final void handleClick(CommunityUserClickListener5 communityUserClickListener5, View view, JoinPoint joinPoint) {
        // Both the item listener and the bean's user info must be non-null before anything is
        // forwarded.
        if (CommunityListAdapter.getItemClickListener(communityUserClickListener5.adapter) != null && communityUserClickListener5.bean.getUserInfo() != null) {
            // The user info is read from the bean at tap time, not when the listener is created.
            CommunityListAdapter.getItemClickListener(communityUserClickListener5.adapter).onUserClick(communityUserClickListener5.bean.getUserInfo(), communityUserClickListener5.posInfo);
        }
    }

    static {
        // Runs ajc$preClinit at class load so ajc$tjp_0 is ready before any click.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityUserClickListener5.class);
        // Describes a public void onClick(View v) as a method-execution join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$53", "android.view.View", "v", "", "void"), 1078);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
