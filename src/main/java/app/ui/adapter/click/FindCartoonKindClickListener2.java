/*
 * Passes a click on a cartoon-kind view to the adapter's hide-other listener, subject to a click
 * interval enforced by ClickIntervalAop. onClick wraps the view in a join point whose static part
 * is built at class load, fetches the ClickInterval annotation on first use and caches it
 * statically, and calls handleClickAspect. That method runs the interval check, calls
 * onKindClicked, and then creates click report data from a tag on the view. Handler errors are
 * printed instead of propagating.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class FindCartoonKindClickListener2 implements View.OnClickListener {
    public final FindCartoonKindAdapter adapter;

    public FindCartoonKindClickListener2(FindCartoonKindAdapter adapter) {
        this.adapter = adapter;
    }

    public static Annotation clickAnnotation;
    /**
     * The value 500 is picked up again through reflection in onClick and used as the interval for
     * the check.
     */
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // Looked up once per class rather than once per click, because the result stays in the
            // static field.
            if (annotation == null) {
                annotation = FindCartoonKindClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClickAspect(this, v, joinPoint, aspect, pjp, (ClickInterval)annotation);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this statement never completes normally, and a
            // reflective NoSuchMethodException passes through undeclared.
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleClickAspect(FindCartoonKindClickListener2 listnerObject, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint pjp, ClickInterval per) {
        long value = per.value();
        Object target;
        try {
            // The expected target is this listener, as supplied to makeJP. On an exception the
            // check is given null instead.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A rejected click ends here without hiding anything and without a report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                value, target)) {
            try {
                // When getArgs() returns null, the view handed to onClick is used.
                if (pjp.getArgs() != null) {
                    onKindClicked(listnerObject, (View) pjp.getArgs()[0], pjp);
                } else {
                    onKindClicked(listnerObject, view, pjp);
                }
                // The report needs a ReportViewClick tag on the clicked view. Any exception while
                // creating the data is ignored, leaving the hide action in place.
                try {
                    Object[] args = pjp.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {}
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

    }

    public static final void onKindClicked(FindCartoonKindClickListener2 listnerObject, View view, JoinPoint joinPoint) {
        // The adapter's static getter is called twice. When it yields null the click does nothing.
        if (FindCartoonKindAdapter.getHideOtherListener(listnerObject.adapter) != null) {
            FindCartoonKindAdapter.getHideOtherListener(listnerObject.adapter).hideOther();
        }
    }

    public static void initPointcuts() {
        Factory factory = new Factory("FindCartoonKindAdapter.java", FindCartoonKindClickListener2.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.FindCartoonKindAdapter$3",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                156);
    }

    /**
     * Its null initializer runs before the static block below, because field initializers and
     * static blocks run in text order, so initPointcuts sets the final value.
     */
    public static  JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initPointcuts();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
