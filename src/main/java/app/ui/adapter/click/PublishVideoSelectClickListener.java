/*
 * Marks a local video as selected in the video adapter and tells its listener when the video's row
 * is clicked, behind the AspectJ click-interval advice written directly into the listener. onClick
 * builds a join point from the static part made at class load, caches the ClickInterval annotation
 * and calls performClickAspect. That method asks ClickIntervalAop to check the interval for this
 * listener and, if it passes, runs dispatchClick and reports the click from the view's tag. The
 * static join point and annotation are shared by all instances.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class PublishVideoSelectClickListener implements View.OnClickListener {
    /**
     * Created by ajc$preClinit during class initialization, before any click.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    /**
     * Read once from onClick by reflection on the first click, then reused by every instance.
     */
    public static Annotation clickAnnotation;
    public final LocalVideoAdapter adapter;
    /**
     * Index into the adapter's video list, fixed when the listener was made; the list itself is
     * read at click time.
     */
    public final int position;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public PublishVideoSelectClickListener(LocalVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The join point has this listener as this and target and v as its only argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                Method method = PublishVideoSelectClickListener.class.getDeclaredMethod("onClick", View.class);
                annotation = method.getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }

            performClickAspect(this, v, point, aop, proceedingPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // rethrow lets any throwable, checked or not, leave onClick unchanged and never
            // returns.
            throw rethrow(th);
        }
    }

    // Builds the static join point describing onClick.
    public static void ajc$preClinit() {
        Factory factory = new Factory("LocalVideoAdapter.java", PublishVideoSelectClickListener.class);
        // The signature describes onClick taking one View v, declaring no exceptions and returning
        // void.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.PublishVideoSelectAdapter$1", "android.view.View", "v", "", "void"), 46);
    }

    static {
        ajc$preClinit();
    }

    public static final void dispatchClick(PublishVideoSelectClickListener instance, View v, JoinPoint thisJoinPoint) {
        // The selection is stored before the listener is checked, so it changes even when no
        // listener is set.
        LocalVideoAdapter.getSelected(instance.adapter).set(LocalVideoAdapter.getVideos(instance.adapter).get(instance.position));
        if(LocalVideoAdapter.getListener(instance.adapter) != null) {
            // The list is read again at the same position, so the listener gets the video just
            // stored as selected.
            LocalVideoAdapter.getListener(instance.adapter).onVideoSelected((LocalVideo) LocalVideoAdapter.getVideos(instance.adapter).get(instance.position));
        }

    }

    // Runs the click only when the interval check passes, then reports it.
    public static final void performClickAspect(PublishVideoSelectClickListener instance, View v, JoinPoint point, ClickIntervalAop aop, ProceedingJoinPoint proceedingPoint, ClickInterval info) {
        long interval = info.value();
        Object target = null;

        try {
            target = proceedingPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only when the check accepts the interval and this listener do selection, notification
        // and reporting happen.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                Object[] params = proceedingPoint.getArgs();
                View sightView = null;
                if(params != null) {
                    // args comes from onClick's join point, so this is v.
                    sightView = (View)proceedingPoint.getArgs()[0];
                    dispatchClick(instance, sightView, proceedingPoint);
                } else {
                    dispatchClick(instance, v, proceedingPoint);
                }


                // Reporting follows a successful dispatch; if dispatchClick throws, the outer
                // catch prints it and no report is made.
                try {
                    Object[] args = proceedingPoint.getArgs();
                    if (args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View)) {
                        return;
                    }

                    View clickedView = (View) args[0];
                    Object tag = clickedView.getTag(R.id.report_event_click_tag);
                    // Only a ReportViewClick stored under report_event_click_tag yields a click
                    // record; exceptions here are dropped.
                    if (tag != null && tag instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }
}
