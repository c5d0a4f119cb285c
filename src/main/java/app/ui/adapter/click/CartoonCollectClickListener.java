/*
 * Handles a tap on a cartoon collect control, gated by the click-interval aspect and followed by a
 * click report. onClick builds a join point for itself, fetches the aspect instance and this
 * method's @ClickInterval annotation, and passes them all to handleIntervalClick. That method asks
 * the aspect whether the click may go through. If it may, notifyCollectClick tells the adapter's
 * listener to toggle collection, and then any report tag on the view is sent to ReportData. The
 * join point's static part and the annotation are held in static fields shared by every instance.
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

public class CartoonCollectClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer; every join point made in onClick points at it.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Stays null until the first click fills it by reflection; later clicks reuse it.
     */
    public static Annotation cachedClickAnnotation;
    public final DiscoverAdapter adapter;
    public final BlockCartoon block;

    static {
        initClickStaticPart();
    }

    public CartoonCollectClickListener(DiscoverAdapter adapter, BlockCartoon block) {
        this.adapter = adapter;
        this.block = block;
    }

    public static void initClickStaticPart() {
        Factory factory = new Factory("DiscoverAdapter.java", CartoonCollectClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$25", "android.view.View", "v", "", "void"), 735);
    }

    /**
     * Goes on only when the aspect's check passes, given the annotation's interval value and the
     * join point's target; a failure to read the target is printed and the check receives null.
     */
    public static final void handleIntervalClick(final CartoonCollectClickListener ajc$this, View view, JoinPoint joinPoint
            , ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            try {
                // The view comes from the join point's arguments when they exist, else from the
                // parameter. The notification runs before the report, so if it throws, the outer
                // catch prints it and no report is made.
                if (proceedingJoinPoint.getArgs() != null) {
                    notifyCollectClick(ajc$this, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    notifyCollectClick(ajc$this, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reports only when the first argument is a non-null View carrying a
                    // ReportViewClick under report_event_click_tag; any other tag ends the method
                    // without a report, and exceptions from reporting are dropped.
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag == null || !(tag instanceof ReportViewClick)) {
                            return;
                        }
                        ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(),
                                ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(),
                                ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedClickAnnotation;
            // Reflection runs only while the cache is empty; a second click reads the cached
            // annotation with value 500.
            if (annotation == null) {
                annotation = CartoonCollectClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickAnnotation = annotation;
            }
            handleIntervalClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // rethrow never returns normally, so this throw is never reached; it lets the catch
            // block end in a throw statement.
            RuntimeException rethrow = rethrow(throwable);
            throw rethrow;
        }
    }

    /**
     * Acts on the element at index 4 of the block's list, and only when both that element and the
     * adapter's click listener exist. The new status flips between 1 and 2: a current status of 1
     * sends 2, and any other value, such as 2 or 0, sends 1.
     */
    public static final void notifyCollectClick(CartoonCollectClickListener listener, View view, JoinPoint joinPoint) {
        if (listener.block.getList().get(4) != null && DiscoverAdapter.getClickListener(listener.adapter) != null) {
            int newStatus = 1;
            if (listener.block.getList().get(4).getCollectStatus() == 1) {
                newStatus = 2;
            }
            DiscoverAdapter.getClickListener(listener.adapter).onCollectClick(listener.block.getList().get(4), newStatus);
        }
    }

    // 不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged while callers infer T as RuntimeException and need no throws
        // clause.
        throw (T) thrown;
    }

}
