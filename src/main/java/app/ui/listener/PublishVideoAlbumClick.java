/*
 * Opens SelectAlbumActivity for a result from the publishing activity when clicked, after the
 * click-interval aspect lets the click through. It then records a click report if the view carries
 * one. onClick packs the click into an AspectJ join point and passes it, with the aspect and the
 * cached ClickInterval annotation, to onViewClick. onViewClick calls click and then doClickReport.
 * The join-point description and the annotation cache are static and shared by every instance.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;
import com.xiaomi.evrifen.view.activity.SelectAlbumActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class PublishVideoAlbumClick implements View.OnClickListener {
    /**
     * Filled by initStaticParts from the static block, before any onClick can call makeJP with it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Null until the first click reads the annotation from onClick by reflection; it is reused
     * afterwards.
     */
    public static Annotation clickIntervalAnnotation;
    /**
     * The activity whose startActivityForResult launches the picker, held for as long as this
     * listener lives.
     */
    public final PublishVideoActivity activity;

    static {
        initStaticParts();
    }

    public PublishVideoAlbumClick(PublishVideoActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("PublishVideoActivity.java", PublishVideoAlbumClick.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.PublishVideoActivity$14",
                        "android.view.View", "v", "", "void"), 313);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The clicked view becomes the join point's only argument, which onViewClick later
            // reads back as element 0.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // 缓存 onClick 上的点击间隔注解
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = PublishVideoAlbumClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onViewClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, including a checked NoSuchMethodException from the reflective lookup,
            // is rethrown as is rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static final void click(PublishVideoAlbumClick self, View view, JoinPoint joinPoint) {
        PublishVideoActivity activity = self.activity;
        // The picker's result returns to the activity's onActivityResult under request code 0x12.
        activity.startActivityForResult(new Intent(activity, SelectAlbumActivity.class), 0x12);
    }

    /**
     * 点击事件处理方法，集成点击间隔控制和点击事件上报功能
     * @param self 点击监听
     * @param view 点击的视图
     * @param joinPoint 连接点
     * @param aop 点击间隔切面
     * @param proceedingJoinPoint 连接点，用于获取和操作方法执行的上下文信息
     * @param clickInterval 点击间隔注解
     */
    public static final void onViewClick(PublishVideoAlbumClick self, View view, JoinPoint joinPoint, ClickIntervalAop aop,
            ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {

        long interval = clickInterval.value();
        Object target;
        try {
            // A failure here is printed and the target falls back to null, so the interval check
            // still runs.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // Only an accepted click opens the picker and reports it; a rejected click does nothing at
        // all.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    click(self, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    click(self, view, proceedingJoinPoint);
                }
                // Skipped if click threw, since both calls share one try. The Throwable is printed
                // and swallowed.
                doClickReport(proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static void doClickReport(JoinPoint proceedingJoinPoint) {
        try {
            Object[] args = proceedingJoinPoint.getArgs();
            // Nothing is reported unless the first argument is a non-null View whose report tag is
            // a ReportViewClick. Exceptions while reporting are ignored.
            if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                Object tag = ((View)args[0]).getTag(R.id.report_event_click_tag);
                if (tag != null && tag instanceof ReportViewClick) {
                    ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(), ((ReportViewClick)tag).getFromPage(), ((ReportViewClick)tag).getPosChain(), ((ReportViewClick)tag).getPageBean(), ((ReportViewClick)tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Always throws. The generic cast hides checked exceptions from the compiler, so onClick need
     * not declare them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
