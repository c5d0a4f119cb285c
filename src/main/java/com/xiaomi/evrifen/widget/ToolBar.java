/*
 * A RelativeLayout title bar that binds its back image and title texts from inflated children and
 * offers setters for them. A back tap goes to onClick, which builds a join point and hands it,
 * with the ClickIntervalAop aspect and the method's @ClickInterval annotation, to
 * onClickWithAdvice. There the aspect's check, given the interval, decides whether the click goes
 * ahead. An accepted click on toolbar_back finishes the hosting Activity. A ReportViewClick tag on
 * the clicked view is then turned into click data for ReportData.
 */
package com.xiaomi.evrifen.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class ToolBar extends RelativeLayout implements View.OnClickListener {
    public ImageView leftImage;
    public TextView title;
    public TextView centerTitle;
    public TextView rightTitle;
    public TextView rightTitle1;

    public ToolBar(Context context) {
        this(context, null);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout must supply toolbar_back, because a click listener is set on it here; the
        // other views are only used by their setters.
        leftImage = (ImageView) findViewById(R.id.toolbar_back);
        title = (TextView) findViewById(com.xiaomi.evrifen.R.id.toolbar_title);
        centerTitle = (TextView) findViewById(com.xiaomi.evrifen.R.id.center_title);
        leftImage.setOnClickListener(this);
        rightTitle = (TextView) findViewById(R.id.right_title2);
        rightTitle1 = (TextView) findViewById(R.id.right_title1);
    }

    public void setLightMode() {
        leftImage.setImageResource(com.xiaomi.evrifen.R.drawable.icon_back_smile_white);
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitleText(String titleStr) {
        this.title.setVisibility(VISIBLE);
        this.title.setText(titleStr);
    }

    public void setCenterViewText(String titleStr) {
        this.centerTitle.setVisibility(VISIBLE);
        this.centerTitle.setText(titleStr);
    }

    public ImageView getBackBtn() {
        return leftImage;
    }

    public void setLeftImage(int res) {
        leftImage.setImageResource(res);
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightString, boolean enableState) {
        rightTitle.setVisibility(VISIBLE);
        rightTitle.setText(rightString);
        // Shows rightTitle with the given text and enabled state; rightTitle1 changes only through
        // setTwoRightEnable.
        rightTitle.setEnabled(enableState);
    }

    public void setTwoRightEnable(boolean enableState) {
        rightTitle.setEnabled(enableState);
        rightTitle1.setEnabled(enableState);
    }

    /**
     * Static descriptor of onClick's execution, built once in the static block and shared by every
     * click.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public static Annotation onClickAnnotation;

    static {
        preClinit();
    }

    /**
     * 提前准备
     */
    public static void preClinit() {
        Factory factory = new Factory("ToolBar.java",
                ToolBar.class);
        // Records onClick's signature, with one View parameter named v and a void return, as a
        // method-execution join point.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "onClick", "com.xiaomi.evrifen.widget.ToolBar",
                "android.view.View", "v", "", "void"), 88);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // A new join point is built for each click, with this toolbar as both this and target and
        // the clicked view as its only argument.
        JoinPoint jpThis = Factory.makeJP(onClickJoinPoint, this, this, v);
        ClickIntervalAop intervalAop = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint aroundJp = (ProceedingJoinPoint) jpThis;
        Annotation annotation = onClickAnnotation;
        if (annotation == null) {
            try {
                annotation = ToolBar.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            } catch (NoSuchMethodException e) {
                throw rethrow(e);
            }
        }
        onClickWithAdvice(this, v, jpThis, intervalAop, aroundJp, (ClickInterval) annotation);
    }

    /**
     * 点击返回按钮时关闭所在的Activity
     */
    public static final void handleBackClick(ToolBar toolBar, View view, JoinPoint joinPoint) {
        // Only the toolbar_back id acts, and the toolbar's context must be an Activity for the
        // cast to hold.
        switch (view.getId()) {
            case R.id.toolbar_back: {
                ((Activity) toolBar.getContext()).finish();
                break;
            }
            default: {
                break;
            }
        }
    }

    public static final void onClickWithAdvice(ToolBar toolBar, View view, JoinPoint joinPoint, ClickIntervalAop
            intervalAop, ProceedingJoinPoint aroundJoinPoint, ClickInterval clickInterval) {
        // Interval in milliseconds taken from the annotation; 500 for onClick.
        long intervalMillisecond = clickInterval.value();
        Object methodTarget = null;
        try {
            methodTarget = aroundJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The aspect gets the interval and the target and returns whether this click may proceed;
        // a rejected click does nothing, reporting included.
        boolean isReproducible = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                intervalAop, intervalMillisecond, methodTarget);
        if (isReproducible) {
            try {
                // The join point's first argument is the same view that was passed in, so either
                // branch handles the clicked view.
                if (aroundJoinPoint.getArgs() != null) {
                    handleBackClick(toolBar, (View) aroundJoinPoint.getArgs()[0], aroundJoinPoint);
                } else {
                    handleBackClick(toolBar, view, aroundJoinPoint);
                }
                try {
                    Object[] objects = aroundJoinPoint.getArgs();
                    // Reporting runs only after back handling returns, and any exception in it is
                    // swallowed so it cannot affect the click.
                    if (objects != null && objects.length > 0
                            && objects[0] != null && objects[0] instanceof View) {
                        View view1 = (View) objects[0];
                        // 点击上报
                        Object tagEx = view1.getTag(com.xiaomi.evrifen.R.id.report_event_click_tag);
                        // The tag must be a ReportViewClick; its six fields go unchanged to
                        // createClickData.
                        if (tagEx != null && tagEx instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick) tagEx).getEvent(),
                                    ((ReportViewClick) tagEx).getFromPage(),
                                    ((ReportViewClick) tagEx).getPosChain(),
                                    ((ReportViewClick) tagEx).getPageBean(),
                                    ((ReportViewClick) tagEx).getPosBean(),
                                    ((ReportViewClick) tagEx).getEventBean());
                        }
                    }
                } catch (Exception e) {
                    //ignore
                }

            } catch (Throwable throwable) {
                // A failure in back handling is printed and not passed on to the click caller.
                throwable.printStackTrace();
            }
        }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves here unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
