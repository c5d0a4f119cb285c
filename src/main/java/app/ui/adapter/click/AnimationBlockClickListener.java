/*
 * Handles a click on an animation block. onClick wraps the clicked view in an AspectJ join point,
 * reads its own @ClickInterval value and passes both to clickWithIntervalWithAnnotate. That method
 * asks ClickIntervalAop whether the click may run. If it may, dispatchAnimationClick forwards the
 * block's fifth list entry to the adapter's item click listener, and a click event is then
 * reported from the view's report tag. The static join-point description and the cached annotation
 * are shared by every instance.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockAnimation;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AnimationBlockClickListener implements View.OnClickListener {
    /**
     * Adapter whose item click listener receives the click, read through
     * AnimationListAdapter.getItemClickListener.
     */
    public final AnimationListAdapter adapter;
    /**
     * Block whose list supplies the entry that is passed on.
     */
    public final BlockAnimation animation;

    public AnimationBlockClickListener(AnimationListAdapter adapter, BlockAnimation animation) {
        this.adapter = adapter;
        this.animation = animation;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // The join point carries this listener as both this and target, and the clicked view as
        // its only argument, so getArgs()[0] later yields v.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickIntervalAop aop = ClickIntervalAop.aspectOf();
        try {
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            // The annotation is found by reflection on the first click and cached in the static
            // field for later clicks; a failed lookup throws NoSuchMethodException, which the
            // catch below rethrows unchecked.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = AnimationBlockClickListener.class.getDeclaredMethod("onClick", android.view.View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            ClickInterval annotate = (ClickInterval) annotation;
            clickWithIntervalWithAnnotate(this, v, joinPoint, aop, pjp, annotate);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Static description of onClick, set by ajc$preClinit when the class initialises and shared by
     * every join point built in onClick.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Annotation ajc$anno$0 = null;

    /**
     * Builds the static part naming onClick, its View parameter v and its void return; it runs
     * from the static block, so makeJP never sees a null static part.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("AnimationAdapter.java", AnimationBlockClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AnimationAdapter$10", "android.view.View", "v", "", "void"), 450);
    }
    static {
       ajc$preClinit();
    }

    public static final void dispatchAnimationClick(AnimationBlockClickListener listener, View v, JoinPoint joinPoint) throws java.lang.NoSuchMethodException {
        // With no item click listener set on the adapter, the click does nothing.
        if (AnimationListAdapter.getItemClickListener(listener.adapter) != null) {
            // Index 4 needs at least five entries; a shorter list throws
            // IndexOutOfBoundsException, which clickWithIntervalWithAnnotate catches and prints.
            AnimationListAdapter.getItemClickListener(listener.adapter).onAnimationClick(listener.animation.getList().get(4));
        }
    }


    // 点击间隔校验通过后才执行点击逻辑，并上报点击事件
    public static final void clickWithIntervalWithAnnotate(AnimationBlockClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotate) {
        // With @ClickInterval(500) on onClick, interval is 500.
        long interval = annotate.value();
        Object object =null;
        try{
            // The target is the listener itself, as given to makeJP, and goes to the aspect's
            // check together with the interval.
            object=proceedingJoinPoint.getTarget();
        }catch (Exception e){
            e.printStackTrace();
        }
        // The click runs and is reported only when the check returns true; otherwise it is dropped
        // with no output.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, object)) {
            try {
                // getArgs() holds the view passed to makeJP, so this branch hands dispatch the
                // same view as v.
                if (proceedingJoinPoint.getArgs() != null) {
                    dispatchAnimationClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    dispatchAnimationClick(listener, v, proceedingJoinPoint);
                }
                try {
                    Object temp = null;
                    //参数是OnClick方法体的参数
                    if (proceedingJoinPoint.getArgs() != null && proceedingJoinPoint.getArgs().length > 0 && proceedingJoinPoint.getArgs()[0] != null && proceedingJoinPoint.getArgs()[0] instanceof View) {
                        // The tag is read only after dispatch succeeds; if dispatch throws, the
                        // outer catch skips reporting.
                        temp = ((View) proceedingJoinPoint.getArgs()[0]).getTag(R.id.report_event_click_tag);
                    }
                    ReportViewClick reportViewClick = null;
                    if (temp != null && (temp instanceof ReportViewClick)) {
                        reportViewClick = (ReportViewClick) temp;

                        // Only a ReportViewClick tag is reported, its six fields passed to
                        // ReportData unchanged; failures here are swallowed by the empty catch and
                        // never reach the outer handler.
                        ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Dispatch errors are printed, not rethrown, so onClick returns normally.
                e.printStackTrace();
            }
        }
    }

    // 不声明受检异常地原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave a method that declares none; the
        // RuntimeException return type only lets callers write throw rethrow$(e).
        throw (T) thrown;
    }
}
