/*
 * Handles a click that toggles the collect status of the second cartoon in a discover block,
 * through the click-interval aspect. onClick builds an AspectJ join point for this listener and
 * the clicked view, caches the ClickInterval annotation, and calls the advice method. The advice
 * runs the body only when ClickIntervalAop's check allows it. The body sends the toggled status to
 * the DiscoverAdapter's click listener, and the advice then reports the click from the view's
 * report tag. The static join point and the cached annotation are shared by all instances.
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

public class CartoonCollectClickListener2 implements View.OnClickListener {
    /**
     * Static description of the onClick execution, set once by initStaticPart in the static
     * initializer and shared by every join point made here.
     */
    public static JoinPoint.StaticPart methodPointcut = null;
    /**
     * Cached ClickInterval of onClick; the first click fills it by reflection and later clicks
     * reuse it.
     */
    public static Annotation clickIntervalAnnotation;
    /**
     * Block whose list entry at index 1 is the cartoon whose collect status the click changes.
     */
    public final BlockCartoon cartoon;
    /**
     * Adapter handed to DiscoverAdapter.getClickListener to reach the listener that receives
     * onCollectClick.
     */
    public final DiscoverAdapter presenter;

    static {
        // Runs at class load, so methodPointcut exists before any onClick builds a join point from
        // it.
        initStaticPart();
    }

    public CartoonCollectClickListener2(DiscoverAdapter presenter, BlockCartoon cartoon) {
        this.presenter = presenter;
        this.cartoon = cartoon;
    }

    public static void initStaticPart() {
        Factory joinPointFactory = new Factory("DiscoverAdapter.java", CartoonCollectClickListener2.class);
        methodPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$32", "android.view.View", "v", "", "void"), 847);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // This listener serves as both this and target, and v is the single argument, so the
            // advice sees v through getArgs and this listener through getTarget.
            JoinPoint joinPoint = Factory.makeJP(methodPointcut, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // A failing lookup here throws a checked exception, which the catch rethrows as is
                // through sneakyThrow.
                annotation = CartoonCollectClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            methodAnnotated_aroundBody1$advice(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void methodAnnotated_aroundBody1$advice(CartoonCollectClickListener2 listener, View v, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // 500 here, taken from the ClickInterval(500L) on onClick.
        long value = clickInterval.value();
        Object target;
        try {
            // The target is this listener; if reading it fails, the check runs with null instead.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }

        // the click only runs when the aspect allows it for the annotated interval
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {

            try {
                // getArgs holds v from makeJP, so either branch gives the body the same view.
                if (proceedingJoinPoint.getArgs() != null) {
                    methodAnnotated_aroundBody0(listener, ((View) proceedingJoinPoint.getArgs()[0]), proceedingJoinPoint);
                } else {
                    methodAnnotated_aroundBody0(listener, v, proceedingJoinPoint);
                }
                // reports the click described by the clicked view's report tag
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(),
                                    ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(),
                                    ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {

                }
            } catch (Throwable e) {
                // Failures in the body, such as an IndexOutOfBoundsException from a block list
                // with fewer than two entries, are printed here and not thrown.
                e.printStackTrace();
            }
        }
    }

    public static final void methodAnnotated_aroundBody0(CartoonCollectClickListener2 clickListener, View view, JoinPoint joinPoint) {
        // A null entry at index 1 or a missing adapter listener skips the call; the click is still
        // reported afterwards.
        if (clickListener.cartoon.getList().get(1) != null && DiscoverAdapter.getClickListener(clickListener.presenter) != null) {
            // toggles the collect status: 1 becomes 2, anything else becomes 1
            int newCollectStatus = clickListener.cartoon.getList().get(1).getCollectStatus() == 1 ? 2 : 1;
            // Sends the entry at index 1 together with the new status; for example, an entry with
            // status 1 is sent with 2.
            DiscoverAdapter.getClickListener(clickListener.presenter).onCollectClick(clickListener.cartoon.getList().get(1), newCollectStatus);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
