/*
 * Hides an ad container inside a search result item when it is clicked, once ClickIntervalAop
 * accepts the click. onClick makes a join point from the static part built in the static block,
 * caches the ClickInterval annotation after its first reflective lookup, and calls
 * handleClickAspect. That method runs the interval check, calls hideItem, and then records click
 * data from the view's report tag. Handler errors are caught and printed.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import app.databinding2.AdPictureOneItemBinding;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class SearchResultClickListener2 implements View.OnClickListener {


    public final SearchResultAdapter owner;
    public final AdPictureOneItemBinding itemBinding;

    static {
        // This block runs before the clickJoinPoint declaration in text order. That declaration
        // has no initializer, so the value set here is not reset.
        initPointcuts();
    }

    public static final void handleClickAspect(SearchResultClickListener2 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint pjp, ClickInterval per) {
        long value = per.value();
        Object target;
        try {
            // The target comes from the listener given to makeJP. A failure here only means the
            // check receives null.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the interval check refuses the click, the ad stays visible and no report is made.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                value, target)) {
            try {
                // When getArgs() returns null, the view handed to onClick is used instead.
                if (pjp.getArgs() != null) {
                    hideItem(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    hideItem(listener, view, pjp);
                }
                // Reporting happens only after the container is hidden and only for a view tagged
                // with a ReportViewClick. Its exceptions are dropped silently.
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

    /**
     * Each listener hides only the container of the binding it was constructed with, so the
     * listener is tied to one bound item.
     */
    public static final void hideItem(SearchResultClickListener2 listener, View view, JoinPoint joinPoint) {
        // With View.GONE, the content view also stops taking layout space.
        listener.itemBinding.adContainer.setVisibility(View.GONE);
    }

    public static void initPointcuts() {
        // The signature describes a public, modifier flag 1, void onClick taking one View named v.
        // It becomes the static part that makeJP uses for every click.
        Factory factory = new Factory("SearchResultAnimationAdapter.java", SearchResultClickListener2.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.SearchResultAdapter$5",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                211);
    }


    public SearchResultClickListener2(SearchResultAdapter owner, AdPictureOneItemBinding binding) {
        this.owner = owner;
        this.itemBinding = binding;
    }

    public static Annotation clickAnnotation;


    /**
     * The 500 is read back from this annotation in onClick and passed to the aspect as the
     * interval.
     */
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop clickIntervalAopClass = ClickIntervalAop.aspectOf();

            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;

            Annotation objClickInterval = clickAnnotation;
            // Reflection happens only on the first click. After that, every instance reads the
            // cached static value.
            if (objClickInterval == null) {
                objClickInterval = SearchResultClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = objClickInterval;
            }

            ClickInterval per = (ClickInterval) objClickInterval;


            handleClickAspect(this, v, joinPoint, clickIntervalAopClass, pjp, per);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so the throw keyword is there for the compiler, and
            // checked exceptions from the lookup escape unwrapped.
            throw sneakyThrow(throwable);
        }
    }


    public static JoinPoint.StaticPart clickJoinPoint;

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
