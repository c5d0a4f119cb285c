/*
 * Shows a bottom bar for edit mode with a select-all checkbox and a delete button, and passes user
 * actions to an OnBottomEditViewClickLister set by the host. Ticking the checkbox by hand calls
 * selectAll, while the host pushes its own selection state back through updateCbChecked or
 * clearChecked. A delete tap goes through onClick, which builds an AspectJ join point and hands it
 * to the interval advice. When that check passes, onClick_aroundBody0 either shows a toast because
 * nothing is selected or opens a confirm dialog whose confirm button calls delete. The listener is
 * read at tap time, so it can be set or replaced at any point after inflation.
 */
package com.xiaomi.evrifen.widget;

import app.upload.util.ToastUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class ComicEditBottomView extends LinearLayout implements View.OnClickListener {

    /**
     * Values the listener returns from getDeleteType; TYPE_COMIC picks the comic wording for the
     * empty-selection toast, and the other two share the article wording.
     */
    public static final int TYPE_COMIC = 1;
    public static final int TYPE_ARTICLE = 2;
    public static final int TYPE_ANIM = 3;

    /**
     * Cache for the ClickInterval annotation on onClick; the first click fills it by reflection
     * and later clicks reuse it.
     */
    public static Annotation ajc$anno$0;
    /**
     * Static description of the onClick execution; the static initializer builds it once, and
     * every click uses it to make a join point.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public CheckBox mSelectCb;
    public TextView mDeleteTv;

    public OnBottomEditViewClickLister mBottomEditViewClickLister;

    public static void ajc$preClinit() {
        Factory factory = new Factory("ComicEditBottomView.java", ComicEditBottomView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.ComicEditBottomView", "android.view.View", "view", "", "void"), 65);
    }

    /**
     * Handles a tap on delete_tv only; any other id does nothing. With no listener it returns
     * silently. With a selected count of zero or less it shows a toast instead of the dialog: type
     * 1 gets no_select_to_delete, types 2 and 3 get no_select_article_to_delete, and any other
     * type gets no toast. Example: count 0 with type 3 shows the article toast and returns; count
     * 2 goes on to popDeleteTips.
     */
    public static final void onClick_aroundBody0(final ComicEditBottomView comicEditBottomView, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.delete_tv) {
            if (comicEditBottomView.mBottomEditViewClickLister == null) {
                return;
            }
            if (comicEditBottomView.mBottomEditViewClickLister.getSelectedCount() <= 0) {
                int type = comicEditBottomView.mBottomEditViewClickLister.getDeleteType();
                if (type == TYPE_COMIC) {
                    ToastUtils.show(R.string.no_select_to_delete);
                } else if (type == TYPE_ARTICLE || type == TYPE_ANIM) {
                    ToastUtils.show(R.string.no_select_article_to_delete);
                }
                return;
            }
            comicEditBottomView.popDeleteTips();
        }
    }

    // Runs the click only when the interval check passes, then reports the click if the view carries a report tag.
    public static final void onClick_aroundBody1$advice(ComicEditBottomView comicEditBottomView, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Minimum gap taken from the annotation, 500 for onClick here, and handed to the check
        // together with the clicked target.
        long interval = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, interval, target)) {
            try {
                // Prefers the first join point argument, which onClick set to the same view, and
                // falls back to the parameter only when there are no args.
                if (proceedingJoinPoint.getArgs() != null) {
                    onClick_aroundBody0(comicEditBottomView, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(comicEditBottomView, view, proceedingJoinPoint);
                }
                // Reporting runs after the click body, and any failure in it is swallowed, so a
                // bad report tag never undoes or blocks the click.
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
                // A failure in the click body is printed and not rethrown, so the tap simply ends.
                e.printStackTrace();
            }
        }
    }

    static {
        ajc$preClinit();
    }

    public ComicEditBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnBottomEditViewClickLister {
        void selectAll(boolean selectAll);
        int getSelectedCount();
        void delete();
        int getDeleteType();
    }

    public void setOnBottomEditViewClickLister(OnBottomEditViewClickLister lister) {
        mBottomEditViewClickLister = lister;
    }

    /**
     * Call this only after the listener has been checked for null, because getDeleteType is called
     * on it directly. Type 1 picks delete_confirm, and every other type picks
     * delete_article_confirm.
     */
    private void popDeleteTips() {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.updateUI(mBottomEditViewClickLister.getDeleteType() == 1 ? getResources().getString(R.string.delete_confirm) : getResources().getString(R.string.delete_article_confirm),
                getResources().getString(R.string.common_cancel),
                getResources().getString(R.string.common_confirm));
        confirmDialog.setClickListener(new ConfirmDialog.OnClickListener() {
            @Override
            public void clickCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                // Dismisses before deleting and checks the listener again, because it may have
                // been replaced or cleared while the dialog was open.
                confirmDialog.dismiss();
                if (mBottomEditViewClickLister != null) {
                    mBottomEditViewClickLister.delete();
                }
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mSelectCb = findViewById(R.id.select_all_cb);
        mSelectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only during a user tap, so setChecked from clearChecked or
                // updateCbChecked does not call selectAll back and start a loop with the host.
                if (buttonView.isPressed() && mBottomEditViewClickLister != null) {
                    mBottomEditViewClickLister.selectAll(isChecked);
                }
            }
        });
        mDeleteTv = findViewById(R.id.delete_tv);
        mDeleteTv.setOnClickListener(this);
    }

    /**
     * Both setters need onFinishInflate to have run, otherwise mSelectCb is still null.
     */
    public void clearChecked() {
        mSelectCb.setChecked(false);
    }

    public void updateCbChecked(boolean isSelectAll) {
        mSelectCb.setChecked(isSelectAll);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            // The join point holds this view as both this and target, and the clicked view as its
            // single argument, which the advice reads later.
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) Factory.makeJP(ajc$tjp_0, this, this, view);
            Annotation annotation = ajc$anno$0;
            // Reflection runs only while the cache is empty; later calls reuse the stored
            // annotation.
            if (annotation == null) {
                annotation = ComicEditBottomView.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, view, (JoinPoint) proceedingJoinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Anything thrown, checked or not, leaves onClick unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Throws the given Throwable unchanged; the generic cast lets a checked exception pass without
     * a throws clause, and the RuntimeException return type only lets callers write throw
     * rethrow(th). It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
