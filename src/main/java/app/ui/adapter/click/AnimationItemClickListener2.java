/*
 * Handles clicks on an animation item. onClick wraps itself and the clicked view in an AspectJ
 * join point and passes it, the ClickIntervalAop aspect and its own @ClickInterval annotation to
 * interceptClick. That method runs performAnimationClick only when the aspect's check returns
 * true, then sends any ReportViewClick tag on the view to ReportData. The static join point is
 * built when the class loads, and the annotation is cached on the first click.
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

public class AnimationItemClickListener2 implements View.OnClickListener {
    public final AnimationListAdapter adapter;
    public final BlockAnimation animation;

    public AnimationItemClickListener2(AnimationListAdapter adapter, BlockAnimation animation) {
        this.adapter = adapter;
        this.animation = animation;
    }
    static {
        // Runs at class load, so joinPoint is set before any onClick reads it.
        initJoinPoints();
    }
    public static JoinPoint.StaticPart joinPoint;
    public static void initJoinPoints() {
        Factory factory = new Factory("AnimationAdapter.java", AnimationItemClickListener2.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AnimationAdapter$4", "android.view.View", "v", "", "void"), 325);
    }
    public static Annotation cachedAnnotation;
    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // This listener is passed as both this and target, and v is the sole argument, so
            // getTarget and getArgs()[0] later return this listener and v.
            JoinPoint joinPoint = Factory.makeJP(AnimationItemClickListener2.joinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation cachedAnnotation = AnimationItemClickListener2.cachedAnnotation;
            if (cachedAnnotation == null) {
                cachedAnnotation = AnimationItemClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                AnimationItemClickListener2.cachedAnnotation = cachedAnnotation;
            }
            interceptClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) cachedAnnotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Runs the click only when the interval check passes, then reports the view's click tag.
    public static final void interceptClick(AnimationItemClickListener2 clickListener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        long value = annotation.value();
        Object target = null;
        try {
            // If reading the target fails, the stack trace is printed and check then receives a
            // null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    performAnimationClick(clickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performAnimationClick(clickListener, v, proceedingJoinPoint);
                }
                // Reporting runs only after the click action returns normally, and its own
                // exceptions are swallowed so they cannot reach the outer catch.
                try {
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
                throwable.printStackTrace();
            }
        }
    }

    public static final void performAnimationClick(AnimationItemClickListener2 clickListener, View v, JoinPoint joinPoint) throws NoSuchMethodException {
        // Sends the list entry at index 2. A null listener makes the click a no-op. A list with
        // fewer than three entries makes get throw; interceptClick prints that failure and skips
        // reporting.
        if (AnimationListAdapter.getItemClickListener(clickListener.adapter) != null) {
            AnimationListAdapter.getItemClickListener(clickListener.adapter).onAnimationClick(clickListener.animation.getList().get(2));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable proceed) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes out of
        // onClick without a throws clause. The erased cast leaves the throwable itself unchanged.
        throw (T) proceed;
    }
}
