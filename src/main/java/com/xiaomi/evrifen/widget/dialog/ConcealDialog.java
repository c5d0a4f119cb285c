/*
 * Shows a fixed-width, centered dialog with scrollable body text, a line of text holding two
 * tappable links, and cancel and confirm buttons. onCreate inflates dialog_conceal, builds the
 * link line and wires the buttons to ConcealDialog$1 and ConcealDialog$2. It then styles the
 * window and blocks back presses and outside taps. Every tap, on a button or on a link, ends in
 * one of the four OnClickListener methods. The listener is read from clickListener at tap time, so
 * setClickListener may be called before or after the dialog is shown.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.NoCopyClickableSpan;

import java.lang.ref.WeakReference;

public class ConcealDialog extends AlertDialog {

    /**
     * Read by the button listener classes and by the link spans when a tap happens; while it is
     * null, taps do nothing.
     */
    public OnClickListener clickListener;
    public TextView tvContent;
    public TextView btnCancel;
    public TextView btnConfirm;
    public TextView tvJump;

    public ConcealDialog(@NonNull Context context) {
        super(context);
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_conceal);

        tvContent = findViewById(R.id.tv_content);
        // ScrollingMovementMethod lets the content scroll within the view instead of being cut
        // off.
        tvContent.setMovementMethod(new ScrollingMovementMethod());

        tvJump = findViewById(R.id.tv_jump);
        // Without LinkMovementMethod the ClickableSpans below would be drawn, but taps on them
        // would never reach their onClick.
        tvJump.setMovementMethod(LinkMovementMethod.getInstance());
        // Any failure while building the line is swallowed, leaving tvJump with whatever text the
        // layout gave it.
        try {
            // The line is built from five string resources in order, and pieces two and four
            // become links. For example, a tap on jump2 calls clickToPersonXY and a tap on jump4
            // calls clickToYS.
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(getContext().getText(R.string.conceal_dialog_jump1));
            SpannableString spanXY = new SpannableString(getContext().getText(R.string.conceal_dialog_jump2));
            // The span covers the whole piece, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps
            // text appended at either edge outside the link.
            spanXY.setSpan(new ConcealXYClickAbleSpan(this, getContext().getResources().getColor(R.color.color_A775F4), false), 0, spanXY.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(spanXY);
            spannableString.append(getContext().getText(R.string.conceal_dialog_jump3));
            SpannableString spanYS = new SpannableString(getContext().getText(R.string.conceal_dialog_jump4));
            spanYS.setSpan(new ConcealYSClickAbleSpan(this, getContext().getResources().getColor(R.color.color_A775F4), false), 0, spanYS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(spanYS);
            spannableString.append(getContext().getText(R.string.conceal_dialog_jump5));
            tvJump.setText(spannableString);
        } catch (Exception e) {

        }

        btnCancel = findViewById(R.id.btn_cancel);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(new ConcealDialog$1(this));
        btnConfirm.setOnClickListener(new ConcealDialog$2(this));

        Window window = getWindow();
        // An amount of 0.6 darkens what lies behind the dialog, on the 0-to-1 scale where 0 means
        // no dimming.
        window.setDimAmount(0.6f);
        // The transparent decor background and zero padding leave the layout's own shape to fill
        // the window.
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            // The width comes from the view_dimen_840 resource, in pixels for the current screen;
            // the height is left as the window sets it.
            lp.width = getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_840);
            lp.gravity = Gravity.CENTER;
        }
        // With both calls, outside taps and back presses do nothing. The buttons do not dismiss
        // the dialog themselves either; closing it is left to the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Link span for the fourth piece of the jump line. It holds the dialog only weakly, so the
     * span stored in the TextView's text does not keep the dialog reachable.
     */
    public static class ConcealYSClickAbleSpan extends NoCopyClickableSpan {
        public WeakReference<ConcealDialog> concealDialogWeakReference;

        public ConcealYSClickAbleSpan(ConcealDialog dialog, Integer color, Boolean underLine) {
            super(color, underLine);
            concealDialogWeakReference = new WeakReference<>(dialog);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Every link of the chain is checked, so a tap after the dialog has been collected, or
            // before a listener is set, is ignored.
            if (widget != null
                    && concealDialogWeakReference != null
                    && concealDialogWeakReference.get() != null
                    && concealDialogWeakReference.get().clickListener != null) {
                concealDialogWeakReference.get().clickListener.clickToYS();
            }
        }
    }

    /**
     * Works like ConcealYSClickAbleSpan, but for the second piece of the line, and forwards to
     * clickToPersonXY.
     */
    public static class ConcealXYClickAbleSpan extends NoCopyClickableSpan {
        public WeakReference<ConcealDialog> concealDialogWeakReference;

        public ConcealXYClickAbleSpan(ConcealDialog dialog, Integer color, Boolean underLine) {
            super(color, underLine);
            concealDialogWeakReference = new WeakReference<>(dialog);
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (widget != null
                    && concealDialogWeakReference != null
                    && concealDialogWeakReference.get() != null
                    && concealDialogWeakReference.get().clickListener != null) {
                concealDialogWeakReference.get().clickListener.clickToPersonXY();
            }
        }
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * clickCancel and clickConfirm come from the buttons; clickToPersonXY and clickToYS come from
     * the two links.
     */
    public interface OnClickListener {
        void clickCancel();

        void clickConfirm();

        void clickToPersonXY();

        void clickToYS();
    }
}
