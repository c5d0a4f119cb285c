/*
 * Handles a click on a discover block's collect control by sending the cartoon at index 2 of the
 * block's list, with a new collect status, to the adapter's click listener. The click is gated by
 * the interval aspect and then reported. onClick builds a join point from the static part created
 * in the static initializer and caches this method's ClickInterval annotation on first use. It
 * then passes both to onClickAdvice. That method calls the aspect's check with the interval and
 * target and, only on true, runs toggleCollect and reports any ReportViewClick tagged on the view.
 * Errors after the check are printed; errors before it are rethrown unchecked.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverCollectClickListener2 implements View.OnClickListener {
    /**
     * Provides the click listener, read through DiscoverAdapter.getClickListener when the click
     * happens.
     */
    public final DiscoverAdapter adapter;
    /**
     * Block whose list entry at index 2 is toggled; the list needs at least three entries.
     */
    public final BlockCartoon cartoon;

    public DiscoverCollectClickListener2(DiscoverAdapter adapter, BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }

    /**
     * Shared by all instances and set on the first click, after which the reflective lookup is
     * skipped.
     */
    public static Annotation clickIntervalAnnotation;
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPointStaticPart();
    }

    public static void initJoinPointStaticPart() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCollectClickListener2.class);
        // Records a public void onClick(View v) execution; each click's join point is built on
        // this static part.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$12", "android.view.View", "v", "", "void"), 523);
    }
    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        JoinPoint joinPoint = null;
        try {
            // With this as executing object and target and v as the sole argument, getArgs()[0]
            // returns the clicked view.
            joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = DiscoverCollectClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            }
            onClickAdvice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickAdvice(DiscoverCollectClickListener2 listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long intervalTime = clickInterval.value();

        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception targetException) {
            targetException.printStackTrace();
        }
        // When the check returns false, toggleCollect is skipped and the click is not reported.
        boolean checkResult = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalTime, target);
        if (checkResult) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // 优先使用连接点参数中的 View
                    View tempView = proceedingJoinPoint.getArgs() != null ? (View) proceedingJoinPoint.getArgs()[0] : view;
                    toggleCollect(listener, tempView, proceedingJoinPoint);
                } else {
                    toggleCollect(listener, view, proceedingJoinPoint);
                }
                // 上报点击
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reporting happens only for a first argument that is a View tagged with a
                    // ReportViewClick under report_event_click_tag; exceptions while reporting are
                    // ignored.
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
                // An index error from a short list in toggleCollect is printed here rather than
                // thrown to the view.
                e.printStackTrace();
            }
        }
    }

    public static final void toggleCollect(DiscoverCollectClickListener2 listener, View view, JoinPoint joinPoint) {
        // A null entry at index 2, or no click listener, leaves the click without effect.
        if (listener.cartoon.getList().get(2) != null && DiscoverAdapter.getClickListener(listener.adapter) != null) {
            // Status 1 becomes 2, and any other value becomes 1; for example 2 sends 1, and 0 also
            // sends 1.
            int collectStatus = listener.cartoon.getList().get(2).getCollectStatus() == 1 ? 2 : 1;
            DiscoverAdapter.getClickListener(listener.adapter).onCollectClick(listener.cartoon.getList().get(2), collectStatus);
        }
    }

    // 不经受检异常声明，原样抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException where it is called, a checked Throwable
        // escapes unchanged and undeclared.
        throw (T) thrown;
    }

}
