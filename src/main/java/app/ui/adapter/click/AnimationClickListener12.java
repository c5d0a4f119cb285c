/*
 * Throttles and dispatches clicks on an animation block, then reports them. A static join point
 * describing an onClick(View) execution is built once when the class loads. Each click wraps it
 * with this listener and the clicked view, reads the @ClickInterval value of this class's own
 * onClick, and passes everything to handleClick. handleClick lets the interval aspect decide
 * whether the click goes ahead, forwards one animation to the adapter's item click listener, and
 * then files a click report from the view's tag.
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
import java.lang.reflect.Method;

public class AnimationClickListener12 implements View.OnClickListener {
    public final BlockAnimation animation;
    public final AnimationListAdapter adapter;

    public static JoinPoint.StaticPart joinPoint = null;
    public static Annotation clickAnnotation;

    
    public AnimationClickListener12(AnimationListAdapter adapter, BlockAnimation animation) {
        this.adapter = adapter;
        this.animation = animation;
    }

    
    public static void initJoinPoints() {
        Factory factory = new Factory("AnimationAdapter.java", AnimationClickListener12.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AnimationAdapter$9", "android.view.View", "v", "", "void"),
                430);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint_ = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint_;
            Annotation tempInfo = clickAnnotation;
            if (tempInfo == null) {
                try {
                    // Must name onClick with exactly one View parameter; if that signature
                    // changes, getDeclaredMethod throws and rethrow lets the exception leave
                    // onClick unchecked.
                    Method method = AnimationClickListener12.class.getDeclaredMethod("onClick", View.class);
                    tempInfo = method.getAnnotation(ClickInterval.class);
                    clickAnnotation = tempInfo;
                } catch (Throwable ex) {
                    throw rethrow(ex);
                }
            }
            handleClick(this, v, joinPoint_, aspect, proceedingJoinPoint, (ClickInterval) tempInfo);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public static final void handleClick(AnimationClickListener12 clickListener, View v, JoinPoint joinPoint_,
                                    ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval tempInfo) {
        long j = tempInfo.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
        // When the aspect's check, given the annotation value (500 here) and the target, returns
        // false, the click is dropped with no dispatch and no report.
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, j, target)) {
            return;
        }
        try {
            if (proceedingJoinPoint.getArgs() != null) {
                dispatchItemClick(clickListener, (View) proceedingJoinPoint.getArgs()[0], joinPoint_);
            } else {
                dispatchItemClick(clickListener, v, joinPoint_);
            }
            // 上报点击事件
            try{
                // Reporting runs only after dispatch returns normally. A dispatch exception is
                // printed by the outer catch and skips this step, and any exception inside this
                // block is swallowed.
                Object[] param =  proceedingJoinPoint.getArgs();
                if(param != null && param.length>0 && param[0] != null){
                    if (!(param[0] instanceof View)) {
                        return;
                    }
                    View view = (View)param[0];
                    Object tag = view.getTag(R.id.report_event_click_tag);
                    if(tag != null && tag instanceof ReportViewClick){
                        ReportData.getInstance().createClickData(
                                ((ReportViewClick) tag).getEvent(),
                                ((ReportViewClick) tag).getFromPage(),
                                ((ReportViewClick) tag).getPosChain(),
                                ((ReportViewClick) tag).getPageBean(),
                                ((ReportViewClick) tag).getPosBean(),
                                ((ReportViewClick) tag).getEventBean());
                    }
                }
            }catch(Exception e){

            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * 动漫列表Item点击
     *
     * @param view          组件View
     */
    
    public static final void dispatchItemClick(AnimationClickListener12 listener, View view, JoinPoint joinPoint) throws NoSuchMethodException {
        // Sends the element at index 3 of the animation's list, so the list needs at least four
        // entries; a shorter one throws IndexOutOfBoundsException, which handleClick prints. With
        // no item click listener set, nothing happens.
        if (null != AnimationListAdapter.getItemClickListener(listener.adapter)) {
            AnimationListAdapter.getItemClickListener(listener.adapter).onAnimationClick(listener.animation.getList().get(3));
        }
    }

    /**
     * Throws any Throwable unchecked: the cast to T is erased, and the RuntimeException return
     * type lets callers write throw rethrow(ex) as a statement that ends the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T)ex;
    }

    static {
        // Runs at class load, before any instance exists, so onClick never sees a null join point.
        initJoinPoints();
    }
}
