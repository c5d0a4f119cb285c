/*
 * Forwards a click on a discover block's "more" button to the adapter's click listener as the
 * block's id and title. onClick packages the call as an AspectJ join point and hands it to
 * aroundOnClick with the ClickIntervalAop instance and the @ClickInterval(500) annotation. Only
 * when the aspect check returns true does moreClick run. A report is then built from any
 * ReportViewClick tag on the clicked view. Static join point data is prepared once, in the static
 * initializer.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverMoreClickListener2 implements View.OnClickListener {
    /**
     * Must stay declared above the static block, which assigns it; otherwise this null initializer
     * would run last and clear it.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Reflective lookup result for onClick's annotation, cached so it is fetched only once per
     * class.
     */
    public static Annotation ajc$anno$0;
    public final DiscoverAdapter adapter;
    public final BlockCartoon cartoon;

    public DiscoverMoreClickListener2(DiscoverAdapter adapter, BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }
    
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            // The join point made by Factory.makeJP is used both as a plain JoinPoint and as a
            // ProceedingJoinPoint in the calls below.
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) jp;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = DiscoverMoreClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            aroundOnClick(this, v, jp, aop, pjp, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Runs the click only when the click interval check passes, then reports the click.
    public static final void aroundOnClick(DiscoverMoreClickListener2 listener, View v, JoinPoint jp, ClickIntervalAop aop, ProceedingJoinPoint pjp, ClickInterval anno) {
        // For this listener the value is 500, taken from the annotation on onClick.
        long delayInterval = anno.value();
        Object target = null;
        try {
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check returns false the click is dropped entirely: no handler call and no
        // report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, delayInterval, target)) {
            try {
                if (pjp.getArgs() != null) {
                    // The view stored as the join point's first argument is the same v given to
                    // onClick.
                    moreClick(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    moreClick(listener, v, pjp);
                }
                try {
                    Object[] args = pjp.getArgs();
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object object = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (!(object == null || !(object instanceof ReportViewClick))) {
                            ReportData.getInstance().createClickData(((ReportViewClick) object).getEvent(), ((ReportViewClick) object).getFromPage(), ((ReportViewClick) object).getPosChain(), ((ReportViewClick) object).getPageBean(), ((ReportViewClick) object).getPosBean(), ((ReportViewClick) object).getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable th) {
                // Errors from moreClick are printed, not rethrown, so the click event always
                // returns normally from here.
                th.printStackTrace();
            }
        }
    }

    public static final void moreClick(DiscoverMoreClickListener2 listener, View v, JoinPoint joinPoint) {
        // Only a block whose getMoreBtn() equals 1 reacts, and only while the adapter has a
        // listener. The id is turned into text with String.valueOf, so an id of 42 arrives as
        // "42".
        if (listener.cartoon.getMoreBtn() == 1 && DiscoverAdapter.getClickListener(listener.adapter) != null) {
            DiscoverAdapter.getClickListener(listener.adapter).onMoreClick(String.valueOf(listener.cartoon.getId()), listener.cartoon.getTitle());
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverMoreClickListener2.class);
        // Static signature data for onClick's execution, built a single time when the class loads.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$28", "android.view.View", "v", "", "void"), 782);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

}
