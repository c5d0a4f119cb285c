/*
 * Handles a tap on a community list item, gated by the click-interval aspect and followed by a
 * click report. Each instance holds the adapter, the item and its report position info captured
 * when the listener was made. onClick builds a join point, gets the aspect and the cached
 * @ClickInterval annotation, then calls handleIntervalClick. That method forwards the item to the
 * adapter's item click listener only if the aspect's check passes, then reports the click from the
 * view's ReportViewClick tag if one is present. The static part and the annotation cache are
 * static and shared by all instances.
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

public class CommunityListItemClickListener5 implements View.OnClickListener {
    /**
     * Set once by the static initializer and reused by every join point built in onClick.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Lazily filled on the first click; null until then.
     */
    public static Annotation cachedClickAnnotation;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;

    static {
        initClickStaticPart();
    }

    public CommunityListItemClickListener5(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    public static void initClickStaticPart() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityListItemClickListener5.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$26", "android.view.View", "v", "", "void"), 709);
    }

    /**
     * The aspect's check receives the annotation value and the join point target; if reading the
     * target throws, the error is printed and null is passed instead.
     */
    public static final void handleIntervalClick(final CommunityListItemClickListener5 ajc$this, View view, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            try {
                // Prefers the view from the join point's arguments and falls back to the parameter
                // only when the arguments are null. If the notification throws, the outer catch
                // prints it and the report below is skipped.
                if (proceedingJoinPoint.getArgs() != null) {
                    notifyCommunityItemClick(ajc$this, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    notifyCommunityItemClick(ajc$this, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Only a non-null View first argument with a ReportViewClick stored under
                    // report_event_click_tag produces a report; a missing or foreign tag returns
                    // quietly, and reporting exceptions are ignored.
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag == null || !(tag instanceof ReportViewClick)) {
                            return;
                        }
                        ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Override // android.view.View.OnClickListener
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedClickAnnotation;
            // The reflective lookup happens once; afterwards the annotation, value 500, comes from
            // the static cache.
            if (annotation == null) {
                annotation = CommunityListItemClickListener5.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickAnnotation = annotation;
            }
            handleIntervalClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // rethrow always throws, so this line never completes; it only gives the catch block a
            // throw statement.
            RuntimeException rethrow = rethrow(throwable);
            throw rethrow;
        }
    }

    /**
     * Does nothing when the adapter has no item click listener; otherwise passes the stored item
     * and position info, not anything read from the view.
     */
    public static final void notifyCommunityItemClick(CommunityListItemClickListener5 listener, View view, JoinPoint joinPoint) {
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.item, listener.posInfo);
        }
    }

    // 不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no check and the caught throwable escapes as is,
        // checked exceptions included, without a throws clause at the caller.
        throw (T) thrown;
    }

}
