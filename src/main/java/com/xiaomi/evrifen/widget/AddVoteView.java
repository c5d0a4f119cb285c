/*
 * A compound Android form view for building a poll with either text options or picture options.
 * onFinishInflate binds the child views, seeds each option list with two rows and wires the
 * clicks. The add button appends a row to whichever list is visible, and the two mode tabs switch
 * which list is shown. Option rows exist only as children of their LinearLayout, and
 * getTextOptions and getPictureOptions read them back into reused lists. Image picking is handed
 * to AddVoteListener, setPicture stores the chosen path as the ImageView tag, and edits, deletions
 * and mode switches notify OnVoteChangeListener.
 */
package com.xiaomi.evrifen.widget;

import app.upload.util.BitmapUtils;
import app.upload.util.SoftInputUtils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.net_request.CreateVoteInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 添加投票控件
 */
public class AddVoteView extends LinearLayout implements View.OnClickListener {

    /**
     * Assigned in onFinishInflate from the inflated layout, so they are null until inflation has
     * finished.
     */
    public TextView addOptionsTv, textVoteTv, pictureVoteTv;

    public LinearLayout textOptionsLayout, pictureOptionsLayout;

    /**
     * Target width and height in pixels for decoding picture options in setPicture, read from a
     * dimension resource.
     */
    public int picWidth;

    public AddVoteListener addVoteListener;

    /**
     * May stay null; every notification site checks it before calling.
     */
    public OnVoteChangeListener voteChangeListener;


    public AddVoteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reused on each call to getTextOptions, which clears it first, so a list a caller kept from
     * an earlier call changes under it.
     */
    private List<CreateVoteInfo.VoteOptions> textOptions = new ArrayList<>();

