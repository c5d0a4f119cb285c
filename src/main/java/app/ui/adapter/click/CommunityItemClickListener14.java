/*
 * Handles a tap on a community list item by sending the item, a false flag and its report position
 * to the community adapter's item listener. The call is gated by an AspectJ click-interval check
 * and followed by optional click reporting. onClick creates a join point for the clicked view and
 * fetches the @ClickInterval annotation by reflection once, caching it statically. It then
 * delegates to onClickAdvice, which asks the aspect whether to proceed, runs onClickBody, then
 * reports the click from the view's tag. The static initializer must set up the join-point
 * description before any click arrives.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommunityItemClickListener14 implements View.OnClickListener {
    /**
     * Created by initStaticParts in the static initializer; every join point made in onClick
     * points to it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Static cache shared by all instances; null until the first click looks the annotation up.
     */
    public static Annotation clickIntervalAnnotation;
    public final CommunityListItemBean item;
    public final CommunityListAdapter adapter;
    /**
     * Report position bound at construction and forwarded with every item click.
     */
    public final ReportPosInfo posInfo;

    public CommunityItemClickListener14(CommunityListAdapter adapter, CommunityListItemBean bean, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = bean;
        this.posInfo = posInfo;
    }

    /**
     * No call is made when the adapter has no item listener; the view and join point are not read.
     */
    public static final void onClickBody(CommunityItemClickListener14 clickListener, View view, JoinPoint joinPoint) {
        if (CommunityListAdapter.getItemClickListener(clickListener.adapter) != null) {
            // The false argument is always passed from this listener, so any receiver branching on
            // it takes the same path on every click.
            CommunityListAdapter.getItemClickListener(clickListener.adapter).onItemClick(clickListener.item, false, clickListener.posInfo);
        }
    }

    // Builds the AspectJ static part describing onClick
    public static void initStaticParts() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemClickListener14.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$44", "android.view.View", "v", "", "void"), 995);
    }

    static {
        initStaticParts();
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            // The listener is passed as this and as target, and the view as the only argument;
            // onClickAdvice relies on that layout when it calls getTarget and getArgs.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // Runs only while the cache is empty; the annotation it finds has the value 500.
                annotation = CommunityItemClickListener14.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reflective lookup leave onClick unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final void onClickAdvice(CommunityItemClickListener14 clickListener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Here the interval is 500. The aspect's check receives it with the target and alone
        // decides whether the item click goes through.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Since the only argument is the clicked view, either branch hands the same
                    // view to the body.
                    onClickBody(clickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(clickListener, view, proceedingJoinPoint);
                }
                // Reports the click when the clicked view carries report data
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        // Only a ReportViewClick under the report tag id produces a report; other
                        // tags or none are skipped.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception unused) {
                    // reporting errors are ignored
                }
            } catch (Throwable th) {
                // Printing and swallowing here means a failing item click never raises an
                // exception into the view.
                th.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the throwable is rethrown unchanged
        // without a checked declaration.
        throw (T) thrown;
    }
}
