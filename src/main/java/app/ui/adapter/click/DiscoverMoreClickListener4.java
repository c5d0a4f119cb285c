/*
 * Opens the "more" destination of a discover block when its more button is tapped, passing the
 * block's id as text and its title to the discover adapter's click listener. onClick turns each
 * tap into a join point and finds the 500 ms @ClickInterval value. checkIntervalAndClick lets the
 * aspect approve or drop the tap. An approved tap runs performClick and then reports click data
 * from the view's tag. The static join point part is created once, by the static initializer.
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

public class DiscoverMoreClickListener4 implements View.OnClickListener {
    public final DiscoverAdapter presenter;
    /**
     * Block whose more-button flag, id and title are read at tap time rather than when the
     * listener is built.
     */
    public final BlockCartoon cartoon;

    public DiscoverMoreClickListener4(DiscoverAdapter presenter, BlockCartoon cartoon) {
        this.presenter = presenter;
        this.cartoon = cartoon;
    }

    public static Annotation onClickAnnotation;
    /**
     * Prepared by the static block before any onClick can use it; makeJP in onClick relies on it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    // Builds the join point metadata used by the click interval aspect
    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverMoreClickListener4.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$44",
                        "android.view.View", "v", "", "void"), 1069);
    }

    public static final void checkIntervalAndClick(DiscoverMoreClickListener4 discoverMoreClickListener4, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // Only a true result lets the tap through; false leaves the block untouched and sends no
        // report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    performClick(discoverMoreClickListener4, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(discoverMoreClickListener4, view, proceedingJoinPoint);
                }
                // Reports the click when the view carries a report tag
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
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
                } catch (Exception e) {}
            } catch (Throwable e) {
                // Failures after approval, in performClick or in the argument handling, end here
                // as a printed stack trace rather than an exception to the caller.
                e.printStackTrace();
            }
        }
    }

    static {
        initJoinPoints();
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            // The listener itself is recorded as both the executing object and the target, which
            // is what getTarget later returns to the interval check.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) point;
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                // The first tap pays for this reflective lookup; later taps reuse the cached
                // annotation from onClickAnnotation.
                annotation = DiscoverMoreClickListener4.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            checkIntervalAndClick(this, view, point, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void performClick(DiscoverMoreClickListener4 discoverMoreClickListener4, View view, JoinPoint joinPoint) {
        // Acts only when getMoreBtn() returns exactly 1 and the adapter has a click listener.
        if (discoverMoreClickListener4.cartoon.getMoreBtn() == 1 && DiscoverAdapter.getClickListener(discoverMoreClickListener4.presenter) != null) {
            // The numeric id is converted to text, so a block with id 42 is passed as "42"
            // together with its title.
            DiscoverAdapter.getClickListener(discoverMoreClickListener4.presenter).onMoreClick(String.valueOf(discoverMoreClickListener4.cartoon.getId()), discoverMoreClickListener4.cartoon.getTitle());
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable, checked ones included, leave onClick
        // unchanged.
        throw (T) thrown;
    }
}
