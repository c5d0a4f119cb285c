/*
 * Builds a data-bound layout in onCreate, wires its clickable views to an OnClickCollectListener,
 * and binds up to three cartoons into slot views. setData may come before or after onCreate: the
 * list is kept in cartoonList, and bindCartoons runs from whichever of the two happens second,
 * once the binding exists. Each filled slot gets a ReportViewClick tag made from the report fields
 * given to the constructor. Clicks on the title, subtitle, hint and cartoon slots first pass a 500
 * ms ClickIntervalAop check; the close icon skips it.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import app.databinding2.ReaderCollectDialogBinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks a reader leaving an uncollected comic whether to collect it, and shows up to three
 * "guess you like" cartoons. Collect, leave, refresh and the cartoons go to the listener; the
 * close button just dismisses.
 */
public class ReaderCollectDialog extends Dialog {

    /**
     * Null until onCreate inflates the layout; setData tests it to decide whether to bind now or
     * leave binding to onCreate.
     */
    public ReaderCollectDialogBinding binding;
    public OnClickCollectListener onClickCollectListener;
    /**
     * May be null or shorter than three; bindCartoons and CartoonClick both check null and size
     * before reading an index.
     */
    public List<CartoonInfo> cartoonList;
    /**
     * These three report values go unchanged into every slot's ReportViewClick tag.
     */
    public CopyOnWriteArrayList<ReportPage> reportPages;
    public CopyOnWriteArrayList<ReportPosInfo> reportPosInfos;
    public ReportPage reportPage;

    public ReaderCollectDialog(@NonNull Context context, CopyOnWriteArrayList<ReportPage> reportPages,
                               CopyOnWriteArrayList<ReportPosInfo> reportPosInfos, ReportPage reportPage) {
        super(context);
        this.reportPages = reportPages;
        this.reportPosInfos = reportPosInfos;
        this.reportPage = reportPage;
    }

    public void setOnClickCollectListener(OnClickCollectListener onClickCollectListener) {
        this.onClickCollectListener = onClickCollectListener;
    }

    /**
     * The guess-you-like cartoons; the first three are shown.
     */
    public void setData(List<CartoonInfo> cartoonList) {
        this.cartoonList = cartoonList;
        // Before onCreate there is no binding, and onCreate calls bindCartoons itself, so a list
        // set early is still shown.
        if (binding != null) {
            bindCartoons();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_reader_collect, null, false);
        setContentView(binding.getRoot());

        // Collect and leave.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target passed to the check is this anonymous listener. If no listener is
                // set, nothing happens, not even a dismiss.
                if (ClickIntervalAop.aspectOf().check(500L, this) && onClickCollectListener != null) {
                    // The dialog is dismissed before onSingleCollect runs.
                    dismiss();
                    onClickCollectListener.onSingleCollect();
                }
            }
        });
        // Leave without collecting.
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickIntervalAop.aspectOf().check(500L, this) && onClickCollectListener != null) {
                    dismiss();
                    onClickCollectListener.onFinish();
                }
            }
        });
        // Other guesses.
        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickIntervalAop.aspectOf().check(500L, this) && onClickCollectListener != null) {
                    // Does not dismiss; fresh data comes back through setData, which rebinds while
                    // the dialog stays open.
                    onClickCollectListener.clickToRefreshGuessData();
                }
            }
        });
        // Stay in the reader.
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain dismiss with no interval check and no listener callback.
                dismiss();
            }
        });
        // Slot order as shown: first, third and second layout hold items 0, 1 and 2.
        binding.firstLayout.setOnClickListener(new CartoonClick(0));
        binding.thirdLayout.setOnClickListener(new CartoonClick(1));
        binding.secondLayout.setOnClickListener(new CartoonClick(2));
        // Binds whatever setData stored before onCreate; with a null list the binding gets null
        // and no slot is tagged.
        bindCartoons();

        Window window = getWindow();
        // Dims the content behind the dialog to 80 percent.
        window.setDimAmount(0.8f);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        // A transparent decor with no padding lets the inflated layout, not the window frame, set
        // the dialog's look.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width; the height keeps its existing value.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    private void bindCartoons() {
        binding.setCartoonList(cartoonList);
        // Array position i is list item i, matching the CartoonClick indexes set in onCreate.
        View[] slots = {binding.firstLayout, binding.thirdLayout, binding.secondLayout};
        for (int i = 0; i < slots.length; i++) {
            // Only an existing, non-null item tags its slot; with a two-item list, firstLayout and
            // thirdLayout are tagged and secondLayout is not.
            if (cartoonList != null && i < cartoonList.size() && cartoonList.get(i) != null) {
                ReportPosInfo posInfo = posInfo(i);
                slots[i].setTag(R.id.report_event_click_tag,
                        new ReportViewClick(reportPages, reportPosInfos, reportPage, posInfo));
            }
        }
        // Applies the new list to the views now rather than on the next frame.
        binding.executePendingBindings();
    }

    /**
     * The item at index must exist and be non-null, since its comics id is read; callers check
     * this first. Index 2 gives a pos of the fixed prefix followed by "2".
     */
    private ReportPosInfo posInfo(int index) {
        ReportPosInfo posInfo = new ReportPosInfo();
        posInfo.setPos("收藏弹窗_" + index);
        posInfo.setContentType("comic");
        posInfo.setContentId(String.valueOf(cartoonList.get(index).getComicsId()));
        return posInfo;
    }

    private class CartoonClick implements View.OnClickListener {
        final int index;

        CartoonClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            if (!ClickIntervalAop.aspectOf().check(500L, this)) {
                return;
            }
            // Rechecked at click time because setData can replace the list after the slots were
            // bound; an index past the current list does nothing.
            if (onClickCollectListener != null && cartoonList != null && index < cartoonList.size()
                    && cartoonList.get(index) != null) {
                onClickCollectListener.clickToCartoon(cartoonList.get(index), posInfo(index));
                // Reported after the listener runs, from the tag that bindCartoons put on this
                // slot view.
                ClickIntervalAop.reportClick(v);
            }
        }
    }

    public interface OnClickCollectListener {
        /**
         * Leave the reader without collecting.
         */
        void onFinish();

        /**
         * Collect the comic and leave.
         */
        void onSingleCollect();

        /**
         * Gets the item and a new ReportPosInfo with the same values as the slot's click tag.
         */
        void clickToCartoon(CartoonInfo cartoonInfo, ReportPosInfo reportPosInfo);

        /**
         * Does not dismiss; the dialog expects setData with new items.
         */
        void clickToRefreshGuessData();
    }
}
