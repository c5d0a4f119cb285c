/*
 * Throttles clicks on a secondary target of a community list item and then reports the item to the
 * adapter's item click listener. Each click becomes a join point built from a static part that is
 * set up when the class loads. The ClickInterval annotation is fetched once and shared through a
 * static field. handleClickAspect then gates the click through ClickIntervalAop, calls
 * notifyItemClick, and logs click data from the clicked view's report tag. Errors from the handler
 * are caught and printed.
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

public class CommunityItemSecondaryClickListener implements View.OnClickListener {
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;

    public CommunityItemSecondaryClickListener(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    public static Annotation clickAnnotation;


    /**
     * The annotation value of 500 is not used directly. onClick reads it back by reflection and
     * hands it to handleClickAspect as the interval.
     */
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // The lookup happens only while clickAnnotation is still null. After the first click
            // the cached annotation is reused by all instances.
            if (annotation == null) {
                annotation = CommunityItemSecondaryClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }

            handleClickAspect(this, v, joinPoint, aspect, pjp, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, so the throw keyword only satisfies the
            // compiler. Checked exceptions from the reflective lookup propagate without being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleClickAspect(CommunityItemSecondaryClickListener listnerObject, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint pjp, ClickInterval per) {
        long value = per.value();
        Object target;
        try {
            // The target is the listener itself, as given to makeJP. If getTarget fails, null is
            // passed to the check in its place.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A false result means the interval check rejected this click, and the method returns
        // without notifying anyone or reporting.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                value, target)) {
            try {
                // When getArgs() returns null, the view passed to onClick is used.
                if (pjp.getArgs() != null) {
                    notifyItemClick(listnerObject, (View) pjp.getArgs()[0], pjp);
                } else {
                    notifyItemClick(listnerObject, view, pjp);
                }
                // This inner try keeps reporting independent of the click itself. A view without a
                // ReportViewClick tag is skipped, and any exception raised while creating the
                // click data is discarded.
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

    public static final void notifyItemClick(CommunityItemSecondaryClickListener listnerObject, View view, JoinPoint joinPoint) {
        // The listener is fetched through the adapter's static getter and called only when
        // present. The item and posInfo given at construction go with a false flag.
        if (CommunityListAdapter.getItemClickListener(listnerObject.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listnerObject.adapter).onItemClick(listnerObject.item, false, listnerObject.posInfo);
        }
    }

    public static void initPointcuts() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemSecondaryClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$80",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                1505);
    }

    /**
     * The field initializer precedes the static block in the text, so it runs first and
     * initPointcuts overwrites the null. If the order were reversed, the join point would lose its
     * static part.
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
