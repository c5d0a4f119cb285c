/*
 * Throttles clicks on a comment entry. When a click is allowed, it passes the commenter's uuid to
 * the click listener held by CommentListAdapter and then records a click event. onClick wraps the
 * click in an AspectJ join point and passes it, together with the ClickIntervalAop aspect and the
 * @ClickInterval annotation, to onClickTriggered. There, the aspect's check decides whether
 * replyToUser and the report step run. The join point static part and the cached annotation are
 * static and shared by every instance, so the static block must fill clickJoinPoint before the
 * first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AllCommentsClickListener2 implements View.OnClickListener {
    /**
     * The registered listener is looked up from this adapter on every click, so a listener set
     * after construction is still used.
     */
    public final CommentListAdapter adapter;

    public final CartoonCommentItem item;

    public AllCommentsClickListener2(CommentListAdapter adapter, CartoonCommentItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // Woven ClickInterval advice: build the join point, look up the annotation once, then run the throttled body
        try {
            // The view is stored as the join point's only argument, so getArgs later yields a
            // one-element array holding v.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop behavior = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedClickInterval;
            // Reflection runs only while the static cache is empty, normally on the first click of
            // any instance; later clicks reuse the same annotation object.
            if (annotation == null) {
                annotation = AllCommentsClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickInterval = annotation;
            }
            onClickTriggered(this, v, joinPoint, behavior, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so checked throwables leave onClick without
            // a throws clause; the throw keyword tells the compiler this branch ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Does nothing when the adapter has no listener. getUserInfo is not checked, so a missing user
     * info throws; onClickTriggered catches and prints that, and the report step is then skipped.
     */
    public static final void replyToUser(AllCommentsClickListener2 listener, final View v, JoinPoint joinPoint)
    {
        if(CommentListAdapter.clickListenerOf(listener.adapter) != null)
        {
            CommentListAdapter.clickListenerOf(listener.adapter).onUserIdClick(listener.item.getUserInfo().getUuid());
        }
    }

    public static Annotation cachedClickInterval;

    /**
     * Builds the static part for the execution of a public void onClick(View v); the declaring
     * type recorded is the given string, not this class.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("AllCommentsAdapter.java", AllCommentsClickListener2.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AllCommentsAdapter$3", "android.view.View", "v", "", "void"), 106);
    }

    public static final void onClickTriggered(final AllCommentsClickListener2 listener,final android.view.View v,final JoinPoint joinPoint,final ClickIntervalAop behavior,final ProceedingJoinPoint proceedingJoinPoint,final ClickInterval annotation){
        // The interval comes from the annotation on onClick, 500 here. Only a true result from the
        // aspect's check, given this interval and the click target, leads into the body.
        long behaviorIntervalTime = annotation.value();
        boolean codeCheck = false;
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        codeCheck = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(behavior, behaviorIntervalTime, target);
        if(codeCheck){
            try {
                // Both branches hand over the clicked view, because the join point's argument and
                // v come from the same onClick call.
                if(proceedingJoinPoint.getArgs() != null){
                    replyToUser(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    replyToUser(listener, v, proceedingJoinPoint);
                }
                //上报
                try{
                    // Reporting runs only if replyToUser returned normally. It needs a
                    // ReportViewClick stored under report_event_click_tag on the clicked view, and
                    // any exception here is dropped without output.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if(args != null && args.length > 0 && args[0] != null && args[0] instanceof View){
                        View clickedView = (View)args[0];
                        Object object = clickedView.getTag(R.id.report_event_click_tag);
                        if(object != null && object instanceof ReportViewClick){
                            ReportData.getInstance().createClickData(((ReportViewClick) object).getEvent(),((ReportViewClick) object).getFromPage(),((ReportViewClick) object).getPosChain(),((ReportViewClick) object).getPageBean(),((ReportViewClick) object).getPosBean(),((ReportViewClick) object).getEventBean());
                        }
                    }
                }catch (Exception e){

                }


            } catch (Throwable e) {
                // Throwables from the body or the report step are printed and swallowed, so a
                // failing click never reaches the caller of onClick.
                e.printStackTrace();
            }


        }
    }

    /**
     * Must stay above the static block: static initializers run in source order, so this null
     * assignment runs first and initJoinPoints then overwrites it. Placing the block above would
     * reset the field to null.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
