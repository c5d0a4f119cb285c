/*
 * Rate-limits taps on a community list item and forwards accepted ones to the adapter's item
 * listener together with the item and its report position info. onClick wraps the tapped view in a
 * join point, caches the ClickInterval annotation in a static field on first use, and calls
 * aroundClick. That method calls ClickIntervalAop's check with the annotation's value and the join
 * point target. Only when the check passes does dispatchItemClick run, followed by an optional
 * click report taken from the view's tag.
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

public class CommunityItemClickListener11 implements View.OnClickListener {

    /**
     * Must be non-null before the first click; the static block below fills it during class
     * initialization, after this null initializer has run.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo reportInfo;

    public CommunityItemClickListener11(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo reportInfo) {
        this.adapter = adapter;
        this.item = item;
        this.reportInfo = reportInfo;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemClickListener11.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$86", "android.view.View", "v", "", "void"), 1559);
    }

    @Override // android.view.View.OnClickListener
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, (Object) this, (Object) v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) clickJoinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Only the first click does the reflective lookup; later clicks, from any
                // instance, reuse the static cache.
                annotation = CommunityItemClickListener11.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, v, clickJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    public static Annotation clickAnnotation;

    public static final void aroundClick(CommunityItemClickListener11 communityItemClickListener11, View view, JoinPoint joinPoint2,
            ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Read before any try block, so a null annotation makes this throw, and the exception
        // escapes to onClick, which rethrows it through sneakyThrow.
        long value = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The click only runs when the interval check lets it through
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // An exception from dispatch or from this cast skips the reporting block,
                    // since both sit in the same outer try.
                    dispatchItemClick(communityItemClickListener11, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    dispatchItemClick(communityItemClickListener11, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Every check here guards the cast below: no arguments, a null first argument,
                    // or a non-View first argument each mean no report.
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static final void dispatchItemClick(CommunityItemClickListener11 communityItemClickListener11, View view, JoinPoint joinPoint2) {
        // A null listener means the tap is swallowed; the item and reportInfo go through as stored
        // by the constructor, which does not check them for null.
        if (CommunityListAdapter.getItemClickListener(communityItemClickListener11.adapter) != null) {
            CommunityListAdapter.getItemClickListener(communityItemClickListener11.adapter).onItemClick(communityItemClickListener11.item, communityItemClickListener11.reportInfo);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
