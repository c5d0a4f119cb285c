/*
 * Handles a tap on a control in a community list item's picture area, gated by the click-interval
 * aspect and then reported. Each instance keeps the adapter, the item and its report position
 * info. onClick creates a join point, fetches the aspect and the cached @ClickInterval annotation,
 * and calls handleIntervalClick. When the aspect's check passes, the item goes to the adapter's
 * item click listener, and the view's ReportViewClick tag, if present, is sent to ReportData.
 * Static fields hold the shared static part and annotation cache.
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

public class PictureNineShareClickListener implements View.OnClickListener {
    /**
     * Prepared once by the static initializer; each onClick join point refers to it.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Null until the first click looks it up by reflection, then shared by all instances.
     */
    public static Annotation cachedClickAnnotation;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;

    static {
        initClickStaticPart();
    }

    public PictureNineShareClickListener(CommunityListAdapter adapter, CommunityListItemBean item,
                                                ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    public static void initClickStaticPart() {
        Factory factory = new Factory("CommunityListAdapter.java", PictureNineShareClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$74", "android.view.View", "v", "", "void"), 1389);
    }

    /**
     * A failure to read the target is printed and leaves null, which is still passed to the
     * aspect's check along with the annotation's interval value.
     */
    public static final void handleIntervalClick(final PictureNineShareClickListener ajc$this, View view, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            try {
                // Uses the first join point argument as the view when arguments exist, otherwise
                // the parameter. A throw during notification lands in the outer catch, which
                // prints it, so no report follows.
                if (proceedingJoinPoint.getArgs() != null) {
                    notifyCommunityItemClick(ajc$this, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    notifyCommunityItemClick(ajc$this, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reports only for a non-null View first argument whose report_event_click_tag
                    // holds a ReportViewClick; anything else returns without reporting, and
                    // exceptions thrown while reporting are discarded.
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag == null || !(tag instanceof ReportViewClick)) {
                            return;
                        }
                        ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                ((ReportViewClick) tag).getEventBean());
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedClickAnnotation;
            // Reflection runs only on the first click; the cached annotation, value 500, serves
            // later ones.
            if (annotation == null) {
                annotation = PictureNineShareClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickAnnotation = annotation;
            }
            handleIntervalClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw is never executed; it only makes the catch end
            // in a throw.
            RuntimeException rethrow = rethrow(throwable);
            throw rethrow;
        }
    }

    /**
     * Calls the adapter's item click listener, when one is set, with the stored item and position
     * info; the view and join point are not used.
     */
    public static final void notifyCommunityItemClick(PictureNineShareClickListener listener, View view, JoinPoint joinPoint) {
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.item, listener.posInfo);
        }
    }

    // 不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable, checked or unchecked, escape unchanged with
        // no throws clause needed at the call site.
        throw (T) thrown;
    }

}
