/*
 * Reloads the quality-goods list when the retry control is clicked, after a debounce check and
 * with optional click reporting. The class's static initializer builds the join-point description.
 * onClick creates a join point from it, gets the aspect and the ClickInterval annotation, and
 * calls onClickAroundAdvice. The advice runs onClickBody only when the aspect's check passes, and
 * afterwards reports the click if the view has a ReportViewClick tag. The static part and the
 * annotation cache are shared by every instance.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.QualityGoodsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class QualityGoodsClickListener implements View.OnClickListener {

    /**
     * Created once by initStaticParts when the class loads, and reused by every onClick to build
     * its join point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Stores onClick's ClickInterval annotation after the first reflective lookup, for all
     * instances.
     */
    public static Annotation clickIntervalAnnotation;
    public final QualityGoodsActivity activity;

    static {
        // Must complete before any onClick, because the join point is made from onClickStaticPart.
        initStaticParts();
    }

    public QualityGoodsClickListener(QualityGoodsActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("QualityGoodsActivity.java", QualityGoodsClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.QualityGoodsActivity$3",
                        "android.view.View", "v", "", "void"), 114);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The view is recorded as argument 0, and the advice reads it back from there.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // The debounce value is taken from this method's own annotation, so it changes
                // when the @ClickInterval above changes.
                annotation = QualityGoodsClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAroundAdvice(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping, whether it is checked or not.
            throw rethrow(thrown);
        }
    }

    /**
     * 按点击间隔校验后执行点击，并上报点击数据
     */
    public static final void onClickAroundAdvice(QualityGoodsClickListener listener, View v, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // The check receives 500, the value of this listener's annotation.
        long value = interval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed getTarget is printed, and the check proceeds with a null target.
            target = null;
        }
        // When the check returns false, neither the reload nor the report happens.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Uses the view stored in the join point's arguments when the array is
                    // non-null, otherwise v.
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, v, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // The report fires only for a non-null View at index 0 whose report tag is a
                    // ReportViewClick. Any exception is ignored.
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
                } catch (Exception e) {
                    // 上报失败不影响点击
                }
            } catch (Throwable e) {
                // Errors in the reload or the report are printed rather than propagated.
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(QualityGoodsClickListener listener, View v, JoinPoint joinPoint) {
        // The loading view is started before the reload is requested, so the indicator is already
        // showing while reloadGoods runs.
        QualityGoodsActivity.getBinding(listener.activity).loadingView.startLoading();
        QualityGoodsActivity.getViewModel(listener.activity).reloadGoods();
    }

    /**
     * The unchecked cast lets any Throwable be thrown without declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
