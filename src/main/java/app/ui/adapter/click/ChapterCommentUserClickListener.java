/*
 * Opens the personal page of a chapter comment's author when it is tapped, but only after a
 * click-interval check allows the tap. onClick wraps the tap in an AspectJ join point and passes
 * it to aroundOnClick, along with the ClickIntervalAop instance and the cached ClickInterval
 * annotation. If the check passes, handleClick starts the activity, and a click report is then
 * built from the tapped view's tag. The static initializer must set the join-point part before the
 * first click arrives.
 */
package app.ui.adapter.click;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.PersonalActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChapterCommentUserClickListener implements View.OnClickListener {
    /**
     * Join-point description shared by every instance; ajc$preClinit sets it from the static
     * initializer, so it is non-null by the time onClick runs.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Cache for the ClickInterval annotation, shared by all instances; it stays null until the
     * first click reads it.
     */
    public static Annotation ajc$anno$0;
    /**
     * Adapter whose context is used both to build and to start the personal-page intent.
     */
    public final CommentListAdapter2 owner;
    /**
     * Comment whose author's uuid selects the page that opens.
     */
    public final CartoonCommentItem item;

    public ChapterCommentUserClickListener(CommentListAdapter2 owner, CartoonCommentItem item) {
        this.owner = owner;
        this.item = item;
    }
 
    @ClickInterval(500)
    @Override
    public void onClick(final View v) {
        try {
            // The listener is passed as both this and target, and v is the only argument, so
            // getArgs()[0] in aroundOnClick yields this same v.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // Reflection runs only while the cache is empty; with the 500 declared on onClick,
                // value() then returns 500 for every later click.
                annotation = ChapterCommentUserClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            aroundOnClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Rethrows checked failures, such as those from the reflective lookup, as-is without a
            // throws clause on onClick.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the click body only when the ClickInterval check passes, then reports the click from the view's tag.
    public static final void aroundOnClick(ChapterCommentUserClickListener chapterCommentUserClickListener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            // If getTarget throws, the interval check still runs, with a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the check returns false the tap is dropped entirely, and neither handleClick nor
        // the report runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // A non-null args array means the view handed on is the join point's first
                    // argument, not the view parameter.
                    handleClick(chapterCommentUserClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    handleClick(chapterCommentUserClickListener, view, proceedingJoinPoint);
                }
                // Reporting only happens after handleClick returns normally; an exception from
                // handleClick skips it.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // Only a ReportViewClick stored under report_event_click_tag yields a
                        // report, and any exception while reporting is swallowed.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception unused) {
                }
            } catch (Throwable th) {
                // Failures from handleClick are printed and not rethrown, so onClick still returns
                // normally.
                th.printStackTrace();
            }
        }
    }

    public static final void handleClick(ChapterCommentUserClickListener chapterCommentUserClickListener, View view, JoinPoint joinPoint) {
        // The uuid comes from the item's user info, and the owner's context is fetched here and
        // again below to launch.
        Intent intent = PersonalActivity.newIntent(CommentListAdapter2.contextOf(chapterCommentUserClickListener.owner), chapterCommentUserClickListener.item.getUserInfo().getUuid());
        // NEW_TASK lets the launch work even when the adapter's context is not an Activity, since
        // Android requires the flag in that case.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommentListAdapter2.contextOf(chapterCommentUserClickListener.owner).startActivity(intent);
    }

    static {
        // Must run before any instance handles a click, because onClick reads ajc$tjp_0.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommentListAdapter2.java", ChapterCommentUserClickListener.class);
        // Describes a public onClick that takes one View named v and returns void, as a
        // method-execution join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.ChapterCommentsAdapter$1", "android.view.View", "v", "", "void"), 50);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
