/*
 * Sends a click on the second entry of an animation block to the adapter's item click listener,
 * behind the click-interval aspect. onClick wraps itself in an AspectJ join point, fetches the
 * ClickIntervalAop singleton and the @ClickInterval annotation (cached in a static field after the
 * first lookup), and calls the advice. The advice asks the aspect's check whether to proceed, runs
 * the body, and then reports the click from the view's report tag.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockAnimation;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * 选中第二个番
 */
public class AnimationSecondClickListener2 implements View.OnClickListener {
    /**
     * Its item click listener is fetched on each click, not stored here, so changing it on the
     * adapter takes effect at once.
     */
    public final AnimationListAdapter adapter;
    public final BlockAnimation animation;

    public AnimationSecondClickListener2(AnimationListAdapter adapter, BlockAnimation animation) {
        this.adapter = adapter;
        this.animation = animation;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The static part must already be built by the static initializer; v becomes the only
            // join-point argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // The first click fills the static cache by reflection on this class's onClick, and
            // later clicks skip the lookup.
            if (annotation == null) {
                Method method = AnimationSecondClickListener2.class.getDeclaredMethod("onClick", View.class);
                annotation = method.getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClick_aroundBody1$advice(this, v, joinPoint, aspectOf, pjp, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective lookup leave onClick unchanged even though it
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static JoinPoint.StaticPart clickStaticPart = null;
    public static Annotation clickAnnotation;

    public static void initJoinPoints() {
        Factory factory = new Factory("AnimationAdapter.java",
                AnimationSecondClickListener2.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AnimationAdapter$7",
                        "android.view.View", "v", "", "void"), 390);
    }

    static {
        // Class loading builds clickStaticPart once, before any onClick can read it.
        initJoinPoints();
    }

    public static final void onClick_aroundBody0(AnimationSecondClickListener2 listener, View v, JoinPoint joinPoint) throws NoSuchMethodException {
        if (AnimationListAdapter.getItemClickListener(listener.adapter) != null) {
            // Index 1 needs at least two entries; a shorter list throws here, and the advice's
            // catch prints the error, so no listener call and no report follow.
            AnimationListAdapter.getItemClickListener(listener.adapter).onAnimationClick(listener.animation.getList().get(1));
        }
    }

    public static final void onClick_aroundBody1$advice(AnimationSecondClickListener2 listener, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint pjp, ClickInterval intervals) {
        long interval = intervals.value();
        Object target = null;
        try {
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The check receives the annotation's value of 500 and the target from pjp.getTarget(),
        // which stays null if that call failed.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf,
                interval, target)) {
            try {
                //有参数时以第一个参数作为点击的View
                if (pjp.getArgs() != null) {
                    // Both branches pass the same view, because onClick supplied v as the only
                    // argument.
                    onClick_aroundBody0(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    onClick_aroundBody0(listener, v, pjp);
                }

                //上报view点击事件
                try {
                    // The report is built from the ReportViewClick stored under
                    // R.id.report_event_click_tag; a missing or differently typed tag sends
                    // nothing.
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
                // The body and the report share this try, so a throwing body also skips the
                // report, and nothing propagates out.
                throwable.printStackTrace();
            }

        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The unchecked cast to E erases to nothing, so the original throwable is thrown with its
        // own type.
        throw (E) thrown;
    }

}
