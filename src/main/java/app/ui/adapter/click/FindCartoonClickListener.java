/*
 * Passes a click on a cartoon entry to the adapter's item click listener as the CartoonInfo at a
 * fixed position. onClick creates an AspectJ join point around the click and calls aroundOnClick.
 * aroundOnClick consults ClickIntervalAop with the 500 interval from @ClickInterval and, if
 * allowed, runs cartoonClick. It then reports the click from the view's ReportViewClick tag, when
 * one is set. The position is fixed when the listener is made, while the item list is read at each
 * click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class FindCartoonClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Annotation ajc$anno$0;
    public final FindCartoonAdapter adapter;
    /**
     * An index into the adapter's item list, looked up afresh on every click, so it names whatever
     * item sits there at that time.
     */
    public final int position;

    public FindCartoonClickListener(FindCartoonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // Recording v as the sole argument lets aroundOnClick recover the view from getArgs().
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // Runs only on the first click; later calls read ajc$anno$0.
                annotation = FindCartoonClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            aroundOnClick(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Runs the click only when the click interval check passes, then reports the click.
    public static final void aroundOnClick(FindCartoonClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval anno) {
        long value = anno.value();
        Object target = null;
        try {
            // On failure the target stays null and the check still runs with it.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Both branches hand the clicked view to cartoonClick; the join point copy is
                    // preferred when present.
                    cartoonClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    cartoonClick(listener, v, proceedingJoinPoint);
                }
                try {
                    // Reporting needs a non-empty argument array whose first element is a View
                    // carrying a ReportViewClick tag; any other case skips the report.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (!(tag == null || !(tag instanceof ReportViewClick))) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable e) {
                // An exception from cartoonClick, such as an out-of-range position, ends up here
                // and is printed, and no report follows.
                e.printStackTrace();
            }
        }
    }

    public static final void cartoonClick(FindCartoonClickListener listener, View v, JoinPoint joinPoint) {
        if (FindCartoonAdapter.getItemClickListener(listener.adapter) != null) {
            // The element is cast to CartoonInfo at click time. The view and join point arguments
            // are not used.
            FindCartoonAdapter.getItemClickListener(listener.adapter).onItemClick((CartoonInfo) FindCartoonAdapter.getItems(listener.adapter).get(listener.position));
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("FindCartoonDataListAdapter.java", FindCartoonClickListener.class);
        // Builds the static part for onClick once; every join point made in onClick refers to it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.FindCartoonDataListAdapter$1", "android.view.View", "v", "", "void"), 48);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs before any instance exists, so ajc$tjp_0 is ready for the first onClick.
        ajc$preClinit();
    }

}
