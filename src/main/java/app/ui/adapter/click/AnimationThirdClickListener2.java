/*
 * Routes a click on one animation entry through the click-interval aspect. onClick builds an
 * AspectJ join point for itself, reads its own ClickInterval annotation and hands both to
 * onClickAroundAdvice. That advice runs openAnimation only when ClickIntervalAop's check passes
 * for the annotation value and the target. openAnimation gives the block's list entry at index 2
 * to the adapter's item click listener, and the advice then reports any click tag found on the
 * clicked view. The static join-point part is built once when the class loads, and the annotation
 * is cached after the first click, so every instance shares both.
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

public class AnimationThirdClickListener2 implements View.OnClickListener {

    /**
     * Set once by initStaticParts from the static initializer; each join point made in onClick
     * refers to it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Holds the ClickInterval annotation of onClick, looked up by reflection on the first click
     * and reused on every later one.
     */
    public static Annotation onClickAnnotation;

    /**
     * Its item click listener receives the chosen entry; it is read through
     * AnimationListAdapter.getItemClickListener.
     */
    public final AnimationListAdapter animationAdapter;

    /**
     * Its list supplies the entry handed on when the click passes the interval check.
     */
    public final BlockAnimation animation;

    static {
        initStaticParts();
    }

    public AnimationThirdClickListener2(AnimationListAdapter adapter, BlockAnimation animation) {
        this.animationAdapter = adapter;
        this.animation = animation;
    }

    // AspectJ 织入的 onClick 连接点信息
    public static void initStaticParts() {
        Factory factory;
        // Describes a public method-execution join point for onClick taking one View named v and
        // returning void.
        onClickStaticPart = (factory = new Factory("AnimationAdapter.java", AnimationThirdClickListener2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AnimationAdapter$8", "android.view.View", "v", "",
                "void"), 410);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // This listener is both the 'this' and the target of the join point, and v is its only
            // argument, so getArgs()[0] in the advice is the clicked view.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            // Reflection runs only while the cache is empty; a NoSuchMethodException from
            // getDeclaredMethod falls into the catch below.
            if (annotation == null) {
                annotation = AnimationThirdClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            onClickAroundAdvice(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught Throwable unchanged, checked ones included, with no
            // wrapping; the return type only lets this line be written as a throw.
            throw rethrow$(undeclared$);
        }
    }

    // 点击间隔检查通过后执行点击并上报点击数据
    public static final void onClickAroundAdvice(AnimationThirdClickListener2 listener, View view, JoinPoint joinPoint, ClickIntervalAop aop,
            ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // For this listener the value is 500, taken from the annotation on onClick.
        long value = interval.value();
        Object target;
        try {
            // If the target cannot be read, the check below still runs, with a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the check returns false, neither the open nor the report happens.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    openAnimation(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openAnimation(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reporting happens only when the view carries a ReportViewClick under
                    // R.id.report_event_click_tag. Any exception here is swallowed, so it cannot
                    // affect the click that already ran.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // 上报失败时忽略
                }
            } catch (Throwable e) {
                // Errors from opening or reporting are printed and not rethrown, so they do not
                // leave onClick.
                e.printStackTrace();
            }
        }
    }

    public static final void openAnimation(AnimationThirdClickListener2 listener, View v, JoinPoint joinPoint) throws NoSuchMethodException {
        // Does nothing when the adapter has no item click listener. Otherwise it passes element 2
        // of the block's list.
        if (AnimationListAdapter.getItemClickListener(listener.animationAdapter) != null) {
            AnimationListAdapter.getItemClickListener(listener.animationAdapter).onAnimationClick(listener.animation.getList().get(2));
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so any Throwable leaves this method as if it
     * were unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
