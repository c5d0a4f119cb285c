/*
 * Rate-limits clicks on a community list item through ClickIntervalAop, then forwards the item and
 * its report position to the adapter's item click listener. onClick builds a join point from the
 * static part prepared when the class loads, reads the ClickInterval annotation once and caches
 * it, and passes everything to handleClickAspect. That method asks the aspect whether the click
 * may go ahead, runs notifyItemClick, and then records click data taken from a tag on the clicked
 * view. A failure inside the handler is printed rather than thrown.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityItemClickListener7 implements View.OnClickListener {
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;

    public CommunityItemClickListener7(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    public static Annotation clickAnnotation;


    /**
     * The 500 here is read back at runtime through reflection and becomes the interval passed to
     * the aspect's check.
     */
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // The reflective lookup runs only while the static cache is empty, and its result then
            // serves later clicks on every instance of this listener.
            if (annotation == null) {
                annotation = CommunityItemClickListener7.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClickAspect(this, v, joinPoint, aspect, pjp, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // The leading throw lets this compile as a statement. sneakyThrow always throws, so a
            // checked exception such as NoSuchMethodException from the lookup leaves onClick
            // unchanged and undeclared.
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleClickAspect(CommunityItemClickListener7 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint pjp, ClickInterval per) {
        long value = per.value();
        Object target;
        try {
            // getTarget yields the listener that was passed to makeJP. If it throws, the check
            // still runs, with a null target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When this returns false the click is dropped, and neither the item listener nor the
        // click report runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                value, target)) {
            try {
                // When getArgs() returns null, the view handed to onClick is used instead.
                if (pjp.getArgs() != null) {
                    notifyItemClick(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    notifyItemClick(listener, view, pjp);
                }
                // Reporting runs after the handler and needs a ReportViewClick stored under
                // report_event_click_tag on the clicked view. Any exception while building the
                // click data is swallowed, so it cannot affect the item click that already
                // happened.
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

    public static final void notifyItemClick(CommunityItemClickListener7 listener, View view, JoinPoint joinPoint) {
        // With no listener registered on the adapter the click has no effect. The item, the false
        // flag and posInfo are handed over exactly as this listener holds them.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.item, false, listener.posInfo);
        }
    }

    public static void initPointcuts() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemClickListener7.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$32",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                825);
    }

    /**
     * The null initializer runs first because it comes earlier in the text, and the static block
     * below then fills the field. Moving the block above this declaration would leave it null, and
     * makeJP would get no static part.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initPointcuts();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
