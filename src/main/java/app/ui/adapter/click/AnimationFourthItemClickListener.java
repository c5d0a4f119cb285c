/*
 * Handles a click on an animation list entry by passing the block's fourth entry to the adapter's
 * item click listener and then reporting the click. Before any of that, the click must pass the
 * interval aspect's check. onClick builds a join point from the static part prepared once in the
 * static initializer. It also looks up the ClickInterval annotation on its own onClick once,
 * caches it in a static field, and passes both to onClickAdvice. onClickAdvice calls the aspect's
 * check with the annotation's interval and the join point target; only on true does
 * selectAnimation run, followed by reporting any ReportViewClick tagged on the view. Failures
 * after the check are printed and swallowed, while failures before it are rethrown unchecked.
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

public class AnimationFourthItemClickListener implements View.OnClickListener {
    /**
     * Adapter whose item click listener receives the entry; it is read through
     * AnimationListAdapter.getItemClickListener at click time, so a listener set after
     * construction is still used.
     */
    public final AnimationListAdapter adapter;
    /**
     * Block whose list supplies the entry at index 3 that selectAnimation passes on.
     */
    public final BlockAnimation animation;

    public AnimationFourthItemClickListener(AnimationListAdapter adapter, BlockAnimation animation) {
        this.adapter = adapter;
        this.animation = animation;
    }

    /**
     * Filled on the first click and shared by every instance of this class, so later clicks skip
     * the reflective lookup.
     */
    public static Annotation clickIntervalAnnotation;
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPointStaticPart();
    }

    public static void initJoinPointStaticPart() {
        Factory factory = new Factory("AnimationAdapter.java", AnimationFourthItemClickListener.class);
        // Records onClick as a public void method taking one View named v; every join point built
        // in onClick carries this static part.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AnimationAdapter$15", "android.view.View", "v", "", "void"), 557);
    }
    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        JoinPoint joinPoint = null;
        try {
            // This object is both the executing object and the target, and v is the only argument,
            // so getArgs()[0] later yields this same view.
            joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = AnimationFourthItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            }
            onClickAdvice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickAdvice(AnimationFourthItemClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long intervalTime = clickInterval.value();

        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception targetException) {
            targetException.printStackTrace();
        }
        // Only a true result from the aspect's check, given the interval and target, lets the
        // action run and the click be reported.
        boolean checkResult = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalTime, target);
        if (checkResult) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // 优先使用连接点参数中的 View
                    View tempView = proceedingJoinPoint.getArgs() != null ? (View) proceedingJoinPoint.getArgs()[0] : view;
                    selectAnimation(listener, tempView, proceedingJoinPoint);
                } else {
                    selectAnimation(listener, view, proceedingJoinPoint);
                }
                // 上报点击
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reporting needs the clicked view to carry a ReportViewClick under
                    // report_event_click_tag; its six fields go to ReportData in that order, and
                    // an exception here is dropped without reaching the outer catch.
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
                // Failures in the action, such as an index error from selectAnimation, are printed
                // here instead of reaching the caller of onClick.
                e.printStackTrace();
            }
        }
    }

    public static final void selectAnimation(AnimationFourthItemClickListener listener, View view, JoinPoint joinPoint) throws NoSuchMethodException {
        if (AnimationListAdapter.getItemClickListener(listener.adapter) != null) {
            // The block list needs at least four entries, and entry 3 must be an AnimationData, or
            // the call throws.
            AnimationListAdapter.getItemClickListener(listener.adapter).onAnimationClick(listener.animation.getList().get(3));
        }
    }

    // 不经受检异常声明，原样抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so a checked Throwable leaves
        // unchanged; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
