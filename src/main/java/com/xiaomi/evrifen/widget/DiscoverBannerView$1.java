/*
 * Banner listener that DiscoverBannerView installs on its Banner, with the click path routed
 * through the ClickIntervalAop around-advice using AspectJ. OnBannerClick builds a join point for
 * the call, looks up its @ClickInterval annotation and passes both to the advice method. The
 * advice runs the real body only when the aspect's check accepts the interval and target, and
 * afterwards records a click report from the view's ReportViewClick tag. The body forwards the
 * item's target and position info to the outer view's clickListener. The static initializer runs
 * ajc$preClinit before any click, so ajc$tjp_0 is set.
 */
package com.xiaomi.evrifen.widget;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.DiscoverBannerItem;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.widget.banner.listener.OnBannerListener;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverBannerView$1 implements OnBannerListener<DiscoverBannerItem> {

    public static Annotation ajc$anno$0;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The DiscoverBannerView whose clickListener receives the clicks.
     */
    public final DiscoverBannerView outer;

    static {
        ajc$preClinit();
    }

    public DiscoverBannerView$1(DiscoverBannerView view) {
        outer = view;
    }

    @Override
    public void onBannerChanged(int position) {

    }

    @Override
    @ClickInterval(500L)
    public void OnBannerClick(View view, DiscoverBannerItem data, int position) {
        try {
            // Arguments are packed in declaration order (view, data, boxed position), so the
            // advice can read them back by index.
            JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{view, data, Conversions.intObject(position)});
            ClickIntervalAop ajc$aspectInstance = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // the annotation is looked up once and cached
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = DiscoverBannerView$1.class
                        .getDeclaredMethod("OnBannerClick", View.class, DiscoverBannerItem.class, int.class)
                        .getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            OnBannerClick_aroundBody1$advice(this, view, data, position, thisJoinPoint, ajc$aspectInstance, joinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing unless the outer view has a listener and the item is non-null. posBean stays
     * null when the clicked view has no ReportViewClick tag, and the listener then gets only the
     * target.
     */
    public static final void OnBannerClick_aroundBody0(DiscoverBannerView$1 bannerView, View view, DiscoverBannerItem data, int position, JoinPoint thisJoinPoint) throws NoSuchMethodException {
        if (bannerView.outer.clickListener != null && data != null) {
            Object tag = view.getTag(R.id.report_event_click_tag);
            ReportPosInfo posBean = null;
            if (tag instanceof ReportViewClick) {
                posBean = ((ReportViewClick) tag).getPosBean();
            }
            bannerView.outer.clickListener.click(data.getTarget(), posBean);
        }
    }

    /**
     * 切面方法
     */
    public static final void OnBannerClick_aroundBody1$advice(DiscoverBannerView$1 bannerView, View view, DiscoverBannerItem data, int position, JoinPoint thisJoinPoint, ClickIntervalAop ajc$aspectInstance, ProceedingJoinPoint joinPoint, ClickInterval interval) {
        // The interval from @ClickInterval, 500 for OnBannerClick.
        long value = interval.value();
        Object target;
        // If the target cannot be read, null is passed to the check instead of abandoning the
        // click.
        try {
            target = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the check rejects the click, neither the body nor the report runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(ajc$aspectInstance, value, target)) {
            try {
                // Arguments from the join point take precedence; index 2 holds the boxed position
                // and is unboxed with Conversions.intValue.
                if (joinPoint.getArgs() != null) {
                    Object[] args = joinPoint.getArgs();
                    DiscoverBannerView$1.OnBannerClick_aroundBody0(bannerView, (View) args[0], (DiscoverBannerItem) args[1], Conversions.intValue(args[2]), joinPoint);
                } else {
                    OnBannerClick_aroundBody0(bannerView, view, data, position, joinPoint);
                }

                // Reporting runs only after the listener returns without throwing, and any failure
                // while building the report is ignored so it cannot affect the click.
                try {
                    //获取参数
                    Object[] objects = joinPoint.getArgs();
                    // A report is made only when the first argument is a View tagged with a
                    // ReportViewClick, and all of that tag's fields are passed to ReportData.
                    if (objects != null && objects.length > 0 && objects[0] != null && objects[0] instanceof View) {
                        Object tag = ((View) objects[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(),
                                    ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(),
                                    ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean()
                            );
                        }
                    }

                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Errors from the body, including NoSuchMethodException from the listener, are
                // printed and not propagated.
                e.printStackTrace();
            }
        }

    }

    public static void ajc$preClinit() {
        // Builds the static join point part describing a method-execution of OnBannerClick with
        // its parameter types and names; OnBannerClick passes it to Factory.makeJP on every call.
        Factory factory = new Factory("DiscoverBannerView.java", DiscoverBannerView$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "OnBannerClick", "com.xiaomi.havecat.widget.DiscoverBannerView$1", "android.view.View:com.xiaomi.havecat.bean.DiscoverBannerItem:int", "view:data:position", "", "void"), 81);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
