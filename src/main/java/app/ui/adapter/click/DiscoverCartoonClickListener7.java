/*
 * Toggles the collect state of the sixth cartoon in a block when clicked, behind the
 * click-interval aspect. onClick builds an AspectJ join point for itself, gets the
 * ClickIntervalAop singleton and the cached @ClickInterval annotation, and calls the advice. When
 * the aspect's check passes, the body sends element 5 and the new status to the adapter's
 * onCollectClick listener, and then the click is reported if the view has a report tag.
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
import java.lang.reflect.Method;

/**
 * 收藏动漫
 */
public class DiscoverCartoonClickListener7 implements View.OnClickListener {
    /**
     * Its click listener is read through DiscoverAdapter.getClickListener at click time.
     */
    public final DiscoverAdapter adapter;
    /**
     * Element 5 of its list is read fresh on each click, so it reflects the item's current collect
     * status.
     */
    public final BlockCartoon cartoon;

    public DiscoverCartoonClickListener7(DiscoverAdapter adapter, BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // v is the only join-point argument; the advice later reads it back as
            // pjp.getArgs()[0].
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // Reflection runs only on the first click, and the static field then serves every
            // instance.
            if (annotation == null) {
                Method method = DiscoverCartoonClickListener7.class.getDeclaredMethod("onClick", View.class);
                annotation = method.getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClick_aroundBody1$advice(this, v, joinPoint, aspectOf, pjp, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Rethrows the caught throwable with its own type, including checked ones.
            throw sneakyThrow(thrown);
        }
    }

    public static JoinPoint.StaticPart clickStaticPart = null;
    public static Annotation clickAnnotation;

    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverAdapter.java",
                DiscoverCartoonClickListener7.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$27",
                        "android.view.View", "v", "", "void"), 768);
    }

    static {
        // Builds clickStaticPart once at class load, before any onClick needs it.
        initJoinPoints();
    }

    /**
     * Requires at least six entries; a shorter list throws at get(5), and the advice prints the
     * error and drops it, and a null sixth entry is skipped quietly.
     */
    public static final void onClick_aroundBody0(DiscoverCartoonClickListener7 listener, View v, JoinPoint joinPoint) {
        if (listener.cartoon.getList().get(5) != null) {
            if (DiscoverAdapter.getClickListener(listener.adapter) != null) {
                // A status of 1 becomes 2 and any other value becomes 1; for example 0 becomes 1,
                // and 1 becomes 2.
                int status = listener.cartoon.getList().get(5).getCollectStatus() == 1 ? 2 : 1;
                DiscoverAdapter.getClickListener(listener.adapter).onCollectClick(listener.cartoon.getList().get(5), status);
            }
        }
    }

    /**
     * Order matters: the check gates everything, and the report follows the body inside the same
     * try, so a throwing body also suppresses the report.
     */
    public static final void onClick_aroundBody1$advice(DiscoverCartoonClickListener7 listener, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint pjp, ClickInterval intervals) {
        long interval = intervals.value();
        Object target = null;
        try {
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // intervals.value() is 500 here; target is null when getTarget failed.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf,
                interval, target)) {
            try {
                //有参数时以第一个参数作为点击的View
                if (pjp.getArgs() != null) {
                    onClick_aroundBody0(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    onClick_aroundBody0(listener, v, pjp);
                }

                //上报view点击事件
                try {
                    // Sends a report only for a non-null View argument whose report tag is a
                    // ReportViewClick; reporting errors are dropped.
                    if (pjp.getArgs() != null && pjp.getArgs().length > 0 && pjp.getArgs()[0] != null) {
                        if (pjp.getArgs()[0] instanceof View) {
                            Object object = ((View) pjp.getArgs()[0]).getTag(R.id.report_event_click_tag);
                            if (object != null && object instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) object).getEvent(),
                                        ((ReportViewClick) object).getFromPage(),
                                        ((ReportViewClick) object).getPosChain(),
                                        ((ReportViewClick) object).getPageBean(),
                                        ((ReportViewClick) object).getPosBean(),
                                        ((ReportViewClick) object).getEventBean());
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
            } catch (Throwable throwable) {
                // Errors from the body or the report are printed and never leave onClick.
                throwable.printStackTrace();
            }

        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E has no effect at runtime, so the original throwable propagates as it is.
        throw (E) thrown;
    }

}
