/*
 * Handles a tap on a community list entry by forwarding the entry and its report position to the
 * adapter's item click listener. onClick packages the call as a join point and, together with the
 * ClickInterval annotation read once, passes it to handleClickAdvice. That method consults
 * ClickIntervalAop and, only when allowed, runs notifyItemClick. It then creates a click report if
 * the tapped view carries a ReportViewClick tag. The join point description and the annotation
 * cache are static and common to all instances.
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

public class CommunityItemClickListener17 implements View.OnClickListener {
    /**
     * Holds the item click listener, which is looked up when the tap happens, not when this
     * listener is built.
     */
    public final CommunityListAdapter adapter;
    /**
     * List entry passed unchanged to onItemClick.
     */
    public final CommunityListItemBean item;
    /**
     * Report position info forwarded with the entry; it is stored as given, and a null value is
     * passed on as null.
     */
    public final ReportPosInfo posInfo;

    public CommunityItemClickListener17(CommunityListAdapter adapter, CommunityListItemBean item, final ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    static {
        // The field declarations below have no initializers, so the join point assigned by this
        // call is kept.
        initJoinPoints();
    }
    public static JoinPoint.StaticPart joinPointStaticPart;
    public static Annotation clickIntervalAnnotation;
    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemClickListener17.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$116", "android.view.View", "v", "", "void"), 2018);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // This listener appears as both caller and target, and the tapped view is the sole
            // argument that handleClickAdvice later reads.
            JoinPoint thisJoinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // The annotation is found through reflection once and reused from the static field on
            // later taps.
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = CommunityItemClickListener17.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(ClickInterval.class);
            }
            handleClickAdvice(this, v, thisJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable th) {
            // Lets any caught throwable propagate unwrapped, even a checked one from the
            // reflective lookup.
            throw rethrow(th);
        }
    }

    // Woven ClickInterval advice: runs the click only if the interval check passes, then reports the tagged click.
    public static final void handleClickAdvice(CommunityItemClickListener17 communityItemClickListener17, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Supplies the annotation's value, 500, as the interval given to the aspect's check.
        long duration = clickInterval.value();
        Object target = null;
        try {
            // Reading the target can fail; the error is printed and null goes to the check.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result from the check discards the tap, with no item callback and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, duration, target)) {
            try {
                // Prefers the first join point argument, which is the tapped view, over the view
                // parameter, which is used only when the arguments are null.
                if (proceedingJoinPoint.getArgs() != null) {
                    notifyItemClick(communityItemClickListener17, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    notifyItemClick(communityItemClickListener17, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null) {
                        // Only a View argument holding a ReportViewClick under
                        // report_event_click_tag gets reported; other cases return early, and
                        // exceptions during reporting are discarded.
                        if (args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                            Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (tag == null || !(tag instanceof ReportViewClick)) {
                                return;
                            }
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // A throwable from notifyItemClick is printed here, and the report that would
                // follow is skipped.
                th.printStackTrace();
            }
        }
    }

    public static final void notifyItemClick(CommunityItemClickListener17 communityItemClickListener17, View view, JoinPoint joinPoint) {
        if (CommunityListAdapter.getItemClickListener(communityItemClickListener17.adapter) != null) {
            // Passes false as the second argument on every call from this listener, along with the
            // stored entry and position info.
            CommunityListAdapter.getItemClickListener(communityItemClickListener17.adapter).onItemClick(communityItemClickListener17.item, false, communityItemClickListener17.posInfo);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
