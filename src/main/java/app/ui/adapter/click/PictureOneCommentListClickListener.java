/*
 * Forwards a tap on a community list item to the list adapter's item listener, behind a
 * click-interval check. onClick builds an AspectJ join point for the tap and gives aroundOnClick
 * the ClickIntervalAop instance and the cached ClickInterval annotation. When the check allows the
 * tap, handleClick passes the item bean, a constant true and the stored position info to
 * onItemClick, and a click report may then follow from the view's tag. The static initializer sets
 * the join-point part, which must happen before the first click.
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

public class PictureOneCommentListClickListener implements View.OnClickListener {
    /**
     * Join-point static part for onClick, created once in ajc$preClinit.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Cached ClickInterval annotation, shared by every instance and null until the first click.
     */
    public static Annotation ajc$anno$0;
    /**
     * Adapter whose item listener receives the click.
     */
    public final CommunityListAdapter adapter;
    /**
     * Item passed unchanged as the first argument of onItemClick.
     */
    public final CommunityListItemBean bean;
    /**
     * Position info fixed at construction and forwarded as the last argument of onItemClick.
     */
    public final ReportPosInfo posInfo;

    public PictureOneCommentListClickListener(CommunityListAdapter adapter, CommunityListItemBean bean, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.bean = bean;
        this.posInfo = posInfo;
    }
 
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // v is the join point's only argument, and this listener is both this and target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // Only looked up while the cache is empty; later clicks reuse the same annotation,
                // with value 500.
                annotation = PictureOneCommentListClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            aroundOnClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Lets any throwable, including checked ones from reflection, leave onClick as-is.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the click body only when the ClickInterval check passes, then reports the click from the view's tag.
    public static final void aroundOnClick(PictureOneCommentListClickListener communityItemClickListener19, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            // If the target lookup fails, null is checked instead.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A false check means the tap produces no listener call and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Because args is non-null, argument 0, which is v, is the view used.
                    handleClick(communityItemClickListener19, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    handleClick(communityItemClickListener19, view, proceedingJoinPoint);
                }
                // Runs only after handleClick returns normally.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // A report is made only for a ReportViewClick under
                        // report_event_click_tag, and errors in this step are swallowed.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception unused) {
                }
            } catch (Throwable th) {
                // Printed and swallowed, so a failing listener also suppresses the click report.
                th.printStackTrace();
            }
        }
    }

    public static final void handleClick(PictureOneCommentListClickListener communityItemClickListener19, View view, JoinPoint joinPoint) {
        // Without an item listener the tap is a no-op, though the tag-based report still runs.
        if (CommunityListAdapter.getItemClickListener(communityItemClickListener19.adapter) != null) {
            // The second argument is always true for this listener.
            CommunityListAdapter.getItemClickListener(communityItemClickListener19.adapter).onItemClick(communityItemClickListener19.bean, true, communityItemClickListener19.posInfo);
        }
    }

    static {
        // Runs ajc$preClinit at class load so onClick never sees a null static part.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", PictureOneCommentListClickListener.class);
        // Describes the join point as the execution of a public void onClick(View v).
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$11", "android.view.View", "v", "", "void"), 512);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
