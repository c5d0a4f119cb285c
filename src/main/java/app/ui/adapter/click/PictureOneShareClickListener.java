/*
 * Handles a click on a community list item by passing the item and its report position info to the
 * adapter's item click listener. The click is gated by the interval aspect and then reported.
 * onClick creates a join point from the static part prepared in the static initializer and caches
 * its own ClickInterval annotation in a static field the first time. It then calls onClickAdvice,
 * which asks the aspect's check with the interval and the join point target. On true it runs
 * shareItem and reports any ReportViewClick found on the view. Exceptions after the check are
 * printed and swallowed; those before it are rethrown unchecked.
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

public class PictureOneShareClickListener implements View.OnClickListener {

    /**
     * Adapter whose item click listener is looked up on each click.
     */
    public final CommunityListAdapter adapter;
    /**
     * Item passed to onItemClick as it is; it is not copied here.
     */
    public final CommunityListItemBean item;
    /**
     * Report position info handed to onItemClick together with the item.
     */
    public final ReportPosInfo reportInfo;

    public PictureOneShareClickListener(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo reportInfo) {
        this.adapter = adapter;
        this.item = item;
        this.reportInfo = reportInfo;
    }

    /**
     * Set on the first click of any instance and shared afterwards.
     */
    public static Annotation clickIntervalAnnotation;
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    static {
        initJoinPointStaticPart();
    }
    public static void initJoinPointStaticPart() {
        Factory factory = new Factory("CommunityListAdapter.java", PictureOneShareClickListener.class);
        // Records onClick as a public void method with one View parameter v, used as the static
        // part of every join point made in onClick.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$14", "android.view.View", "v", "", "void"), 539);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        JoinPoint joinPoint = null;
        try {
            // The join point carries this object as executing object and target and v as the only
            // argument.
            joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = PictureOneShareClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            }
            onClickAdvice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickAdvice(PictureOneShareClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long intervalTime = clickInterval.value();

        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception targetException) {
            targetException.printStackTrace();
        }
        // Only a true result lets shareItem run and the click be reported.
        boolean checkResult = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalTime, target);
        if (checkResult) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // 优先使用连接点参数中的 View
                    View tempView = proceedingJoinPoint.getArgs() != null ? (View) proceedingJoinPoint.getArgs()[0] : view;
                    shareItem(listener, tempView, proceedingJoinPoint);
                } else {
                    shareItem(listener, view, proceedingJoinPoint);
                }
                // 上报点击
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // The clicked view must carry a ReportViewClick under report_event_click_tag
                    // for a report to be created, and an exception while creating it is discarded.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object cacheObj = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (cacheObj != null && cacheObj instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick) cacheObj).getEvent(),
                                    ((ReportViewClick) cacheObj).getFromPage(),
                                    ((ReportViewClick) cacheObj).getPosChain(),
                                    ((ReportViewClick) cacheObj).getPageBean(),
                                    ((ReportViewClick) cacheObj).getPosBean(),
                                    ((ReportViewClick) cacheObj).getEventBean()
                            );
                        }
                    }
                } catch (Exception e) {}
            } catch (Throwable e) {
                // Any failure inside shareItem or the reporting block is printed here and not
                // thrown further.
                e.printStackTrace();
            }
        }
    }

    public static final void shareItem(PictureOneShareClickListener listener, View view, JoinPoint joinPoint) {
        // Without an item click listener the click does nothing beyond the later report.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.item, listener.reportInfo);
        }
    }

    // 不经受检异常声明，原样抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw rethrow(...), while the unchecked
        // cast passes the original Throwable on as is.
        throw (T) thrown;
    }
}
