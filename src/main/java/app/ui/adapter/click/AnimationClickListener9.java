/*
 * Passes the clicked animation block's entry to the owning adapter's item click listener, but only
 * when the ClickIntervalAop check lets the click through, and then logs the click. onClick builds
 * an AspectJ join point that carries the clicked view. It fetches the aspect and the
 * @ClickInterval annotation and hands all of them to aroundClick. aroundClick runs the check,
 * calls performClick, and reports any ReportViewClick tag found on the view. All instances share
 * the static join point part and the cached annotation.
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

public class AnimationClickListener9 implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStatic = null;
    /**
     * Null until the first click looks up the annotation by reflection; every later click of any
     * instance reuses the stored value.
     */
    public static Annotation clickAnnotation;
    public final AnimationListAdapter owner;
    public final BlockAnimation animation;

    static {
        initJoinPoints();
    }

    public AnimationClickListener9(AnimationListAdapter owner, BlockAnimation animation) {
        this.owner = owner;
        this.animation = animation;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("AnimationAdapter.java", AnimationClickListener9.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AnimationAdapter$3", "android.view.View", "v", "", "void"), 305);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            // The listener is both this and the target of the join point, and the view is its only
            // argument, so getArgs later returns a one-element array holding this view.
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = AnimationClickListener9.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Covers a NoSuchMethodException from the lookup and anything aroundClick lets out;
            // the throwable is rethrown as is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final void performClick(AnimationClickListener9 listener, View view, JoinPoint joinPoint) throws NoSuchMethodException {
        if (AnimationListAdapter.getItemClickListener(listener.owner) != null) {
            // The animation is always the entry at index 1 of the block list, so the list needs at
            // least two entries. A bad index or entry type throws, and aroundClick prints and drops
            // that exception.
            AnimationListAdapter.getItemClickListener(listener.owner).onAnimationClick(listener.animation.getList().get(1));
        }
    }

    // Runs the click only when ClickIntervalAop allows it, then reports the click tagged on the view.
    public static final void aroundClick(AnimationClickListener9 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // With @ClickInterval(500) this is 500, which the aspect's check receives together with
        // the target.
        long value = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            // A failed target lookup does not cancel the click; the check just receives null as
            // the target.
            e.printStackTrace();
            target = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(listener, view, proceedingJoinPoint);
                }
                // Reached only when performClick returned normally; if it throws, control skips to
                // the outer catch and no click report is made.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                // Errors from performClick, such as a block list with fewer than two entries, are
                // printed and not rethrown.
                throwable.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that declares none; the
        // RuntimeException return type only lets callers write throw before the call, which never
        // returns normally.
        throw (T) thrown;
    }
}
