/*
 * Shows an edit toggle that switches a screen between normal and edit mode. A tap goes through
 * onClick, which builds an AspectJ join point and passes it to the interval advice. When the check
 * passes, onClick_aroundBody0 changes the label and icon, posts a ChangeEditModeEvent on RxBus
 * under rx_tag_change_edit_mode, flips mIsEdit and tells the OnEditListener the new mode.
 * exitEditMode reuses that same path by simulating a tap.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.rxevent.ChangeEditModeEvent;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class ComicEditView extends FrameLayout implements View.OnClickListener {

    public static Annotation ajc$anno$0;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public TextView mEditTv;

    /**
     * Asked before entering edit mode and told after every switch; without it, edit mode can never
     * be entered.
     */
    public OnEditListener mOnEditListener;

    /**
     * True while edit mode is on; only onClick_aroundBody0 changes it.
     */
    public boolean mIsEdit;

    public static void ajc$preClinit() {
        Factory factory = new Factory("ComicEditView.java", ComicEditView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.ComicEditView", "android.view.View", "view", "", "void"), 48);
    }

    /**
     * Only edit_tv taps count. Entering needs a listener whose canEdit returns true, otherwise
     * nothing changes; leaving never asks the listener. Example: with mIsEdit false and canEdit
     * true, the text becomes common_complete, the icons are cleared, event(true) is posted,
     * mIsEdit becomes true and isEdit(true) is called.
     */
    public static final void onClick_aroundBody0(ComicEditView comicEditView, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.edit_tv) {
            if (!comicEditView.mIsEdit) {
                if (comicEditView.mOnEditListener == null || !comicEditView.mOnEditListener.canEdit()) {
                    return;
                }
                comicEditView.mEditTv.setText(comicEditView.getResources().getString(R.string.common_complete));
                comicEditView.mEditTv.setCompoundDrawables(null, null, null, null);
                ChangeEditModeEvent event = new ChangeEditModeEvent(true);
                RxBus.get().post("rx_tag_change_edit_mode", (Object) event);
            } else {
                comicEditView.mEditTv.setText("");
                // The intrinsic-bounds variant sizes the icon itself; plain setCompoundDrawables
                // would need bounds set on the drawable beforehand.
                comicEditView.mEditTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_edit, 0, 0, 0);
                ChangeEditModeEvent event = new ChangeEditModeEvent(false);
                RxBus.get().post("rx_tag_change_edit_mode", (Object) event);
            }
            // The flip happens only after the early return above, so a refused entry leaves the
            // mode, text and listener untouched.
            comicEditView.mIsEdit = !comicEditView.mIsEdit;
            if (comicEditView.mOnEditListener != null) {
                comicEditView.mOnEditListener.isEdit(comicEditView.mIsEdit);
            }
        }
    }

    // Runs the click only when the interval check passes, then reports the click if the view carries a report tag.
    public static final void onClick_aroundBody1$advice(ComicEditView comicEditView, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A rejected check drops the tap entirely: no mode change, no event and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    onClick_aroundBody0(comicEditView, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(comicEditView, view, proceedingJoinPoint);
                }
                try {
                    Object[] objects = proceedingJoinPoint.getArgs();
                    if (!(objects == null || objects.length <= 0 || objects[0] == null || !(objects[0] instanceof View))) {
                        Object tag = ((View) objects[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    static {
        ajc$preClinit();
    }

    public ComicEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnEditListener {
        boolean canEdit();
        void isEdit(boolean isEdit);
    }

    public void setOnEditViewClickLister(OnEditListener listener) {
        mOnEditListener = listener;
    }

    public void exitEditMode() {
        if (mIsEdit) {
            // Leaves edit mode by simulating a tap on edit_tv, so the text, icon, event and
            // listener call match a real tap; the tap still passes through the interval check and
            // is dropped if that check rejects it.
            mEditTv.performClick();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // mEditTv stays null until this runs, so exitEditMode and taps need inflation first.
        mEditTv = findViewById(R.id.edit_tv);
        mEditTv.setOnClickListener(this);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) Factory.makeJP(ajc$tjp_0, this, this, view);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = ComicEditView.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            // The join point holds this view as this and target and the clicked view as its
            // argument; the annotation is looked up once by reflection and then cached.
            onClick_aroundBody1$advice(this, view, (JoinPoint) proceedingJoinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable unchanged, checked ones included; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
