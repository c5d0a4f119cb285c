/*
 * Handles a tap on a comic in the daily list. onClick builds an AspectJ join point and passes it
 * to aroundClickInterval, where ClickIntervalAop checks the click against the annotation's 500. If
 * the check passes, onComicClick runs and then a report step follows. onComicClick sends the
 * comic's id and position info to the adapter's item click listener. The static part is set when
 * the class loads and the annotation on the first click, both shared by all instances.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DailyComicClickListener implements View.OnClickListener {

    /**
     * Adapter whose item click listener is read on each accepted tap.
     */
    public final DailyAdapter adapter;
    /**
     * Only its comicsId field is read, when the tap is forwarded.
     */
    public final ComicInfo comic;
    public final ReportPosInfo posInfo;

    public DailyComicClickListener(DailyAdapter adapter, ComicInfo comic, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.comic = comic;
        this.posInfo = posInfo;
    }

    // Woven by AspectJ: the click body runs only if ClickIntervalAop lets it through
    @ClickInterval(value = 500L)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The ClickInterval annotation is resolved by reflection only on the first click and
            // then kept in the static field.
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = DailyComicClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            aroundClickInterval(this, v, joinPoint, aspectOf
                    , proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable t) {
            // Lets any Throwable, checked or not, escape onClick unwrapped.
            throw rethrow(t);
        }
    }

    public static JoinPoint.StaticPart joinPointStaticPart;

    public static Annotation clickIntervalAnnotation;

    static {
        initJoinPoints();
    }

    /**
     * Called from the static initializer, so the static part exists before the first onClick.
     */
    public static void initJoinPoints() {
        Factory factory =
                new Factory("DailyAdapter.java", DailyComicClickListener.class);
        joinPointStaticPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.DailyAdapter$1", "android.view.View", "v", "",
                        "void"), 91);
    }

    /**
     * Reads the interval and the join point's target and lets check decide; when it returns false
     * the tap is ignored, with no callback and no report.
     */
    public static final void aroundClickInterval(DailyComicClickListener listener, View v,
                                                 JoinPoint joinPoint, ClickIntervalAop clickIntervalAop,
                                                 ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long i = clickInterval.value();
        Object target = null;
        try {
            // If reading the target fails, the error is printed and check is passed null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean checkClickState =
                ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop
                        , i, target);
        if (checkClickState) {
            try {
                // The join point's first argument is the v from onClick, so both branches pass the
                // clicked view.
                if (proceedingJoinPoint.getArgs() != null) {
                    onComicClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onComicClick(listener, v, proceedingJoinPoint);
                }
                // Report the click if the view carries a report tag
                try {
                    // Creates click data only when the clicked view holds a ReportViewClick tag
                    // under report_event_click_tag; errors here are ignored.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null
                            && args[0] instanceof View) {
                        View bindview = (View) args[0];
                        Object tag = bindview.getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(),
                                            ((ReportViewClick) tag).getFromPage(),
                                            ((ReportViewClick) tag).getPosChain(),
                                            ((ReportViewClick) tag).getPageBean(),
                                            ((ReportViewClick) tag).getPosBean(),
                                            ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Exceptions from onComicClick or from reporting are printed and go no further.
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the adapter's listener is null-checked; when it is set, it receives the comic id and
     * the position info.
     */
    public static final void onComicClick(DailyComicClickListener listener, View v, JoinPoint joinPoint) {
        if (DailyAdapter.getItemClickListener(listener.adapter) != null) {
            DailyAdapter.getItemClickListener(listener.adapter).onItemPositionClicked(listener.comic.comicsId, listener.posInfo);
        }
    }

    /**
     * The unchecked cast to T lets checked throwables leave without a throws clause; the return
     * type lets callers write it as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }
}
