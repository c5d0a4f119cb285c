/*
 * Hides the binding's adContainer when the item is clicked, through the same click-interval path
 * as the other listeners in this package. onClick wraps itself in an AspectJ join point, reads and
 * caches its ClickInterval annotation and passes both to onClickAroundAdvice. Only when
 * ClickIntervalAop's check passes for this target does the advice call hideItemView and then
 * report a ReportViewClick tag found on the clicked view. The join-point static part and the
 * annotation cache are static, so all instances share them.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import app.databinding2.CommunityAdPictureThreeBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * 点击后隐藏条目容器
 */
public class CommunityClickListener implements View.OnClickListener {

    /**
     * Built once by initStaticParts when the class loads; every join point made in onClick uses
     * it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Filled on the first click by a reflective lookup and reused after that.
     */
    public static Annotation onClickAnnotation;

    /**
     * Holds the item's views; only adContainer is changed on a click.
     */
    public final CommunityAdPictureThreeBinding binding;

    public final CommunityListAdapter adapter;

    static {
        initStaticParts();
    }

    public CommunityClickListener(CommunityListAdapter adapter, CommunityAdPictureThreeBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    // AspectJ 织入的 onClick 连接点信息
    public static void initStaticParts() {
        Factory factory;
        // Describes a public method-execution join point for onClick taking one View named v and
        // returning void.
        onClickStaticPart = (factory = new Factory("CommunityListAdapter.java", CommunityClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$2", "android.view.View", "v",
                "", "void"), 323);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The listener is both the 'this' and the target, and v is the only argument, so the
            // advice finds the clicked view at getArgs()[0].
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            // The reflective lookup runs only while the cache is empty; a failure there reaches
            // the catch below.
            if (annotation == null) {
                annotation = CommunityClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            onClickAroundAdvice(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable undeclared$) {
            // Passes the Throwable on unchanged, checked or not, through the unchecked cast in
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // 点击间隔检查通过后执行点击并上报点击数据
    public static final void onClickAroundAdvice(CommunityClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop,
            ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // For this listener the value is 500, set by the annotation on onClick.
        long value = interval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // A target that cannot be read is passed to the check as null.
            target = null;
        }
        // If the check fails, the container stays visible and nothing is reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The view passed on is taken from the join point when it has arguments, which
                    // here is the same v.
                    hideItemView(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    hideItemView(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reporting needs a ReportViewClick tag under R.id.report_event_click_tag; any
                    // exception in it is ignored, so the container is already hidden when it
                    // fails.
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
                    // 上报失败时忽略
                }
            } catch (Throwable e) {
                // Failures in hiding or reporting are printed and go no further than this method.
                e.printStackTrace();
            }
        }
    }

    public static final void hideItemView(CommunityClickListener listener, View v, JoinPoint joinPoint) {
        // GONE also removes the container from layout, so the space it took closes up; nothing in
        // this class makes it visible again.
        listener.binding.adContainer.setVisibility(View.GONE);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
