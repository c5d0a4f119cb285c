/*
 * Hides the footer of a two-picture item when a view is tapped. onClick builds a join point and
 * passes it to aroundClick, which runs hideItem only if ClickIntervalAop.check accepts the click
 * for the annotation's interval and the target. hideItem sets the bound footer's visibility to
 * GONE, and getReportData then records the click from the view's report tag. The static part and
 * the cached annotation are static, and class initialization fills the static part.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import app.databinding2.AdPictureTwoItemBinding;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The binding is fixed at construction, so each listener always hides the footer of the item it
 * was built for.
 */
public class DiscoverItemClickListener2 implements View.OnClickListener {
    public final DiscoverAdapter adapter;
    public final AdPictureTwoItemBinding binding;

    public DiscoverItemClickListener2(DiscoverAdapter adapter, AdPictureTwoItemBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Wraps the click, with this listener as both this and target, and passes it to aroundClick
     * with the ClickInterval(500) annotation.
     */
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint join =
                    Factory.makeJP(ajcTJP0, this, this, v);
            ClickIntervalAop aspectOf =
                    ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) join;
            Annotation ajcAnno0 = ajcAnno;
            // The reflective lookup happens once, and later clicks reuse the cached annotation.
            if (ajcAnno0 == null) {
                ajcAnno0 = DiscoverItemClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajcAnno = ajcAnno0;
            }
            aroundClick(this, v, join, aspectOf, proceedingJoinPoint, (ClickInterval) ajcAnno0);
        } catch (Throwable thrown) {
            // Any checked exception from the lookup is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * GONE also removes the footer from layout, so the item shrinks rather than leaving a blank
     * gap; the adapter and the view argument are not used here.
     */
    public static final void hideItem(DiscoverItemClickListener2 listener, View v, JoinPoint joinPoint) {
        listener.binding.innerBinding.footerLayout.setVisibility(View.GONE);
    }

    /**
     * Null until the static block runs ajcPreClinit.
     */
    public static JoinPoint.StaticPart ajcTJP0 = null;
    public static Annotation ajcAnno;

    static {
        ajcPreClinit();
    }

    /**
     * Runs hideItem and then the report, but only if the interval check passes.
     */
    public static final void aroundClick(DiscoverItemClickListener2 listener, final View v, final JoinPoint j,
                                         ClickIntervalAop intervalAop, ProceedingJoinPoint pjp, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target = null;
        try {
            // If getTarget throws, the error is printed and the target stays null for the check.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean needHandle = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(intervalAop,
                interval, target);
        // A declined click neither hides the footer nor sends a report.
        if (needHandle) {
            try {
                // The first join-point argument is the v given to makeJP; v itself is used only
                // when the argument array is null.
                if (pjp.getArgs() != null) {
                    hideItem(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    hideItem(listener, v, pjp);
                }
                getReportData(pjp);
            } catch (Throwable e) {
                // Errors are printed and not rethrown.
                e.printStackTrace();
            }
        }
    }

    /**
     * Records a click only when the first argument is a View tagged with a ReportViewClick; every
     * other case records nothing. It always returns null and drops exceptions silently.
     */
    private static Annotation getReportData(ProceedingJoinPoint joinPoint) {
        try {
            Object[] m = joinPoint.getArgs();

            if (m == null || m.length <= 0 || m[0] == null) {
                return null;
            }

            if (m[0] instanceof View) {
                View view = ((View) m[0]);
                Object tag = view.getTag(R.id.report_event_click_tag);
                if (tag == null) {
                    return null;
                }
                if (tag instanceof ReportViewClick) {
                    ReportViewClick click = (ReportViewClick) tag;
                    ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(),
                            click.getPosChain(), click.getPageBean(), click.getPosBean(), click.getEventBean());
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Builds the shared static part describing execution of public void onClick(View v).
     */
    public static void ajcPreClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverItemClickListener2.class);
        ajcTJP0 = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$3",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 367);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without being declared.
        throw (T) thrown;
    }
}
