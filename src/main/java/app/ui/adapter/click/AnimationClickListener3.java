/*
 * Handles a click on an animation block. onClick wraps the call in a join point, and aroundClick
 * asks ClickIntervalAop whether the click may proceed. performClick then forwards the block's
 * first entry to the AnimationListAdapter's item listener. After that, a click report is built
 * from the view's tag. The join-point static part and the cached annotation are static, so every
 * instance shares them.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockAnimation;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点击
 */
public class AnimationClickListener3 implements View.OnClickListener {

    public final AnimationListAdapter host;
    public final BlockAnimation animation;

    public AnimationClickListener3(AnimationListAdapter host, BlockAnimation animation) {
        this.host = host;
        this.animation = animation;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View view) {
        // The ClickInterval annotation is read by reflection on the first click only and then
        // cached in a static field. Any throwable from the chain is rethrown unchecked.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = AnimationClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            aroundClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Built once in the static initializer, this describes the onClick signature that each join
     * point refers to.
     */
    public static JoinPoint.StaticPart onClickStaticPart;
    public static Annotation clickIntervalAnnotation;

    static {
        Factory factory = new Factory("AnimationAdapter.java", AnimationClickListener3.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AnimationAdapter$16", "android.view.View", "v", "", "void"), 582);
    }

    public static final void aroundClick(AnimationClickListener3 clickListener, View view, JoinPoint jp, ClickIntervalAop aspect, ProceedingJoinPoint pjp, ClickInterval annotation) {
        // The annotation's value (500 here) and the target go to the aspect's check. When the
        // check returns false, the click is dropped: neither the handler nor the report runs.
        long value = annotation.value();
        Object target = null;
        try {
            // If the target cannot be read, the error is logged and the check still runs with a
            // null target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                value, target)) {
            try {
                // Prefers the view stored in the join point's arguments, which onClick filled with
                // the clicked view.
                if (pjp.getArgs() != null) {
                    performClick(clickListener, (View) pjp.getArgs()[0], pjp);
                } else {
                    performClick(clickListener, view, pjp);
                }
                try {

                    // Reporting runs only after the handler, and only for a view that carries a
                    // ReportViewClick under report_event_click_tag. Its exceptions are swallowed,
                    // so a report failure never undoes the click.
                    Object[] args = pjp.getArgs();

                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {

                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);

                        if (tag != null && tag instanceof ReportViewClick) {

                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }

                    }

                } catch (Exception e) {
                }

            } catch (Throwable th) {
                // Throwables from the handler are printed rather than rethrown.
                th.printStackTrace();
            }
        }
    }

    /**
     * No-op without an item listener. Otherwise it passes the first element of the block's list.
     */
    public static final void performClick(AnimationClickListener3 clickListener, View view, JoinPoint jp) throws NoSuchMethodException {
        // The listener is fetched through the adapter at click time, so a listener set after this
        // object was created is still used.
        if (AnimationListAdapter.getItemClickListener(clickListener.host) != null) {
            AnimationListAdapter.getItemClickListener(clickListener.host).onAnimationClick(clickListener.animation.getList().get(0));
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates unchanged.
        // The return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
