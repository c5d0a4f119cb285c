/*
 * Forwards a tap on an animation block to the adapter's item click listener with the block's third
 * list entry. onClick builds a join point from the static part prepared at class load and the
 * cached ClickInterval annotation, and passes both to aroundClick. aroundClick runs performClick
 * only when the aspect's check returns true, then files a click report from the clicked view's
 * tag.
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

public class AnimationThirdItemClickListener implements View.OnClickListener {

    public final AnimationListAdapter presenter;
    /**
     * Block whose list must hold at least three entries, because performClick reads index 2.
     */
    public final BlockAnimation animation;

    public AnimationThirdItemClickListener(AnimationListAdapter presenter, BlockAnimation animation) {
        this.presenter = presenter;
        this.animation = animation;
    }

    /**
     * Set once by initPointcuts during class initialization, so it is non-null before any instance
     * can receive a click and call Factory.makeJP.
     */
    public static JoinPoint.StaticPart clickStaticPart;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory = new Factory("AnimationAdapter.java", AnimationThirdItemClickListener.class);
        clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.AnimationAdapter$14", "android.view.View", "v", "",
                        "void"), 536);
    }

    /**
     * Filled on the first click with the ClickInterval annotation of onClick, so later clicks skip
     * the reflective lookup.
     */
    public static Annotation clickAnnotation;

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The join point carries this listener as both this and target, and v as its single
            // argument; aroundClick reads them back through getTarget and getArgs.
            JoinPoint link = Factory.makeJP(clickStaticPart, this,
                    this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) link;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = AnimationThirdItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            // Any Throwable from here, such as a NoSuchMethodException from the lookup, is
            // rethrown unchanged by sneakyThrow.
            aroundClick(this, v, link, clickIntervalAop, point, (ClickInterval) annotation);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final void aroundClick(AnimationThirdItemClickListener listener, View v, JoinPoint joinPoint,
            ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Only a true result lets the click through; on false neither performClick nor the report
        // runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                clickIntervalAop, value, target)) {
            try {
            if (proceedingJoinPoint.getArgs() != null) {
                performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            } else {
                performClick(listener, v, proceedingJoinPoint);
            }
            // Reporting runs only after performClick returns normally; if performClick throws, the
            // outer catch skips it.
            try {
                Object[] args = proceedingJoinPoint.getArgs();
                if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                    Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                    if (tag != null && tag instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(),
                                ((ReportViewClick)tag).getFromPage(),
                                ((ReportViewClick)tag).getPosChain(),
                                ((ReportViewClick)tag).getPageBean(),
                                ((ReportViewClick)tag).getPosBean(),
                                ((ReportViewClick)tag).getEventBean());
                    }
                }
            } catch (Exception exception) {
                // reporting errors are ignored
            }
            } catch (Throwable exception) {
                // Exceptions from performClick, such as an IndexOutOfBoundsException when the list
                // has fewer than three entries, are printed and do not reach the caller.
                exception.printStackTrace();
            }
          }
        }

    public static final void performClick(AnimationThirdItemClickListener listener, View v,
                                           JoinPoint joinPoint) throws NoSuchMethodException {
        if (AnimationListAdapter.getItemClickListener(listener.presenter) != null) {
            AnimationListAdapter.getItemClickListener(listener.presenter)
                    .onAnimationClick(listener.animation.getList().get(2));
        }

    }

    // rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException at the call site, lets checked
        // Throwables leave onClick without a throws clause; the method never returns normally.
        throw (T) thrown;
    }
}