    /**
     * Reused the same way by getPictureOptions.
     */
    private List<CreateVoteInfo.VoteOptions> pictureOptions = new ArrayList<>();

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        picWidth = getResources().getDimensionPixelOffset(com.xiaomi.evrifen.R.dimen.view_dimen_120);
        addOptionsTv = findViewById(R.id.addOptionsTv);
        // Each layout must be found before its seeding call, because the add methods add rows to
        // it and number hints from its child count.
        textOptionsLayout = findViewById(R.id.textOptionsLayout);
        addTextVoteItem(2);
        pictureOptionsLayout = findViewById(R.id.pictureOptionsLayout);
        addPictureVoteItem(2);
        textVoteTv = findViewById(com.xiaomi.evrifen.R.id.textVoteTv);
        // Text mode starts selected, so tapping textVoteTv does nothing until picture mode has
        // been chosen.
        textVoteTv.setSelected(true);
        pictureVoteTv = findViewById(R.id.pictureVoteTv);
        addOptionsTv.setOnClickListener(this);
        textVoteTv.setOnClickListener(this);
        pictureVoteTv.setOnClickListener(this);
    }

    private void addTextVoteItem(int itemCount) {
        // Zero or a negative count adds no rows.
        if (itemCount <= 0) return;
        for (int i = 0; i < itemCount; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_vote_text_option, null);
            view.findViewById(R.id.deleteTv).setOnClickListener(new OnClickListener() {
                @Override
                @ClickInterval(500)
                public void onClick(View v) {
                    // The delete handler captures its own row view, so it removes exactly that row
                    // even after other rows were added or removed.
                    textOptionsLayout.removeView(view);
                    if (textOptionsLayout.getChildCount() == 0) {
                        // The keyboard is hidden through addOptionsTv, a view that stays attached
                        // after the row is removed.
                        SoftInputUtils.hideSoftInput(addOptionsTv);
                    }
                    // Renumbers the remaining hints so they read 1..n again, e.g. deleting row 2
                    // of 3 turns "option 3" into "option 2".
                    sortHintNum();
                    if (voteChangeListener != null) {
                        voteChangeListener.onVoteChange();
                    }
                }
            });
            EditText editText = view.findViewById(R.id.textTv);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (voteChangeListener != null) {
                        voteChangeListener.onVoteChange();
                    }
                }
            });
            // Numbered from the child count before this row is added, so with two rows present the
            // new row gets hint number 3.
            editText.setHint(getResources().getString(R.string.option_item, textOptionsLayout.getChildCount() + 1));
            textOptionsLayout.addView(view);
        }
    }

    /**
     *  Describe : 对话输入框的数字重新排序
     */
    final void sortHintNum() {
        // Numbers rows by their current position, counting from 1.
        for (int i = 0; i < textOptionsLayout.getChildCount(); i++) {
            View view = textOptionsLayout.getChildAt(i);
            EditText editText = view.findViewById(R.id.textTv);
            editText.setHint(getResources().getString(R.string.option_item, i + 1));
        }
    }

    private void addPictureVoteItem(int itemCount) {
        if (itemCount <= 0) return;
        for (int i = 0; i < itemCount; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_vote_picture_option, null);
            view.findViewById(R.id.deleteTv).setOnClickListener(new OnClickListener() {
                @Override
                @ClickInterval(500)
                public void onClick(View v) {
                    // Picture rows carry no numbered hint, so nothing is renumbered after a
                    // removal.
                    pictureOptionsLayout.removeView(view);
                    if (pictureOptionsLayout.getChildCount() == 0) {
                        SoftInputUtils.hideSoftInput(addOptionsTv);
                    }
                    if (voteChangeListener != null) {
                        voteChangeListener.onVoteChange();
                    }
                }
            });
            view.findViewById(R.id.addVotePic).setOnClickListener(new OnClickListener() {
                @Override
                @ClickInterval(500)
                public void onClick(View v) {
                    if (addVoteListener != null) {
                        // The view tied to this listener is the addVotePic view, which is an
                        // ImageView; the listener gets it so it can later pass it to setPicture.
                        addVoteListener.addVotePic((ImageView) v);
                    }
                }
            });
            EditText editText = view.findViewById(R.id.textTv);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (voteChangeListener != null) {
                        voteChangeListener.onVoteChange();
                    }
                }
            });
            pictureOptionsLayout.addView(view);
        }
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addOptionsTv) {
            // Text mode is checked first; if neither list is visible, the tap adds nothing.
            if (textOptionsLayout.getVisibility() == VISIBLE) {
                // Each list holds at most 20 rows, and a tap at 20 rows is ignored.
                if (textOptionsLayout.getChildCount() == 20) return;
                addTextVoteItem(1);
            } else if (pictureOptionsLayout.getVisibility() == VISIBLE) {
                if (pictureOptionsLayout.getChildCount() == 20) return;
                addPictureVoteItem(1);
            }
        } else if (id == com.xiaomi.evrifen.R.id.textVoteTv) {
            // A tap on the tab that is already selected returns early, with no layout change and
            // no notification.
            if (v.isSelected()) return;
            v.setSelected(true);
            pictureVoteTv.setSelected(false);
            textOptionsLayout.setVisibility(View.VISIBLE);
            pictureOptionsLayout.setVisibility(View.GONE);
            // Hides the keyboard when the mode changes, because the field being edited may have
            // just gone out of view.
            SoftInputUtils.hideSoftInput(v);
            if (voteChangeListener != null) {
                voteChangeListener.onVoteChange();
            }
        } else if (id == R.id.pictureVoteTv) {
            if (v.isSelected()) return;
            v.setSelected(true);
            textVoteTv.setSelected(false);
            textOptionsLayout.setVisibility(View.GONE);
            pictureOptionsLayout.setVisibility(View.VISIBLE);
            SoftInputUtils.hideSoftInput(v);
            if (voteChangeListener != null) {
                voteChangeListener.onVoteChange();
            }
        }
    }

    /**
     * Describe : 获取文字投票项
     */
    public List<CreateVoteInfo.VoteOptions> getTextOptions() {
        textOptions.clear();
        for (int i = 0; i < textOptionsLayout.getChildCount(); i++) {
            View view = textOptionsLayout.getChildAt(i);
            EditText editText = view.findViewById(R.id.textTv);
            // Blank or whitespace-only rows are skipped, but each option keeps its row index, so
            // rows "A", "", "C" give options with indexes 0 and 2.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) continue;
            CreateVoteInfo.VoteOptions voteOptions = new CreateVoteInfo.VoteOptions(i);
            voteOptions.setOptionText(editText.getText().toString().trim());
            textOptions.add(voteOptions);
        }
        return textOptions;
    }

    /**
     * Describe : 获取图片投票项
     */
    public List<CreateVoteInfo.VoteOptions> getPictureOptions() {
        pictureOptions.clear();
        for (int i = 0; i < pictureOptionsLayout.getChildCount(); i++) {
            View view = pictureOptionsLayout.getChildAt(i);
            EditText editText = view.findViewById(R.id.textTv);
            ImageView picIv = view.findViewById(R.id.addVotePic);
            // The tag is only set by setPicture, so a row with no picture gives null here and is
            // skipped.
            String optionImgUrl = (String) picIv.getTag();
            // A picture option needs both a non-blank caption and a picture; a row with only one
            // of them is left out.
            if (TextUtils.isEmpty(editText.getText().toString().trim())
                    || TextUtils.isEmpty(optionImgUrl)) continue;
            CreateVoteInfo.VoteOptions voteOptions = new CreateVoteInfo.VoteOptions(i);
            voteOptions.setOptionText(editText.getText().toString().trim());
            voteOptions.setOptionImgUrl(optionImgUrl);
            pictureOptions.add(voteOptions);
        }
        return pictureOptions;
    }

    /**
     * Describe : 设置图片投票的图片
     */
    public void setPicture(String path, ImageView imageView) {
        // Decodes the file sampled down toward a picWidth by picWidth bound, instead of loading
        // the image at full size.
        imageView.setImageBitmap(BitmapUtils.decodeSampledFile(path, picWidth, picWidth));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // getPictureOptions reads this path back from the tag as the option's image URL.
        imageView.setTag(path);
    }

    /**
     * Describe : 投票改变监听器
     */
    public interface OnVoteChangeListener {
        /**
         * Called with no arguments, so listeners must re-read the state through getTextOptions or
         * getPictureOptions.
         */
        void onVoteChange();
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setVoteChangeListener(OnVoteChangeListener voteChangeListener) {
        this.voteChangeListener = voteChangeListener;
    }

    /**
     * Describe : 投票控件的添加图片接口
     */
    public interface AddVoteListener {
        /**
         * Receives the row's image view, which the implementer later passes back to setPicture
         * with the chosen file path.
         */
        void addVotePic(ImageView imageView);
    }

    /**
     * Only one listener is held; without one, tapping a row's picture does nothing.
     */
    public void setAddVoteListener(AddVoteListener addVoteListener) {
        this.addVoteListener = addVoteListener;
    }

}
