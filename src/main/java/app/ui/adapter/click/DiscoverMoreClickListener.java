/*
 * Handles a click on one row of the discover-more list by first asking the ClickIntervalAop aspect
 * whether the click may proceed. If allowed, it sends the adapter's item at a fixed position to
 * the item listener as a CartoonInfo, then reports the click. onClick wraps the clicked view in an
 * AspectJ join point and passes it, the aspect singleton and the cached @ClickInterval annotation
 * to onClickAroundAdvice. That advice runs the check, calls dispatchMoreClick, then reads a
 * ReportViewClick tag from the view and sends its fields to ReportData. The join point's static
 * part is created by the static initializer at class load.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DiscoverMoreClickListener implements View.OnClickListener {

    /**
     * Static part of the join point for onClick, built once by initAspectPointcut and reused by
     * every click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public final DiscoverMoreAdapter adapter;
    /**
     * Index into the adapter's item list, fixed at construction; it is not updated if that list
     * changes later.
     */
    public final int position;

    public DiscoverMoreClickListener(DiscoverMoreAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    static {
        initAspectPointcut();
    }

    /**
     * Annotation of onClick, null until the first click fetches it by reflection, then cached for
     * later clicks.
     */
    public static Annotation ajc$anno$0;

    @Override
    @ClickInterval(value = 500)
    public void onClick(View v) {
        try {
            // The join point holds this listener as this and target and the clicked view as its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0,this,this,v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = DiscoverMoreClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }

            onClickAroundAdvice(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final void onClickAroundAdvice(DiscoverMoreClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop ajc$aspect, ProceedingJoinPoint ajc$aroundClosure, ClickInterval ajc$aroundAnnotation) {
        // Reads 500 from the annotation on onClick and hands it to the aspect's check.
        long interval = ajc$aroundAnnotation.value();

        Object target = null;
        try {
            target = ajc$aroundClosure.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the check fails the click is ignored: no item callback and no report.
        boolean isAllow = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(ajc$aspect,interval,target);
        if (isAllow) {
            try {
                {
                    // 执行正常流程
                    if (ajc$aroundClosure.getArgs() != null) {
                        // The first join-point argument is the same view onClick received, so
                        // either branch dispatches with that view.
                        dispatchMoreClick(listener, (View)ajc$aroundClosure.getArgs()[0], ajc$aroundClosure);
                    } else {
                        dispatchMoreClick(listener, v, ajc$aroundClosure);
                    }

                    try {
                        Object[] args = ajc$aroundClosure.getArgs();
                        // Without arguments there is no view to take a report tag from, so the
                        // method returns after dispatch.
                        if(args == null || args.length <= 0){
                            return;
                        }

                        if (args[0] != null && args[0] instanceof View) {
                            // A report is created only if the view carries a ReportViewClick under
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
                // A failure in dispatch, such as a position past the end of the list, is printed
                // here and not rethrown.
                ex.printStackTrace();
            }
        }
    }

    public static final void dispatchMoreClick(DiscoverMoreClickListener listener, View view, JoinPoint joinPoint) {
        if (DiscoverMoreAdapter.getClickItemListener(listener.adapter) != null) {
            // The item at the stored position is cast to CartoonInfo, so the list must hold at
            // least position + 1 entries of that type; otherwise get or the cast throws, which the
            // advice prints.
            DiscoverMoreAdapter.getClickItemListener(listener.adapter).onItemClick((CartoonInfo) DiscoverMoreAdapter.getItems(listener.adapter).get(listener.position));
        }
    }

    public static void initAspectPointcut() {
        // Builds the static part that onClick passes to Factory.makeJP on each click.
        Factory factory = new Factory("DiscoverMoreAdapter.java",DiscoverMoreClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.xiaomi.evrifen.view.adapter.DiscoverMoreAdapter$2","android.view.View","v","","void"),106);
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
