/*
 * Passes a community list item to the owning adapter's item click listener, along with true and
 * the item's position info, once the ClickIntervalAop check lets the click through, and then logs
 * the click. onClick builds an AspectJ join point holding the clicked view. It hands that join
 * point, the aspect and the @ClickInterval annotation to aroundClick. aroundClick runs the check,
 * calls performClick, and reports a ReportViewClick tag from the view. The join point part is
 * built in the static initializer and the annotation is cached on first use; both belong to the
 * class.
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

public class PictureNineCommentListClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStatic = null;
    public static Annotation clickAnnotation;
    public final CommunityListAdapter owner;
    /**
     * The item captured when the listener was created; the click forwards this object, not a fresh
     * lookup in the adapter.
     */
    public final CommunityListItemBean bean;
    /**
     * Position info forwarded unchanged with the item.
     */
    public final ReportPosInfo posInfo;

    static {
        initJoinPoints();
    }

    public PictureNineCommentListClickListener(CommunityListAdapter owner, CommunityListItemBean bean, ReportPosInfo posInfo) {
        this.owner = owner;
        this.bean = bean;
        this.posInfo = posInfo;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", PictureNineCommentListClickListener.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$71", "android.view.View", "v", "", "void"), 1362);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            // The listener serves as both this and target, with the view as the only argument, so
            // getArgs returns exactly that view in aroundClick.
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = PictureNineCommentListClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void performClick(PictureNineCommentListClickListener listener, View view, JoinPoint joinPoint) {
        // Without an item click listener the click does nothing here, but aroundClick still goes
        // on to report the tag on the view.
        if (CommunityListAdapter.getItemClickListener(listener.owner) != null) {
            CommunityListAdapter.getItemClickListener(listener.owner).onItemClick(listener.bean, true, listener.posInfo);
        }
    }

    // Runs the click only when ClickIntervalAop allows it, then reports the click tagged on the view.
    public static final void aroundClick(PictureNineCommentListClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The check receives 500 from @ClickInterval(500) and the target; a false result skips
        // both the click and its report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(listener, view, proceedingJoinPoint);
                }
                try {
                    // The arguments are read again and checked for length, null and type before
                    // the tag is looked up, so a missing tag or a tag of another type simply skips
                    // the report.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                // Anything thrown by performClick is printed and dropped; it never reaches the
                // caller of onClick.
                throwable.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
