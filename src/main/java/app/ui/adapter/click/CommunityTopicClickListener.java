/*
 * Reports a tap on a topic cover to the header adapter's title listener, behind a click-interval
 * check. onClick wraps the tap in an AspectJ join point and passes the ClickIntervalAop instance
 * and the cached ClickInterval annotation to aroundOnClick. If the check passes, handleClick
 * builds a ReportPosInfo from the adapter's cover info and the stored position and hands it to the
 * listener. A separate click report is then built from the view's tag. The static initializer must
 * set the join-point part before any click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommunityTopicClickListener implements View.OnClickListener {
    /**
     * Join-point static part, created once in ajc$preClinit and used by every onClick.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Cached ClickInterval annotation, shared by all instances and null until the first click
     * reads it reflectively.
     */
    public static Annotation ajc$anno$0;
    /**
     * Adapter supplying the title listener, the cover info and the type index lookup.
     */
    public final CommunityHeaderAdapter owner;
    /**
     * Item position, fixed when the listener is created, that selects the type index used in the
     * report position.
     */
    public final int position;

    public CommunityTopicClickListener(CommunityHeaderAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
 
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // The listener is both this and target, and v is the only argument, so aroundOnClick
            // finds v at getArgs()[0].
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // Reflection runs only while the cache is empty; after that every click reuses the
                // same annotation with value 500.
                annotation = CommunityTopicClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            aroundOnClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the click body only when the ClickInterval check passes, then reports the click from the view's tag.
    public static final void aroundOnClick(CommunityTopicClickListener communityTopicClickListener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            // If the target cannot be read, the check receives null instead.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the check fails, neither the title report nor the tag-based click report happens.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Since args is non-null, the view passed on is argument 0, which is the v
                    // given to onClick.
                    handleClick(communityTopicClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    handleClick(communityTopicClickListener, view, proceedingJoinPoint);
                }
                // Reached only when handleClick completes; an exception there skips this report.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // Only views tagged with a ReportViewClick under report_event_click_tag
                        // are reported, and exceptions in this step are dropped.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception unused) {
                }
            } catch (Throwable th) {
                // Errors from handleClick are printed and swallowed, so onClick returns normally.
                th.printStackTrace();
            }
        }
    }

    public static final void handleClick(CommunityTopicClickListener communityTopicClickListener, View view, JoinPoint joinPoint) {
        // Both the title listener and the cover info must be non-null; otherwise the listener is
        // told nothing.
        if (CommunityHeaderAdapter.titleClickListenerOf(communityTopicClickListener.owner) != null && CommunityHeaderAdapter.coverInfoOf(communityTopicClickListener.owner) != null) {
            ReportPosInfo reportPosInfo = new ReportPosInfo();
            // The pos string joins a fixed prefix, the type index for the stored position, and
            // "_0"; a type index of 2 gives a string ending in "2_0".
            reportPosInfo.setPos("\u8bdd\u9898\u5c01\u9762_" + CommunityHeaderAdapter.typeIndexOf(communityTopicClickListener.owner, communityTopicClickListener.position) + "_0");
            // Content type is always the literal "schema" for this report.
            reportPosInfo.setContentType("schema");
            // The content id is the cover's forward URL.
            reportPosInfo.setContentId(CommunityHeaderAdapter.coverInfoOf(communityTopicClickListener.owner).getForwardUrl());
            // The same forward URL goes both as the first argument and inside reportPosInfo.
            CommunityHeaderAdapter.titleClickListenerOf(communityTopicClickListener.owner).onTitleReport(CommunityHeaderAdapter.coverInfoOf(communityTopicClickListener.owner).getForwardUrl(), reportPosInfo);
        }
    }

    static {
        // Fills ajc$tjp_0 at class load, before onClick can need it.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityTopicListAdapter.java", CommunityTopicClickListener.class);
        // Join-point signature: public, named onClick, one View parameter v, void return.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityTopicListAdapter$1", "android.view.View", "v", "", "void"), 92);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
