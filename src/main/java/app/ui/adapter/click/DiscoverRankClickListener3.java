package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * Opens the comic at index 2 of one rank entry when a DiscoverRankAdapter row is clicked, with an
 * AspectJ click-interval check before it and a click report after it. onClick packs this listener
 * and v into a join point and caches the ClickInterval annotation in a static field on first use.
 * It then calls aroundClick, which runs handleComicClick only when the aspect's check passes.
 * clickJoinPoint comes from the static initializer and is shared by every instance.
 */
public class DiscoverRankClickListener3 implements View.OnClickListener {
    public final DiscoverRankAdapter adapter;
    /**
     * Index into the adapter's rank list, fixed at construction; it is read against the adapter's
     * list at click time, so it refers to whatever entry sits there then.
     */
    public final int position;
    public final ReportPosInfo posInfo;
    @ClickInterval(500)
    @Override
    public void onClick(View v){
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = DiscoverRankClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            aroundClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the setup, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public DiscoverRankClickListener3(DiscoverRankAdapter adapter, int position, ReportPosInfo posInfo){
        this.adapter = adapter;
        this.position = position;
        this.posInfo = posInfo;
    }
    //Aop
    public static final void aroundClick(DiscoverRankClickListener3 listener, View view, JoinPoint joinPoint,
                                          ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint,
                                          ClickInterval clickInterval){
        long value = clickInterval.value();
        Object object = null;
        try {
            object = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The annotation value 500 and the target (null if getTarget failed) decide whether this
        // click runs; on false, nothing happens.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop,value,object)){
            try {
                // Run the click body with the join point's first argument when there is one
                if (proceedingJoinPoint.getArgs() != null) {
                    // The join point was made with v as its only argument, so this branch passes
                    // v.
                    handleComicClick(listener, (View) proceedingJoinPoint.getArgs()[0],proceedingJoinPoint);
                } else {
                    handleComicClick(listener, view,proceedingJoinPoint);
                }
                // Report the click when the view carries report data
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reporting needs a non-null View argument carrying a ReportViewClick tag;
                    // anything else, or an exception while reporting, is skipped quietly.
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
                // Reached when handleComicClick throws, for example on an out-of-range position;
                // the error is printed and the report is skipped.
                throwable.printStackTrace();
            }
        }
    }
    public static final void handleComicClick(DiscoverRankClickListener3 listener, View view, JoinPoint joinPoint){
        if (DiscoverRankAdapter.getItemClickListener(listener.adapter) != null) {
            // Resolves the rank list entry at position, then its comics entry at index 2, so
            // position 1 selects the second rank entry and its third comic. Only a missing item
            // listener is checked; a short list throws into aroundClick's catch.
            DiscoverRankAdapter.getItemClickListener(listener.adapter).onCartoonClick(DiscoverRankAdapter.getRankList(listener.adapter).get(listener.position).getComics().get(2), listener.posInfo);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    //Aop
    public static JoinPoint.StaticPart clickJoinPoint;
    public static Annotation clickIntervalAnnotation;

    static {
        initPointcut();
    }

    public static void initPointcut() {
        Factory factory = new Factory("DiscoverRankAdapter.java", DiscoverRankClickListener3.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.havecat.view.adapter.DiscoverRankAdapter$4", "android.view.View", "v", "", "void"),164);
    }
}
