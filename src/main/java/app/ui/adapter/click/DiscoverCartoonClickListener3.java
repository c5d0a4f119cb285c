/*
 * Handles a click on a discover cartoon block by first asking the ClickIntervalAop aspect whether
 * the click may proceed. If allowed, and the block shows a more button, it forwards the block's id
 * and title to the adapter's click listener, then reports the click. onClick wraps the clicked
 * view in an AspectJ join point and passes it, the aspect singleton and the cached @ClickInterval
 * annotation to onClickAroundAdvice. That advice runs the check, calls dispatchCartoonClick, then
 * reads a ReportViewClick tag from the view and sends its fields to ReportData. The static
 * initializer builds the join point's static part at class load, before any click can use it.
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

public class DiscoverCartoonClickListener3 implements View.OnClickListener {

    /**
     * Static part of the join point for onClick, set once by initAspectPointcut when the class
     * loads and shared by every instance.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public final DiscoverAdapter adapter;
    public final BlockCartoon cartoon;

    public DiscoverCartoonClickListener3(DiscoverAdapter adapter,BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }

    static {
        initAspectPointcut();
    }

    /**
     * Annotation of onClick, looked up by reflection on the first click and reused afterwards.
     */
    public static Annotation ajc$anno$0;

    @Override
    @ClickInterval(value = 500)
    public void onClick(View v) {
        try {
            // The join point records this listener as this and target and the clicked view as its
            // single argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0,this,this,v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = DiscoverCartoonClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }

            onClickAroundAdvice(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final void onClickAroundAdvice(DiscoverCartoonClickListener3 listener, View v, JoinPoint joinPoint, ClickIntervalAop ajc$aspect, ProceedingJoinPoint ajc$aroundClosure, ClickInterval ajc$aroundAnnotation) {
        // Reads 500 from the annotation on onClick; the aspect's check decides how it is applied.
        long interval = ajc$aroundAnnotation.value();

        Object target = null;
        try {
            target = ajc$aroundClosure.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A false result skips both the more-click callback and the report for this click.
        boolean isAllow = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(ajc$aspect,interval,target);

        if (isAllow) {
            try {
                {
                    // 执行正常流程
                    if (ajc$aroundClosure.getArgs() != null) {
                        // The first join-point argument is the view given to onClick, so both
                        // branches pass the same view.
                        dispatchCartoonClick(listener, (View)ajc$aroundClosure.getArgs()[0], ajc$aroundClosure);
                    } else {
                        dispatchCartoonClick(listener, v, ajc$aroundClosure);
                    }

                    try {
                        Object[] args = ajc$aroundClosure.getArgs();
                        // With no arguments there is no view to read a report tag from, so the
                        // method stops after dispatch.
                        if(args == null || args.length <= 0){
                            return;
                        }

                        if (args[0] != null && args[0] instanceof View) {
                            // A report is made only when the view carries a ReportViewClick under
                            // report_event_click_tag.
                            Object clickData = ((View)args[0]).getTag(R.id.report_event_click_tag);
                            if(clickData != null && clickData instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) clickData).getEvent(),
                                        ((ReportViewClick) clickData).getFromPage(),
                                        ((ReportViewClick) clickData).getPosChain(),
                                        ((ReportViewClick) clickData).getPageBean(),
                                        ((ReportViewClick) clickData).getPosBean(),
                                        ((ReportViewClick) clickData).getEventBean());
                            }
                        }
                    } catch (Exception e) {
                        // do nothing
                    }
                }
            }catch (Throwable ex){
                // Exceptions from dispatch or reporting setup are printed and swallowed, so a
                // failing callback never reaches the caller.
                ex.printStackTrace();
            }
        }
    }

    public static final void dispatchCartoonClick(DiscoverCartoonClickListener3 listener, View view, JoinPoint joinPoint) {
        // Only a cartoon whose getMoreBtn() returns exactly 1 triggers onMoreClick; any other
        // value makes the click do nothing beyond reporting.
        if (listener.cartoon.getMoreBtn() == 1 && DiscoverAdapter.getClickListener(listener.adapter) != null) {
            // The id goes out as a String, so an id of 42 is sent as "42" together with the title.
            DiscoverAdapter.getClickListener(listener.adapter).onMoreClick(String.valueOf(listener.cartoon.getId()), listener.cartoon.getTitle());
        }
    }

    public static void initAspectPointcut() {
        // Builds the static part that onClick hands to Factory.makeJP on every click.
        Factory factory = new Factory("DiscoverAdapter.java",DiscoverCartoonClickListener3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.xiaomi.evrifen.view.adapter.DiscoverAdapter$15","android.view.View","v","","void"),571);
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
