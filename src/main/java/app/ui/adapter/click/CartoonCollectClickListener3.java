/*
 * Toggles the collect status of the fourth entry in a cartoon block, and lets the click through
 * only when a click-interval check allows it. onClick builds an AspectJ join point from the static
 * part prepared when the class loads. It looks up its own ClickInterval annotation once and keeps
 * it in a static field, then hands everything to the advice method. The advice asks
 * ClickIntervalAop whether the click may run. If it may, the advice runs onClick_aroundBody0 and
 * then files a click report when the clicked view carries a ReportViewClick tag.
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

public class CartoonCollectClickListener3 implements View.OnClickListener{
    /**
     * Shared join-point description, set once by ajc$preClinit from the static initializer. Every
     * onClick passes it to Factory.makeJP, so it has to be assigned before the first click
     * arrives.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Cached ClickInterval annotation of onClick. It stays null until the first click fetches it
     * by reflection, and later clicks reuse it.
     */
    public static Annotation ajc$anno$0;
    /**
     * Source of the click listener that receives the collect request, fetched through
     * DiscoverAdapter.getClickListener on each click.
     */
    public final DiscoverAdapter adapter;
    /**
     * Block whose list entry at index 3 is the item whose collect status is toggled.
     */
    public final BlockCartoon cartoon;

    public CartoonCollectClickListener3(DiscoverAdapter adapter, BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }

    /**
     * The value 500 is read back through the cached annotation and passed to ClickIntervalAop's
     * check as the interval.
     */
    @ClickInterval(value = 500)
    @Override
    public void onClick(View v) {
        try {
            // Uses this listener as both this and target, with v as the only argument; the advice
            // later reads the target and the arguments back from this join point.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            // getDeclaredMethod can throw NoSuchMethodException; the catch below passes it on
            // through rethrow.
            if (annotation == null) {
                annotation = CartoonCollectClickListener3.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch(Throwable throwable) {
            // rethrow always throws, so this throw statement is never reached. It only gives the
            // catch block an ending that needs no return value.
            throw rethrow(throwable);
        }
    }

    static {
        // Runs when the class loads, before any instance can receive a click, so ajc$tjp_0 is
        // already set by the first onClick.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        // The advice in this class reads only the target and the arguments from the join point,
        // never the signature, so these descriptive strings do not change what a click does.
        Factory factory = new Factory("DiscoverAdapter.java", CartoonCollectClickListener3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$36",
                        "android.view.View", "v", "", "void"), 913);
    }

    // Runs the click only when the interval check passes, then reports it if the view carries a report tag.
    public static final void onClick_aroundBody1$advice(CartoonCollectClickListener3 listener, View v,
            JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint,
            ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            // The target is this listener. If reading it fails, null goes to the interval check
            // instead.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the check returns false, the click is dropped entirely: neither the toggle nor the
        // report runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                // The arguments hold the same v that was given to makeJP, so both branches pass
                // the clicked view to the body.
                if (proceedingJoinPoint.getArgs() != null) {
                    onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, v, proceedingJoinPoint);
                }
                // Reporting happens only after the body returns normally; if the body throws, the
                // outer catch skips this block.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick click = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(),
                                    click.getPosChain(), click.getPageBean(), click.getPosBean(),
                                    click.getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable e) {
                // Errors from the body are printed and not propagated, so a failing handler does
                // not escape onClick.
                e.printStackTrace();
            }
        }
    }

    public static final void onClick_aroundBody0(CartoonCollectClickListener3 listener, View v, JoinPoint joinPoint) {
        // Nothing happens unless entry 3 exists as a non-null value and the adapter has a click
        // listener.
        if (listener.cartoon.getList().get(3) != null && DiscoverAdapter.getClickListener(listener.adapter) != null) {
            int collectStatus;
            // The requested status is the opposite of the current one: a current status of 1
            // requests 2, and any other value, such as 0 or 2, requests 1.
            if (listener.cartoon.getList().get(3).getCollectStatus() == 1) {
                collectStatus = 2;
            } else {
                collectStatus = 1;
            }
            DiscoverAdapter.getClickListener(listener.adapter)
                    .onCollectClick(listener.cartoon.getList().get(3), collectStatus);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged,
        // whether it is checked or not.
        throw (T) thrown;
    }
}
