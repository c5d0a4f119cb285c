/*
 * Handles the collect toggle for a cartoon in a rank detail list, looked up by position in the
 * adapter's cartoon list. onClick builds an AspectJ join point from this listener and the view.
 * interceptClick calls performCollectToggle only when ClickIntervalAop's check returns true, then
 * reports the view's ReportViewClick tag, if any, through ReportData. The join point's static part
 * is created once per class, and the @ClickInterval annotation is cached after the first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DiscoverRankCollectClickListener implements View.OnClickListener {
    public final DiscoverRankDetailAdapter adapter;
    /**
     * Fixed at construction but used against the adapter's list as it is at click time. If the
     * list has shrunk to position or fewer entries, get throws and interceptClick prints the
     * error.
     */
    public final int position;

    public DiscoverRankCollectClickListener(DiscoverRankDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    static {
        initJoinPoints();
    }
    public static JoinPoint.StaticPart joinPoint;
    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverRankDetailAdapter.java", DiscoverRankCollectClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverRankDetailAdapter$2", "android.view.View", "v", "", "void"), 118);
    }
    /**
     * Shared by all instances; stays null until the first click looks the annotation up.
     */
    public static Annotation cachedAnnotation;
    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(DiscoverRankCollectClickListener.joinPoint, this, this, v);
            // Fetched on every click; this aspect instance performs the check in interceptClick.
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation cachedAnnotation = DiscoverRankCollectClickListener.cachedAnnotation;
            if (cachedAnnotation == null) {
                cachedAnnotation = DiscoverRankCollectClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                DiscoverRankCollectClickListener.cachedAnnotation = cachedAnnotation;
            }
            interceptClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) cachedAnnotation);
        } catch (Throwable throwable) {
            // Lets NoSuchMethodException and other checked throwables leave onClick without being
            // declared.
            throw rethrow(throwable);
        }
    }

    // Runs the click only when the interval check passes, then reports the view's click tag.
    public static final void interceptClick(DiscoverRankCollectClickListener clickListener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        long value = annotation.value();
        Object target = null;
        try {
            // Failures are printed, and check then gets a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    performCollectToggle(clickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performCollectToggle(clickListener, v, proceedingJoinPoint);
                }
                try {
                    // Missing, null or non-View arguments, or a tag of another type, skip
                    // reporting silently.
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
                // Click failures are logged here and never rethrown.
                throwable.printStackTrace();
            }
        }
    }

    public static final void performCollectToggle(DiscoverRankCollectClickListener clickListener, View v, JoinPoint joinPoint) {
        if (DiscoverRankDetailAdapter.getClickListener(clickListener.adapter) != null) {
            // Passes the cartoon and a boolean that is true unless its collect status is 1: status
            // 1 gives false, and status 0 or 2 gives true. The list is read twice, both times at
            // the same position.
            DiscoverRankDetailAdapter.getClickListener(clickListener.adapter).onCartoonCollectToggle((CartoonInfo) DiscoverRankDetailAdapter.getCartoonList(clickListener.adapter).get(clickListener.position), ((CartoonInfo) DiscoverRankDetailAdapter.getCartoonList(clickListener.adapter).get(clickListener.position)).getCollectStatus() != 1);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable proceed) throws T {
        // The cast is erased at runtime, so the throwable is rethrown exactly as caught.
        throw (T) proceed;
    }
}
