/*
 * Selects a report type in a report list when its row is clicked. The clicked ReportInfo is stored
 * as the adapter's selection, the list is redrawn and the adapter's listener is told. onClick
 * builds a join point, finds its ClickInterval annotation and calls handleClick. handleClick lets
 * recordAndRefresh run only when ClickIntervalAop allows the click, and afterwards records a click
 * event from the view's report tag. The static join-point part and the cached annotation are
 * shared by every instance.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.ReportInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReportCommunityClickListener implements View.OnClickListener {

    public final ReportTypeAdapter adapter;
    /**
     * Report entry this row stands for; clicking stores it as the selection.
     */
    public final ReportInfo reportInfo;

    public ReportCommunityClickListener(ReportTypeAdapter reportCommunityAdapter, ReportInfo reportInfo) {
        this.adapter = reportCommunityAdapter;
        this.reportInfo = reportInfo;
    }


    public static void ajc$preClinit() {
        Factory factory = new Factory("ReportCommunityAdapter.java", ReportCommunityClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.ReportCommunityAdapter$1", "android.view.View", "v", "", "void"), 57);
    }

    public static final void recordAndRefresh(ReportCommunityClickListener listener, View view, final JoinPoint joinPoint) {
        // Called before the full refresh so rows rebind after it. The listener then gets the value
        // of selectedOf.
        ReportTypeAdapter.setSelectedOf(listener.adapter, listener.reportInfo);
        listener.adapter.notifyDataSetChanged();
        // The listener is optional: with none set, the selection and the redraw still happen.
        if (ReportTypeAdapter.listenerOf(listener.adapter) != null) {
            ReportTypeAdapter.listenerOf(listener.adapter).onReportSelected(ReportTypeAdapter.selectedOf(listener.adapter));
        }
    }


    /**
     * Reads the interval from the annotation (500 ms on onClick) and passes it, with the
     * join-point target, to ClickIntervalAop.check. A refused click changes no selection and
     * records nothing.
     */
    public static final void handleClick(ReportCommunityClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long cutTime = interval.value();
        Object target = null;
        try {
            // If getting the target fails, the failure is printed and the check receives null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, cutTime, target)) {
            try {
                // The join-point arguments hold the view given to onClick, so both branches pass
                // the same view.
                if (proceedingJoinPoint.getArgs() != null) {
                    recordAndRefresh(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    recordAndRefresh(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reports only when the clicked view carries a ReportViewClick under
                    // report_event_click_tag; exceptions here are swallowed so the selection
                    // already made stands.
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
                // Errors from selecting or redrawing are printed here and never reach onClick.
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
                // Found by reflection on the first click and cached statically, so later clicks of
                // any instance skip the lookup.
                annotation = ReportCommunityClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            handleClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Rethrows unchanged, including the checked NoSuchMethodException from the lookup,
            // without onClick declaring it.
            throw rethrow(throwable);
        }
    }

    public static Annotation ajc$anno$0;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // This must stay below the ajc$tjp_0 declaration, whose null initializer runs in text
        // order and would otherwise overwrite the built part.
        ajc$preClinit();
    }

    /**
     * Throws e as an unchecked type and never returns; the return type only enables the throw
     * rethrow(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
