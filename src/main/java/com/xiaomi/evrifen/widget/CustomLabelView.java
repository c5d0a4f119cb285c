/*
 * A horizontally scrolling row of tag check boxes that works as a single-choice picker. On
 * construction it inflates its layout and requests recommended tags, and each returned tag becomes
 * a CheckBox in linearLayout. An inner CheckedValue map records each box's checked state so that a
 * user tap can uncheck the others. selectLabel holds the current choice; it is set by a tap or by
 * setSelectLabel, and a value set before the tags arrive is applied as each box is created. The
 * request's observer is given rxDisposable, which is cleared and dropped when the view leaves the
 * window.
 */
package com.xiaomi.evrifen.widget;

import app.rx.NetResponseObserver;
import app.rx.RxUtils;
import app.api.ComicApiImpl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.net_response.NetResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomLabelView extends HorizontalScrollView {

    /**
     * Handed to the tag request's observer; clear() empties it and sets it to null, so it is not
     * used again after detach.
     */
    public CompositeDisposable rxDisposable = new CompositeDisposable();
    public LinearLayout linearLayout;
    /**
     * Null means nothing is chosen; boxes are matched against it by tag name, not by identity.
     */
    public CommunityTagBean selectLabel;
    public OnItemClickListener itemClickListener;

    public CustomLabelView(Context context) {
        super(context);
        init();
    }

    public CustomLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Errors from clearing are printed rather than thrown, so detaching the view cannot fail here.
     */
    private void clear() {
        if (rxDisposable != null) {
            try {
                rxDisposable.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            rxDisposable = null;
        }
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        LayoutInflater.from(getContext()).inflate(R.layout.item_upload_type, this, true);
        linearLayout = findViewById(R.id.group_bt);
        // Every constructor starts loading, so tags are requested as soon as the view exists.
        loadData();
    }

    public CommunityTagBean getSelectLabel() {
        return selectLabel;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void loadData() {
        // Only success changes the view; both failure callbacks leave the row as it is.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getRecommendTags(2), new NetResponseObserver<List<CommunityTagBean>>(rxDisposable) {
            @Override
            public void success(List<CommunityTagBean> tagBeanList) {
                // An empty result hides the row instead of leaving an empty strip.
                if (!CommonUtils.isEmpty(tagBeanList)) {
                    linearLayout.setVisibility(VISIBLE);
                    // One CheckedValue is shared by all boxes from this response, so each listener
                    // sees the states of its siblings.
                    CheckedValue checkedValue = new CheckedValue();
                    for (CommunityTagBean tagBean : tagBeanList) {
                        CheckBox checkBox = (CheckBox) LayoutInflater.from(getContext()).inflate(R.layout.item_custom_radio_button, null);
                        checkBox.setText(tagBean.getTagName());
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Recorded for every change, including those made from code, so
                                // the map stays in step with the boxes.
                                checkedValue.setChecked(buttonView, isChecked);
                                // Only a pressed box counts as a user choice; programmatic
                                // setChecked calls below and in setSelectLabel also fire this
                                // listener but skip the callback and the loop. Tapping a box that
                                // is already checked clears the choice: selectLabel becomes null
                                // and the listener receives null.
                                if (buttonView.isPressed()) {
                                    selectLabel = isChecked ? tagBean : null;
                                    if (itemClickListener != null) {
                                        itemClickListener.click(selectLabel);
                                    }
                                    // Unchecks every other box recorded as checked, which makes
                                    // the row single-choice; each such call re-enters this
                                    // listener only to update the map.
                                    for (Map.Entry<View, Boolean> view : checkedValue.getMap().entrySet()) {
                                        if (view.getKey() != buttonView) {
                                            if (view.getValue()) {
                                                ((CheckBox) view.getKey()).setChecked(false);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                        layoutParams.setMarginEnd(getResources().getDimensionPixelOffset(R.dimen.view_dimen_70));
                        linearLayout.addView(checkBox, layoutParams);
                        // Restores a choice made through setSelectLabel before the data arrived,
                        // matched by tag name.
                        if (null != selectLabel && TextUtils.equals(selectLabel.getTagName(), tagBean.getTagName())) {
                            checkBox.setChecked(true);
                        }
                    }
                } else {
                    linearLayout.setVisibility(GONE);
                }
            }

            @Override
            public void httpFail(NetResponse<List<CommunityTagBean>> netResponse) {

            }

            @Override
            public void onerror(Throwable throwable) {

            }
        });
    }

    /**
     * A null label only clears the field and leaves the boxes unchanged. Otherwise each box is
     * checked when its text equals the tag name and unchecked otherwise; none of these are
     * presses, so the click listener is not called. Every child of linearLayout is cast to
     * CheckBox.
     */
    public void setSelectLabel(CommunityTagBean selectLabel) {
        this.selectLabel = selectLabel;
        if (null == selectLabel) {
            return;
        }
        if (linearLayout != null && linearLayout.getChildCount() > 0) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                CheckBox checkBox = (CheckBox) linearLayout.getChildAt(i);
                if (checkBox != null && TextUtils.equals(checkBox.getText().toString(), selectLabel.getTagName())) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
        }
    }

    public interface OnItemClickListener {
        void click(CommunityTagBean tagBean);
    }

    class CheckedValue {
        public Map<View, Boolean> map = new HashMap<>();

        public CheckedValue() {
        }

        public Map<View, Boolean> getMap() {
            return map;
        }

        /**
         * Overwrites any existing entry for the view, so the map holds one state per box.
         */
        public void setChecked(View view, boolean isChecked) {
            map.put(view, isChecked);
        }
    }
}
