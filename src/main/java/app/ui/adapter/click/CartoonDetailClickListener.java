/*
 * Forwards a click to the adapter's click listener, asking it to apply the adapter's cartoon
 * detail, and lets the click through only when a click-interval check allows it. onClick wraps the
 * call in an AspectJ join point built from a static part created when the class loads. It reads
 * its ClickInterval annotation by reflection once and caches it. It then calls the advice method,
 * which asks ClickIntervalAop for permission, runs onClick_aroundBody0 and afterwards records a
 * click report taken from the view's ReportViewClick tag, if there is one.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CartoonDetailClickListener implements View.OnClickListener{
    /**
     * Assigned by ajc$preClinit during class initialization; makeJP needs it on every click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Filled on the first click and reused afterwards, which avoids repeating the reflective
     * lookup.
     */
    public static Annotation ajc$anno$0;
    /**
     * Supplies both the click listener and the cartoon info that is passed to it.
     */
    public final CartoonDetailInfoAdapter adapter;

    public CartoonDetailClickListener(CartoonDetailInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @ClickInterval(value = 500)
    @Override
    public void onClick(View v) {
        try {
            // The listener is recorded as the join point's target, and v as its single argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = CartoonDetailClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch(Throwable throwable) {
            // Throwables from the lookup or the advice leave onClick unchanged, including checked
            // ones such as NoSuchMethodException.
            throw rethrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        // These signature strings only describe the join point; the advice below never reads them.
        Factory factory = new Factory("CartoonDetailInfoAdapter.java", CartoonDetailClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$10",
                        "android.view.View", "v", "", "void"), 216);
    }

    // Runs the click only when the interval check passes, then reports it if the view carries a report tag.
    public static final void onClick_aroundBody1$advice(CartoonDetailClickListener listener, View v,
            JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint,
            ClickInterval interval) {
        // The interval declared on onClick, 500 here, is forwarded to the check.
        long value = interval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A false result skips both the body and the report, so the click has no effect at all.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The first argument is the view that was clicked, the same object as v.
                    onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, v, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // Only views tagged under report_event_click_tag with a ReportViewClick
                        // produce a report; any other tag value is ignored.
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
                // An exception from applyDetail stops here after printing, so it never reaches the
                // caller of onClick.
                e.printStackTrace();
            }
        }
    }

    public static final void onClick_aroundBody0(CartoonDetailClickListener listener, View v, JoinPoint joinPoint) {
        // The listener is fetched twice; the second lookup is expected to return the same non-null
        // listener the check just saw.
        if (CartoonDetailInfoAdapter.getClickListener(listener.adapter) != null) {
            CartoonDetailInfoAdapter.getClickListener(listener.adapter)
                    .applyDetail(CartoonDetailInfoAdapter.getCartoonInfo(listener.adapter));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure lets a checked throwable pass through a method whose signature declares
        // none.
        throw (T) thrown;
    }
}
