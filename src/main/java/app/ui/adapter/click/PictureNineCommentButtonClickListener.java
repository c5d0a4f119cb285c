/*
 * Forwards a click to the adapter's item click listener with the item, true and its report
 * position, the same call CommunityListItemClickListener4 makes. onClick wraps this listener and
 * the view in an AspectJ join point. interceptClick lets performListItemClick run only when
 * ClickIntervalAop's check passes, and afterwards reports a ReportViewClick tag found on the view.
 * The static join point is created at class load, and the @ClickInterval annotation is read by
 * reflection once and cached.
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

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PictureNineCommentButtonClickListener implements View.OnClickListener {
    /**
     * The adapter; its item click listener is looked up on every click, so no listener reference
     * is kept in this object.
     */
    public final CommunityListAdapter listener;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;

    public PictureNineCommentButtonClickListener(CommunityListAdapter listener, CommunityListItemBean item,
                                                ReportPosInfo posInfo) {
        this.listener = listener;
        this.item = item;
        this.posInfo = posInfo;
    }

    static {
        initJoinPoints();
    }

    /**
     * Built once by initJoinPoints and reused as the static part of every per-click join point.
     */
    public static JoinPoint.StaticPart joinPoint;

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", PictureNineCommentButtonClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$72", "android.view.View", "v", "", "void"), 1371);
    }

    public static Annotation cachedAnnotation;

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The resulting getArgs returns an array holding v, and getTarget returns this
            // listener.
            JoinPoint joinPoint = Factory.makeJP(PictureNineCommentButtonClickListener.joinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation cachedAnnotation = PictureNineCommentButtonClickListener.cachedAnnotation;
            if (cachedAnnotation == null) {
                cachedAnnotation = PictureNineCommentButtonClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                PictureNineCommentButtonClickListener.cachedAnnotation = cachedAnnotation;
            }
            // Uses the cached annotation, so the value handed to check comes from this method's
            // @ClickInterval.
            interceptClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) cachedAnnotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Runs the click only when the interval check passes, then reports the view's click tag.
    public static final void interceptClick(PictureNineCommentButtonClickListener clickListener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        long value = annotation.value();
        Object target = null;
        try {
            // Any exception is printed; check then receives null as the target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    performListItemClick(clickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performListItemClick(clickListener, v, proceedingJoinPoint);
                }
                // Runs only if the click action did not throw; exceptions while reporting are
                // ignored.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                // Printed, not rethrown, so a failing click never escapes onClick.
                throwable.printStackTrace();
            }
        }
    }

    public static final void performListItemClick(PictureNineCommentButtonClickListener clickListener, View v, JoinPoint joinPoint) {
        // A null listener turns the click into a no-op.
        if (CommunityListAdapter.getItemClickListener(clickListener.listener) != null) {
            CommunityListAdapter.getItemClickListener(clickListener.listener).onItemClick(clickListener.item, true, clickListener.posInfo);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable proceed) throws T {
        // With T inferred as RuntimeException, callers need no throws clause for checked
        // throwables.
        throw (T) proceed;
    }
}
