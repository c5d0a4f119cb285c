/*
 * Handles clicks on a community list item by forwarding the item and its report position to the
 * adapter's item click listener. onClick builds an AspectJ join point from this listener and the
 * view. interceptClick then lets performListItemClick run only when ClickIntervalAop's check
 * approves it. After a successful click, a ReportViewClick tag on the view is turned into click
 * data through ReportData. The join point's static part is shared across instances, and the
 * @ClickInterval annotation is looked up once and cached.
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

public class CommunityListItemClickListener4 implements View.OnClickListener {
    /**
     * The adapter whose item click listener is fetched on each click, so a listener replaced after
     * construction is still used.
     */
    public final CommunityListAdapter listener;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;


    public CommunityListItemClickListener4(CommunityListAdapter listener, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.listener = listener;
        this.item = item;
        this.posInfo = posInfo;
    }
    static {
        initJoinPoints();
    }
    /**
     * Shared by every instance; each click combines it with this listener and the view through
     * Factory.makeJP.
     */
    public static JoinPoint.StaticPart joinPoint;
    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityListItemClickListener4.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$24", "android.view.View", "v", "", "void"), 691);
    }
    public static Annotation cachedAnnotation;
    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(CommunityListItemClickListener4.joinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation cachedAnnotation = CommunityListItemClickListener4.cachedAnnotation;
            // The reflective lookup can throw NoSuchMethodException; that is caught below and
            // rethrown unchanged without a declared checked exception.
            if (cachedAnnotation == null) {
                cachedAnnotation = CommunityListItemClickListener4.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                CommunityListItemClickListener4.cachedAnnotation = cachedAnnotation;
            }
            interceptClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) cachedAnnotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Runs the click only when the interval check passes, then reports the view's click tag.
    public static final void interceptClick(CommunityListItemClickListener4 clickListener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // This value and the target go to the aspect's check; a false result drops the click and
        // skips reporting.
        long value = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target)) {
            try {
                // getArgs holds the v given to makeJP, so both branches pass the same view.
                if (proceedingJoinPoint.getArgs() != null) {
                    performListItemClick(clickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performListItemClick(clickListener, v, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                // Errors from the click action are printed, not thrown, so onClick returns
                // normally.
                throwable.printStackTrace();
            }
        }
    }

    public static final void performListItemClick(CommunityListItemClickListener4 clickListener, View v, JoinPoint joinPoint) {
        if (CommunityListAdapter.getItemClickListener(clickListener.listener) != null) {
            // The second argument is the literal true; posInfo is passed through as captured at
            // construction.
            CommunityListAdapter.getItemClickListener(clickListener.listener).onItemClick(clickListener.item, true, clickListener.posInfo);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable proceed) throws T {
        // Used as throw rethrow(t) so the compiler sees onClick end inside the catch.
        throw (T) proceed;
    }
}
