/*
 * Handles a click on an animation item by passing it through a click-interval check, forwarding
 * entry 3 of the animation block's list to the adapter's item listener, and then recording a click
 * report. onClick builds an AspectJ join point from the static part set up when the class loads.
 * It also fetches the ClickIntervalAop aspect and the ClickInterval annotation, which is cached
 * after the first click, and hands them all to handleClickInterval. That method calls
 * dispatchAnimationClick only when the aspect's check passes, then reads the clicked view's report
 * tag. The pointcut and annotation fields are static, so every instance shares them.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockAnimation;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class AnimationClickListener10 implements View.OnClickListener {
    /**
     * Adapter whose item click listener receives the click. The listener is read at click time, so
     * one set after this object was built is still used.
     */
    public final AnimationListAdapter adapter;

    /**
     * Block whose list supplies the entry passed on when the item is clicked.
     */
    public final BlockAnimation animation;

    public AnimationClickListener10(AnimationListAdapter adapter, BlockAnimation animation) {
        this.adapter = adapter;
        this.animation = animation;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // 在点击事件前后插入执行代码
        try {
            // The view is the join point's only argument, so point.getArgs() later returns an
            // array holding v. The target is this listener.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) joinPoint;
            // The annotation is looked up by reflection on the first click only and kept in the
            // static field for later clicks of any instance. Its value of 500 becomes the interval
            // handed to the check.
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = AnimationClickListener10.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
            }
            handleClickInterval(this, v, joinPoint, aspect, point, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so a NoSuchMethodException from the
            // lookup, or anything else thrown here, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static final void handleClickInterval(final AnimationClickListener10 animationClickListener10, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint point, ClickInterval clickInterval) {
        // With @ClickInterval(500) on onClick, this is 500.
        long time = clickInterval.value();
        Object target = null;
        try {
            // This returns the listener given as target to makeJP. If reading it fails, the error
            // is printed and null goes to the check.
            target = point.getTarget();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Dispatch and reporting run only when the aspect's check returns true. Otherwise the
        // click does nothing.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, time, target)) {
            try {
                // getArgs holds v here, so both branches pass the same view.
                if ((point.getArgs() != null)){
                    dispatchAnimationClick(animationClickListener10, (View) point.getArgs()[0], joinPoint);
                }else {
                    dispatchAnimationClick(animationClickListener10, v, joinPoint);
                }
                // Reached only when dispatch did not throw, so a failing dispatch also skips the
                // report. Any failure inside the report is swallowed without a trace.
                try {
                    Object[] args = point.getArgs();
                    if (args != null && args.length > 0) {
                        if (args[0] != null && args[0] instanceof View){
                            // The report data comes from a ReportViewClick stored on the view
                            // under report_event_click_tag. A view without that tag sends no
                            // report.
                            Object object = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (object != null && object instanceof ReportViewClick){
                                ReportData.getInstance().createClickData(
                                        ((ReportViewClick) object).getEvent(),
                                        ((ReportViewClick) object).getFromPage(),
                                        ((ReportViewClick) object).getPosChain(),
                                        ((ReportViewClick) object).getPageBean(),
                                        ((ReportViewClick) object).getPosBean(),
                                        ((ReportViewClick) object).getEventBean());
                            }
                        }

                    }
                }catch (Exception e) {

                }
            }catch (Throwable throwable) {
                // Errors from dispatch, such as a list that is too short, end here and are only
                // printed.
                throwable.printStackTrace();
            }
        }
    }

    public static final void dispatchAnimationClick(final AnimationClickListener10 clickListener, View v, JoinPoint joinPoint) throws NoSuchMethodException {
        if (AnimationListAdapter.getItemClickListener(clickListener.adapter) != null) {
            // This always passes entry 3 of the block's list. A list with fewer than four entries,
            // or another type there, throws, and handleClickInterval prints the error. With no
            // item listener set the click is dropped.
            AnimationListAdapter.getItemClickListener(clickListener.adapter).onAnimationClick(clickListener.animation.getList().get(3));
        }
    }

    /**
     * Aop
     * 方法切面配置
     */
    public static JoinPoint.StaticPart clickPointcut;
    public static Annotation clickIntervalAnnotation;
    static {
        initPointcut();
    }
    public static void initPointcut(){
        // Runs from the static initializer, so clickPointcut exists before the first onClick reads
        // it.
        Factory clickFactory = new Factory("AnimationAdapter.java", AnimationClickListener10.class);
        clickPointcut = clickFactory.makeSJP("method-execution",
                clickFactory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.AnimationAdapter$5", "android.view.View",
                        "v", "", "void"), 345);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
