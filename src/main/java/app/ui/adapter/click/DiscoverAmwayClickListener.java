/*
 * Handles a click on a discover list entry by giving the adapter's item click listener a copy of
 * the item at a fixed position, together with report position info. The click is gated by the
 * interval aspect and then reported. onClick makes a join point from the static part built once in
 * the static initializer, caches its own ClickInterval annotation in a static field, and forwards
 * both to onClickAdvice. There the aspect's check, fed with the interval and target, decides
 * whether reportCartoonSelected runs and whether a ReportViewClick tagged on the view is reported.
 * Failures after the check are printed; earlier ones are rethrown without a checked exception
 * declaration.
 */
package app.ui.adapter.click;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverAmwayClickListener implements View.OnClickListener {

    /**
     * Adapter supplying both the item list and the item click listener, each read at click time.
     */
    public final AmwayListAdapter adapter;
    /**
     * Index fixed at construction; a click reads whatever item sits at this index in the adapter's
     * list at that moment.
     */
    public final int position;
    /**
     * Passed to the listener unchanged alongside the copied item.
     */
    public final ReportPosInfo reportInfo;

    public DiscoverAmwayClickListener(AmwayListAdapter adapter, int position, ReportPosInfo reportInfo) {
        this.adapter = adapter;
        this.position = position;
        this.reportInfo = reportInfo;
    }

    /**
     * Written on the first click of any instance and reused afterwards, so getDeclaredMethod runs
     * at most a few times.
     */
    public static Annotation clickIntervalAnnotation;
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    static {
        initJoinPointStaticPart();
    }
    public static void initJoinPointStaticPart() {
        Factory factory = new Factory("DiscoverAmwayAdapter.java", DiscoverAmwayClickListener.class);
        // Records onClick as a public method taking one View v and returning void; the join point
        // from onClick carries it.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAmwayAdapter$1", "android.view.View", "v", "", "void"), 107);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        JoinPoint joinPoint = null;
        try {
            // The join point holds this object as executing object and target and v as its only
            // argument.
            joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = DiscoverAmwayClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            }
            onClickAdvice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickAdvice(DiscoverAmwayClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long intervalTime = clickInterval.value();

        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception targetException) {
            targetException.printStackTrace();
        }
        // Nothing below runs unless this check returns true for the annotation's interval and the
        // target.
        boolean checkResult = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalTime, target);
        if (checkResult) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // 优先使用连接点参数中的 View
                    View tempView = proceedingJoinPoint.getArgs() != null ? (View) proceedingJoinPoint.getArgs()[0] : view;
                    reportCartoonSelected(listener, tempView, proceedingJoinPoint);
                } else {
                    reportCartoonSelected(listener, view, proceedingJoinPoint);
                }
                // 上报点击
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // The first argument must be a View with a ReportViewClick under
                    // report_event_click_tag; its event, page and position fields are then passed
                    // to ReportData, and an exception here is silently dropped.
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
                // An index error when position is outside the list, or a serialization error, is
                // printed here and does not reach the caller.
                e.printStackTrace();
            }
        }
    }

    /**
     * 通过 JSON 复制当前位置的条目，连同上报位置信息交给监听器
     */
    public static final void reportCartoonSelected(DiscoverAmwayClickListener listener, View view, JoinPoint joinPoint) {
        // The JSON round trip builds a new CartoonInfo from the stored item, so changes the
        // listener makes to it do not touch the adapter's list object; if the list is shorter than
        // position plus one, get throws.
        if (AmwayListAdapter.getItemClickListener(listener.adapter) != null) {
            AmwayListAdapter.getItemClickListener(listener.adapter).onCartoonClick(JSON.parseObject(JSON.toJSONString(AmwayListAdapter.getItems(listener.adapter).get(listener.position)), CartoonInfo.class), listener.reportInfo);
        }
    }

    // 不经受检异常声明，原样抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the compiler accepts rethrowing any
        // Throwable as is.
        throw (T) thrown;
    }

}
