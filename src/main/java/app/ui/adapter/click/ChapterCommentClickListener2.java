/*
 * Opens the comment detail screen for one comment item when its view is clicked, gated by an
 * interval check and followed by optional click reporting. The static initializer builds one
 * shared join point description; each onClick wraps the click in a join point, gets the
 * ClickIntervalAop instance and the cached @ClickInterval annotation, and passes them to
 * handleClick. handleClick asks the aspect's check whether to go on, runs openCommentDetail, then
 * reports the click if the view carries a report tag. Every instance shares the static join point
 * part and the annotation.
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
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChapterCommentClickListener2 implements android.view.View.OnClickListener {
    /**
     * The Adapter.
     */
    public final                CommentListAdapter2 adapter;
    /**
     * The Comment item.
     */
    public final                CartoonCommentItem  commentItem;
    
    static {
        // Fills clickStaticPart at class load, before any onClick reads it. The static fields
        // below have no initializer, so this value survives; giving them '= null' would reset it,
        // because static initializers run in textual order.
        createJoinPoints();
    }
    
    public static /* synthetic */     JoinPoint.StaticPart                   clickStaticPart;
    public static /* synthetic */     Annotation                             clickIntervalAnnotation;
    
    /**
     * Instantiates a new Chapter comment click listener 2.
     *
     * @param adapter     the adapter
     * @param commentItem the comment item
     */
    public ChapterCommentClickListener2(CommentListAdapter2 adapter, CartoonCommentItem commentItem) {
        this.adapter = adapter;
        this.commentItem = commentItem;
    }
    
    public static void createJoinPoints() {
        Factory joinPointFactory =
                new Factory("CommentListAdapter2.java", ChapterCommentClickListener2.class);
        // Describes a void onClick(View) execution whose parameter is named v; these strings only
        // travel with each join point and do not decide which action handleClick runs.
        clickStaticPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommentListAdapter2$3", "android.view.View", "v", "", "void"), 68);
    }
    
    /**
     * On click.
     *
     * @param av the av
     */
    @Override
    @ClickInterval(500)
    public void onClick(android.view.View av) {
        try {
            // The listener is both the executing object and the target, and av is the only
            // argument, so getArgs() later returns [av].
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this,
                    this, av);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // Only the first click takes this path. If onClick(View) were renamed or retyped,
            // getDeclaredMethod would throw NoSuchMethodException, which goes out through rethrow.
            if (annotation == null) {
                annotation = ChapterCommentClickListener2.class
                        .getDeclaredMethod("onClick",
                                View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            handleClick(this, av, joinPoint, aspectOf,
                    proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    public static final void handleClick(ChapterCommentClickListener2 listener, android.view.View view,
                                         JoinPoint joinPoint,
                                         ClickIntervalAop aspectOf,
                                         ProceedingJoinPoint proceedingJoinPoint,
                                         ClickInterval clickInterval) {
        // The interval is 500 for this listener. It goes with the target to the aspect's check,
        // and nothing below runs unless that check returns true.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, interval, target)) {
            try {
                // Because the args are [av], args[0] is the clicked view. The else branch uses the
                // view passed in directly.
                if (proceedingJoinPoint.getArgs() != null) {
                    openCommentDetail(listener, (android.view.View)
                            proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openCommentDetail(listener, view, proceedingJoinPoint);
                }
                
                // Report the click when the clicked view carries a report tag
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    
                    if (args != null && args.length > 0 && args[0] != null) {
                        if (args[0] instanceof View) {
                            View tagView = (View) args[0];
                            Object tag = tagView.getTag(R.id.report_event_click_tag);
                            // Only a ReportViewClick stored under R.id.report_event_click_tag is
                            // reported, and its fields go to ReportData as is. If
                            // openCommentDetail threw, the outer catch prints the error and this
                            // report is skipped.
                            if (tag != null && tag instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                            }
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
    
    /**
     * Open comment detail.
     *
     * @param listener the listener
     * @param view     the view
     */
    public static final void openCommentDetail(ChapterCommentClickListener2 listener, android.view.View view,
                                               JoinPoint joinPoint) {
        Intent intent = CommentDetailActivity.newIntent(CommentListAdapter2.contextOf(listener.adapter), listener.commentItem.getArticleId());
        // The article id comes from the final commentItem, so a listener always opens the item it
        // was built with. NEW_TASK lets startActivity work even when the adapter's context is not
        // an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommentListAdapter2.contextOf(listener.adapter).startActivity(intent);
    }
    
    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unwrapped. The RuntimeException return type only lets callers write 'throw
        // rethrow(...)' and is never returned.
        throw (T) thrown;
    }
}
