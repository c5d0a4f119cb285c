/*
 * Handles a click on a rank kind entry by passing the adapter item at the stored position to the
 * adapter's click listener, behind a click-interval check and followed by a click report. onClick
 * creates an AspectJ join point from the static part built at class load and caches the
 * ClickInterval annotation after its first reflective lookup. handleClickInterval asks the
 * ClickIntervalAop aspect's check, and only when it passes calls dispatchRankKindClick and then
 * reads a ReportViewClick tag from the clicked view.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverRankKindClickListener implements View.OnClickListener {

    /**
     * Adapter that supplies both the click listener and the current items at click time.
     */
    public final DiscoverRankAdapter2 adapter;

    /**
     * Position captured when the listener was created. It is used on click as the index into the
     * adapter's items.
     */
    public final int position;

    public DiscoverRankKindClickListener(DiscoverRankAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // 在点击事件前后插入执行代码
        try {
            // v is the only argument of the join point, which is where handleClickInterval later
            // reads the clicked view from.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) joinPoint;
            // Looked up once by reflection, then shared by every instance through the static
            // field. Its value of 500 is the interval for the check.
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = DiscoverRankKindClickListener.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
            }
            handleClickInterval(this, v, joinPoint, aspect, point, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable thrown) {
            // Rethrown unwrapped, because onClick cannot declare checked exceptions such as a
            // NoSuchMethodException from the lookup.
            throw sneakyThrow(thrown);
        }

    }

    public static final void handleClickInterval(final DiscoverRankKindClickListener discoverRankKindClickListener, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint point, ClickInterval clickInterval) {
        // 500 here, from @ClickInterval(500).
        long time = clickInterval.value();
        Object target = null;
        try {
            // This yields this listener. If reading it fails, the error is printed and null goes
            // to the check.
            target = point.getTarget();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // A false result from the check ends the click with no dispatch and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, time, target)) {
            try {
                if ((point.getArgs() != null)){
                    // Both branches hand over v, since the join point's arguments hold only that
                    // view.
                    dispatchRankKindClick(discoverRankKindClickListener, (View) point.getArgs()[0], joinPoint);
                }else {
                    dispatchRankKindClick(discoverRankKindClickListener, v, joinPoint);
                }
                // Runs only after a dispatch that did not throw. Failures in reporting are dropped
                // silently.
                try {
                    Object[] args = point.getArgs();
                    if (args != null && args.length > 0) {
                        if (args[0] != null && args[0] instanceof View){
                            // The report fields come from the ReportViewClick stored under this
                            // tag key. A view without it records nothing.
                            Object object = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (object != null && object instanceof ReportViewClick){
                                ReportData.getInstance().createClickData(
                                        ((ReportViewClick) object).getEvent(),
                                        ((ReportViewClick) object).getFromPage(),
                                        ((ReportViewClick) object).getPosChain(),
                                        ((ReportViewClick) object).getPageBean(),
                                        ((ReportViewClick) object).getPosBean(),
                                        ((ReportViewClick) object).getEventBean());
                            }
                        }

                    }
                }catch (Exception e) {

                }
            }catch (Throwable throwable) {
                // Dispatch errors, such as an index out of range, are printed and not rethrown.
                throwable.printStackTrace();
            }
        }
    }

    /**
     * v and joinPoint are unused. The entry depends only on the stored position.
     */
    public static final void dispatchRankKindClick(final DiscoverRankKindClickListener clickListener, View v, JoinPoint joinPoint) {
        // Without a click listener on the adapter, the click is dropped. The listener is fetched
        // once to test it and again to call it.
        if (DiscoverRankAdapter2.getClickListener(clickListener.adapter) != null) {
            // The item is fetched from the adapter's current items at the stored position. If the
            // list changed since binding, another entry is used, or the index is out of range and
            // the error is printed. The entry must be a DiscoverRankDetailKind.
            DiscoverRankAdapter2.getClickListener(clickListener.adapter).onItemClick(DiscoverRankAdapter2.getItems(clickListener.adapter).get(clickListener.position));
        }
    }

    /**
     * Aop
     * 方法切面配置
     */
    public static JoinPoint.StaticPart clickPointcut;
    public static Annotation clickIntervalAnnotation;
    static {
        initPointcut();
    }
    public static void initPointcut(){
        // Called from the static initializer, so clickPointcut is set before onClick first uses
        // it.
        Factory clickFactory = new Factory("DiscoverRankOtherKindAdapter.java", DiscoverRankKindClickListener.class);
        clickPointcut = clickFactory.makeSJP("method-execution",
                clickFactory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.DiscoverRankOtherKindAdapter$1", "android.view.View",
                        "v", "", "void"), 51);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
