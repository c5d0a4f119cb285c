/*
 * Turns a tap on a discover block's "more" button into an onMoreClick call that carries the
 * block's id as text and its title. The call is made only when the block enables the button and a
 * click-interval check passes. onClick builds an AspectJ join point from the class's static part
 * and caches the method's ClickInterval annotation on first use. It then defers to
 * onClickAroundAdvice, which asks ClickIntervalAop's check before running onClickBody. After a
 * normal body run, a ReportViewClick tag on the view yields a ReportData click record. The block
 * is captured at construction, so the id, title and button flag are read from it at tap time.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockDataType8;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverMoreClickListener3 implements android.view.View.OnClickListener {

    /**
     * Made once in the static block; every click builds its join point from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Reflection result from the first click, reused by every instance after that.
     */
    public static Annotation clickIntervalAnnotation;

    public final DiscoverAdapter adapter;

    /**
     * Block whose button flag, id and title are read each time the button is tapped.
     */
    public final BlockDataType8 blockData;

    static {
        initJoinPoints();
    }

    public DiscoverMoreClickListener3(DiscoverAdapter adapter, BlockDataType8 blockData) {
        super();
        this.adapter = adapter;
        this.blockData = blockData;
    }

    // Builds the static join point describing onClick for the click-interval aspect.
    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverMoreClickListener3.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$41",
                        "android.view.View", "v", "", "void"), 993);
    }

    /**
     * This 500 reaches the aspect's check through the cached annotation.
     */
    @Override
    @ClickInterval(500L)
    public void onClick(android.view.View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // The annotation is looked up only on the first click and cached for later ones.
            if (annotation == null) {
                annotation = DiscoverMoreClickListener3.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAroundAdvice(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so any throwable from the click passes out unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the click body only when the interval check passes, then reports the click.
    public static final void onClickAroundAdvice(DiscoverMoreClickListener3 listener, View view, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            // If reading the target throws, the check receives a null target instead.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A false result from the check skips the body and the report alike.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, view, proceedingJoinPoint);
                }
                try {
                    // Reports the tap only if the body returned normally; a failure here doesn't
                    // touch the click.
                    Object[] args = proceedingJoinPoint.getArgs();

                    if ((args != null) && (args.length > 0) && (args[0] != null) && ((args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);

                        if ((tag != null) && ((tag instanceof ReportViewClick))) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (java.lang.Exception ignored) {
                }
            } catch (Throwable e) {
                // A body failure is printed and swallowed, and no report is made.
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(DiscoverMoreClickListener3 listener, View view, JoinPoint joinPoint) {
        // The button acts only when getMoreBtn() is exactly 1; any other value, like 0 or 2,
        // ignores the tap. It also needs a click listener on the adapter.
        if ((listener.blockData.getMoreBtn() == 1) && (DiscoverAdapter.getClickListener(listener.adapter) != null)) {
            // The id is sent as text, so an id of 42 arrives as "42".
            DiscoverAdapter.getClickListener(listener.adapter).onMoreClick(String.valueOf(listener.blockData.getId()), listener.blockData.getTitle());
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
