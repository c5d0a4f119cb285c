/*
 * Passes the third cartoon of a block, with a requested collect status, to the discover adapter's
 * click listener, for clicks that pass the ClickIntervalAop check. onClick wraps the view in a
 * join point and calls onClickAround with the statically cached ClickInterval annotation.
 * onClickAround asks the aspect's check, runs toggleCollect, then records click data if the view
 * is tagged. The join point's static part is built at class load and shared by all instances.
 * Failures in toggleCollect or reporting are printed and dropped.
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

public class DiscoverCollectClick implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public static Annotation onClickAnnotation;
    public final DiscoverAdapter adapter;
    /**
     * The whole block is kept; only its entry at index 2 is ever used.
     */
    public final BlockCartoon cartoon;

    public DiscoverCollectClick(DiscoverAdapter adapter, BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }

    // The click is routed through ClickIntervalAop, which drops clicks that come too quickly
    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            // this is both caller and target, and v the single argument getArgs returns later.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                // Looked up reflectively only while the static cache is empty.
                annotation = DiscoverCollectClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            onClickAround(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Failures from toggleCollect are caught inside onClickAround; this path carries setup
            // errors, such as a null annotation, out unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public static void initPointcut() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCollectClick.class);
        onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$34",
                        "android.view.View",
                        "v",
                        "",
                        "void"
                ),
                880
        );
    }

    static {
        initPointcut();
    }

    // Flips the collect status of the third cartoon in the block: 1 becomes 2, anything else 1
    public final static void toggleCollect(DiscoverCollectClick listener, View v, JoinPoint joinPoint) {
        // Precondition: the block's list has at least three entries. A null third entry or a
        // missing click listener makes the click a no-op; a shorter list makes get throw, which
        // onClickAround prints and drops.
        if (listener.cartoon.getList().get(2) != null && DiscoverAdapter.getClickListener(listener.adapter) != null) {
            // Only the requested status is computed; the item itself is not changed here. Example:
            // a stored status of 1 sends 2, while 0 or 2 sends 1.
            int actionStatus = listener.cartoon.getList().get(2).getCollectStatus() == 1 ? 2 : 1;
            DiscoverAdapter.getClickListener(listener.adapter).onCollectClick(listener.cartoon.getList().get(2), actionStatus);
        }
    }

    public final static void onClickAround(DiscoverCollectClick listener, View view, JoinPoint thisJoinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // 500 for the annotation as declared; passed unchanged to the aspect's check.
        long delayed = clickInterval.value();
        Object target = null;
        try {
            // If the target cannot be read, it stays null and the check still runs with null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On false the click is dropped, with no toggle and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, delayed, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    toggleCollect(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    toggleCollect(listener, view, proceedingJoinPoint);
                }
                // Report the click when the clicked view carries a report tag
                try {
                    // Runs only if toggleCollect returned normally; an Exception while reporting
                    // is swallowed.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(),
                                    ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(),
                                    ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean()
                            );
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked and the call site infers T as RuntimeException, so
        // checked throwables escape without a throws clause.
        throw (T) thrown;
    }

}
