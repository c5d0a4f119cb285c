package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.mistat.MiStatParamsBuilder;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.stat.MiStat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * Forwards a click on a cartoon block in a DiscoverAdapter to the adapter's click listener,
 * passing the block's list entry at index 2, after tracking a statistics event. onClick wraps the
 * call in an AspectJ join point and reads the ClickInterval annotation once, caching it
 * statically. aroundClick then runs onCartoonClick only if the aspect's check accepts, and
 * afterwards reports the click from the view's tag. The static initializer must build
 * clickJoinPoint before the first click.
 */
public class CartoonClickListener implements View.OnClickListener {
    public final DiscoverAdapter adapter;

    public final BlockCartoon cartoon;
    public final ReportPosInfo posInfo;
    @ClickInterval(500)
    @Override
    public void onClick(View v){
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The annotation is resolved by reflection the first time any instance is clicked,
            // then shared through the static field.
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = CartoonClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            aroundClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public CartoonClickListener(DiscoverAdapter adapter, BlockCartoon cartoon, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.cartoon = cartoon;
        this.posInfo = posInfo;
    }
    public static final void aroundClick(CartoonClickListener listener, View view, JoinPoint joinPoint,
                                          ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint,
                                          ClickInterval clickInterval){
        long value = clickInterval.value();

        Object object = null;
        try {
            // A failing getTarget leaves the target null; the check still runs with it.
            object = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result from the check drops this click entirely.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop,value,object)){
            try {
                // Run the click body with the join point's first argument when there is one
                if (proceedingJoinPoint.getArgs() != null) {
                    // getArgs() holds v here, so this branch hands the clicked view to
                    // onCartoonClick.
                    onCartoonClick(listener, (View) proceedingJoinPoint.getArgs()[0],proceedingJoinPoint);
                } else {
                    onCartoonClick(listener, view,proceedingJoinPoint);
                }
                // Report the click when the view carries report data
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)){
                        View View = (View) args[0];
                        Object tag = View.getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick){
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),((ReportViewClick) tag).getPageBean(),((ReportViewClick) tag).getPosBean(),((ReportViewClick) tag).getEventBean());
                        }
                    }
                }catch (Exception ignored){

                }
            } catch (Throwable throwable) {
                // Exceptions from onCartoonClick, including an index error, are printed and
                // swallowed, and the report step is skipped.
                throwable.printStackTrace();
            }
        }
    }
    public static final void  onCartoonClick(CartoonClickListener listener, View view, JoinPoint joinPoint){
        // The cartoon list must have an entry at index 2; a list of two or fewer entries throws,
        // which aroundClick catches. The click goes on only when that entry is non-null and the
        // adapter has a click listener.
        if (listener.cartoon.getList().get(2) != null && DiscoverAdapter.getClickListener(listener.adapter) != null) {
            // The event is tracked before forwarding; its module value is a fixed prefix plus the
            // cartoon title, so a title "Top" gives that prefix followed by "Top".
            MiStat.trackEvent("click_hits", new MiStatParamsBuilder().putString("module", "发现页_" + listener.cartoon.getTitle()).get());
            DiscoverAdapter.getClickListener(listener.adapter).onCartoonClick(listener.cartoon.getList().get(2), listener.posInfo);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // AOP
    public static JoinPoint.StaticPart clickJoinPoint;
    public static Annotation clickIntervalAnnotation;

    static {
        initPointcut();
    }

    public static void initPointcut() {
        // Builds the static description of a public void onClick(View v) execution, which every
        // onClick passes to makeJP.
        Factory factory = new Factory("DiscoverAdapter.java", CartoonClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.havecat.view.adapter.DiscoverAdapter$20", "android.view.View", "v", "", "void"),659);
    }
}
