/*
 * Handles clicks on the dialog's second comic item, itemLayout4. onClick builds a join point,
 * caches the @ClickInterval annotation and delegates to onClick_aroundBody1$advice. The advice
 * runs the body only if ClickIntervalAop's check approves the click for the 500 interval and the
 * target. The body passes the id of the comic at list index 1 and reportPosInfo2 to clickCartoon,
 * and click data from the view's ReportViewClick tag follows.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class ComicRecommendDialog$7 implements View.OnClickListener {
    /**
     * 点击某个漫画(第二个位置)
     */
    public static final void onClick_aroundBody0(ComicRecommendDialog$7 ajc$this, View v, JoinPoint joinPoint) {
        // get(1) needs two or more items; a shorter list throws, which the advice prints before
        // skipping the report.
        if (ajc$this.this$0.clickListener != null) {
            // When get(1) succeeds, report has already set reportPosInfo2 for this same list,
            // because it fills slot 2 whenever the list has more than one item.
            ajc$this.this$0.clickListener.clickCartoon(ajc$this.this$0.mBinding.getCartoonList().get(1).getComicsId(), ajc$this.this$0.reportPosInfo2);
        }
    }

    /**
     * 点击某个漫画(第二个位置)
     */
    public static final void onClick_aroundBody1$advice(ComicRecommendDialog$7 ajc$this, View v, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // If getting the target fails, the failure is printed and null is handed to check.
        long minInterval = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A refused click returns without calling the listener or reporting.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, minInterval, target)) {
            try {
                // The join point's only argument is the clicked view, so args[0] and v are the
                // same.
                if (proceedingJoinPoint.getArgs() != null) {
                    ComicRecommendDialog$7.onClick_aroundBody0(ajc$this, (View) proceedingJoinPoint.getArgs()[0], joinPoint);
                } else {
                    ComicRecommendDialog$7.onClick_aroundBody0(ajc$this, v, joinPoint);
                }

                // Click data follows a successful clickCartoon; errors while building it are
                // dropped silently.
                try {
                    Object[] objects = proceedingJoinPoint.getArgs();
                    if (objects != null && objects.length > 0 && objects[0] != null && objects[0] instanceof View) {
                        View view = (View) objects[0];
                        // report sets this tag on itemLayout4 only when the list has more than one
                        // item.
                        Object tag = view.getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * 点击某个漫画(第二个位置)
     */
    public static Annotation ajc$anno$0;
    /**
     * 点击某个漫画(第二个位置)
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Sets ajc$tjp_0 at class load so every onClick finds it ready.
        ajc$preClinit();
    }

    /**
     * 点击某个漫画(第二个位置)
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("ComicRecommendDialog.java", ComicRecommendDialog$7.class);
        // Static description of this class's public void onClick(View), reused for each click's
        // join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.dialog.ComicRecommendDialog$7", "android.view.View", "v", "", "void"), 129);
    }

    /**
     * Dialog providing the listener, the binding and reportPosInfo2.
     */
    public final ComicRecommendDialog this$0;

    public ComicRecommendDialog$7(ComicRecommendDialog ajc$this) {
        this.this$0 = ajc$this;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        // A fresh join point per click, with this as this and target and v as its one argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        Annotation annotation = ajc$anno$0;
        // The annotation is looked up by reflection on the first click and reused from ajc$anno$0
        // after that.
        if (annotation == null) {
            try {
                annotation = ComicRecommendDialog$7.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            } catch (NoSuchMethodException e) {
                throw rethrow(e);

            }
        }
        ComicRecommendDialog$7.onClick_aroundBody1$advice(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the checked exception escape unchanged; the RuntimeException return
        // type exists only for throw rethrow(e).
        throw (T) thrown;
    }
}
