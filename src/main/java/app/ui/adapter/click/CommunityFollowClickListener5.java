/*
 * Tells the community list adapter's item click listener that the follow state of an item's author
 * should change when the follow control is tapped, gated by a 500 ms click-interval check. onClick
 * creates a join point carrying this listener and the view, then caches the interval annotation.
 * It passes both to checkIntervalAndClick, which calls performClick and then the tag-based click
 * report only when the aspect's check approves. The shared static join point part is prepared in
 * the static initializer.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityFollowClickListener5 implements View.OnClickListener {
    public final CommunityListAdapter presenter;
    public final CommunityListItemBean bean;

    public CommunityFollowClickListener5(CommunityListAdapter presenter, CommunityListItemBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    public static Annotation onClickAnnotation;
    /**
     * Static join point description shared by every instance. It is null until initJoinPoints runs
     * from the static block, which happens before any instance exists.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    // Builds the join point metadata used by the click interval aspect
    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityFollowClickListener5.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$111",
                        "android.view.View", "v", "", "void"), 1917);
    }

    public static final void checkIntervalAndClick(CommunityFollowClickListener5 communityFollowClickListener5, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // For onClick this is 500, taken from its @ClickInterval(500L) annotation.
        long value = interval.value();
        Object target;
        try {
            // If the target cannot be read, the stack trace is printed and the check still runs
            // with a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    performClick(communityFollowClickListener5, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(communityFollowClickListener5, view, proceedingJoinPoint);
                }
                // Reports the click when the view carries a report tag
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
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
            } catch (Throwable e) {
                // Swallows any failure from the callback path after printing it, so a tap never
                // crashes the caller of onClick.
                e.printStackTrace();
            }
        }
    }

    static {
        // Runs once per class load, so onClickStaticPart is ready before the first onClick builds
        // a join point from it.
        initJoinPoints();
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            // A new join point is built on every tap, with this listener as both the executing
            // object and the target and the view as its one argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) point;
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = CommunityFollowClickListener5.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            checkIntervalAndClick(this, view, point, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // rethrow throws the caught throwable itself, so this throw statement is never
            // reached. It only ends the method for the language's flow rules.
            throw rethrow(thrown);
        }
    }

    public static final void performClick(CommunityFollowClickListener5 communityFollowClickListener5, View view, JoinPoint joinPoint) {
        // Needs a listener on the adapter and author info on the bean; with either one null the
        // tap is ignored.
        if (CommunityListAdapter.getItemClickListener(communityFollowClickListener5.presenter) != null && communityFollowClickListener5.bean.getUserInfo() != null) {
            // The flag is true exactly when getFollowStatus() returns 0: status 0 gives true and
            // status 1 gives false, sent with the author's uuid.
            CommunityListAdapter.getItemClickListener(communityFollowClickListener5.presenter).onFollowChanged(communityFollowClickListener5.bean.getUserInfo().getUuid(), communityFollowClickListener5.bean.getFollowStatus() == 0);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
