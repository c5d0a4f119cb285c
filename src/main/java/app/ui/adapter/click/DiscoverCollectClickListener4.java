/*
 * Toggles the collect state of the first cartoon in a discover block when its view is clicked,
 * through the adapter's click listener. onClick builds a join point, finds its ClickInterval
 * annotation and calls handleClick. handleClick asks ClickIntervalAop whether this click may go
 * ahead, then runs toggleCollect and tries to record a click event from the view's report tag. The
 * static join-point part and the cached annotation are shared by every instance.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DiscoverCollectClickListener4 implements View.OnClickListener {

    public final DiscoverAdapter adapter;
    /**
     * Block whose first list entry is the cartoon the click acts on.
     */
    public final BlockCartoon cartoon;

    public DiscoverCollectClickListener4(DiscoverAdapter discoverAdapter, BlockCartoon blockCartoon) {
        this.adapter = discoverAdapter;
        this.cartoon = blockCartoon;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCollectClickListener4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$17", "android.view.View", "v", "", "void"), 603);
    }

    public static final void toggleCollect(DiscoverCollectClickListener4 listener, View view, final JoinPoint joinPoint) {
        // Returns without acting when the first entry is null or the adapter has no click
        // listener. An empty list makes get(0) throw, and handleClick catches and prints that.
        if (listener.cartoon.getList().get(0) == null || DiscoverAdapter.getClickListener(listener.adapter) == null) {
            return;
        }
        // Status 1 sends 2, and any other status sends 1: a cartoon with status 1 is sent as 2,
        // and one with 0 or 2 is sent as 1. The stored status is not changed here; the listener
        // only receives the requested value.
        int status = listener.cartoon.getList().get(0).getCollectStatus() == 1 ? 2 : 1;
        DiscoverAdapter.getClickListener(listener.adapter).onCollectClick(listener.cartoon.getList().get(0), status);
    }


    public static final void handleClick(DiscoverCollectClickListener4 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long cutTime = interval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check refuses the click, nothing runs: no toggle and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, cutTime, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    toggleCollect(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    toggleCollect(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Records the click only when the clicked view carries a ReportViewClick under
                    // report_event_click_tag. Failures here are swallowed and do not affect the
                    // toggle already sent.
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        View clickView = (View) args[0];
                        Object object = clickView.getTag(R.id.report_event_click_tag);
                        if(object != null && object instanceof ReportViewClick){
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick)object).getEvent(),
                                    ((ReportViewClick)object).getFromPage(),
                                    ((ReportViewClick)object).getPosChain(),
                                    ((ReportViewClick)object).getPageBean(),
                                    ((ReportViewClick)object).getPosBean(),
                                    ((ReportViewClick)object).getEventBean());
                        }
                    }
                }catch (Exception e){
                    // click reporting failures are ignored
                }
            } catch (Throwable e) {
                // Errors from the toggle are printed here and never reach onClick.
                e.printStackTrace();
            }
        }
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // Reflection runs on the first click only; the result is cached statically for all
                // instances.
                annotation = DiscoverCollectClickListener4.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            handleClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, including the checked NoSuchMethodException from
            // the lookup, without onClick having to declare it.
            throw rethrow(throwable);
        }
    }

    public static Annotation ajc$anno$0;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // This must stay below the ajc$tjp_0 declaration. Static initializers run in text order,
        // so a null initializer placed after this call would overwrite the part it builds.
        ajc$preClinit();
    }

    /**
     * Throws e as an unchecked type and never returns; the return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
