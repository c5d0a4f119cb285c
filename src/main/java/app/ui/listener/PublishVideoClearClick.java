/*
 * Clears the selected album on the publish-video page, behind a click-interval check and click
 * reporting. onClick builds a join point from the static part made once at class load, and caches
 * the ClickInterval annotation of its own onClick after one reflective lookup. It then hands both
 * to onClickAdvice. When ClickIntervalAop's check passes, clearSelection sets the view model's
 * album LiveData to null. Observers of that LiveData then see null. Afterwards, a ReportViewClick
 * tag on the clicked view becomes click data.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;
import com.xiaomi.evrifen.viewmodel.PublishVideoViewModel;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Clears the selected album of the publish video page.
 */
public class PublishVideoClearClick implements android.view.View.OnClickListener {

    /**
     * Activity whose view model owns the album LiveData cleared here.
     */
    public final PublishVideoActivity activity;

    /**
     * Assigned by the static initializer before any click and shared by all instances of this
     * listener.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;

    static {
        initJoinPoint();
    }

    /**
     * Instantiates a new publish video clear click.
     *
     * @param activity the activity
     */
    public PublishVideoClearClick(PublishVideoActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("PublishVideoActivity.java", PublishVideoClearClick.class);
        clickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.PublishVideoActivity$16", "android.view.View", "v", "", "void"), 327);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // Records this listener as target and the clicked view as the sole argument for the advice
        // to read.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        try {
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // Only the first click pays for the reflective lookup, and every later click reads the
            // cached annotation.
            if (annotation == null) {
                annotation = PublishVideoClearClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Any throwable escapes onClick as it is, checked ones included.
            throw rethrow(th);
        }
    }
    /**
     * Null until the first click stores the ClickInterval annotation, then shared across
     * instances.
     */
    public static Annotation clickAnnotation;

    // Runs the click only when the interval check allows it, then reports the click if the view is tagged.
    public static final void onClickAdvice(PublishVideoClearClick listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The value 500 from the annotation goes with the target into ClickIntervalAop's check,
        // which decides whether the selection is cleared.
        long value = clickInterval.value();
        Object target = null;
        try {
            // A failed target lookup is printed, and the check then receives null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            try {
                // Takes the view from the join point's arguments when they exist; it is the view
                // passed to onClick.
                if (proceedingJoinPoint.getArgs() != null) {
                    clearSelection(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    clearSelection(listener, v, proceedingJoinPoint);
                }
                // Reporting runs in its own try block, so a bad or missing tag, or a reporting
                // failure, is ignored after clearing.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                // Any error from clearing or reporting is printed and the click finishes without
                // throwing.
                th.printStackTrace();
            }
        }
    }

    public static final void clearSelection(PublishVideoClearClick listener, View v, JoinPoint joinPoint) {
        PublishVideoViewModel viewModel = PublishVideoActivity.getViewModel(listener.activity);
        // setValue rather than postValue delivers null to observers synchronously, and LiveData
        // requires setValue to be called on the main thread, where view clicks arrive.
        viewModel.getAlbumLiveData().setValue(null);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
