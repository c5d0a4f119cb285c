/*
 * Lists reply previews as TextViews in a vertical LinearLayout with a padded, rounded background.
 * update reuses existing children by index and inflates any that are missing. It fills each one
 * with the author's nickname in a colored span followed by the content, then removes leftover
 * children so the row count matches the list. bindUpdate exposes update to data binding through
 * the "replylist" attribute.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ReplyInfo;

import java.util.List;

public class CommunityListCommentListView extends LinearLayout {

    /**
     * Bottom margin applied only to newly inflated rows; reused rows keep their existing params.
     */
    public int marginBottom;


    public CommunityListCommentListView(Context context) {
        this(context, null);
    }

    public CommunityListCommentListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityListCommentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommunityListCommentListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.bg_corner_20_solid_f8f8f8);
        setPadding(getResources().getDimensionPixelOffset(R.dimen.view_dimen_40),
                getResources().getDimensionPixelOffset(R.dimen.view_dimen_30),
                getResources().getDimensionPixelOffset(R.dimen.view_dimen_40),
                getResources().getDimensionPixelOffset(R.dimen.view_dimen_10));

        marginBottom = getResources().getDimensionPixelOffset(R.dimen.view_dimen_20);
    }


    /**
     * Because replylist is the only attribute, requireAll means the adapter runs whenever
     * replylist is bound.
     */
    @BindingAdapter(requireAll = true, value = {"replylist"})
    public static void bindUpdate(CommunityListCommentListView view, List<ReplyInfo> replyInfos) {
        view.update(replyInfos);
    }

    public void update(List<ReplyInfo> replyInfos) {
        // 更新整体数据源。
        try {
            // Any exception inside this block is swallowed, which can leave rows from earlier
            // calls partly updated.
            if (null != replyInfos && replyInfos.size() > 0) {
                for (int i = 0; i < replyInfos.size(); i++) {
                    LinearLayout.LayoutParams params;
                    // Child i is reused when present, so a recycled view keeps its TextViews and
                    // only their text changes; this requires every child to be a TextView.
                    TextView itemView = (TextView) getChildAt(i);
                    if (null == itemView) {
                        itemView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_communitylist_comment_item, null);
                        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        params.bottomMargin = marginBottom;
                        addView(itemView, params);
                    }
                    // 设置名字和评论内容。
                    if (null != replyInfos.get(i).getFromUser()) {
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        String name = replyInfos.get(i).getFromUser().getNickname() == null ? "" : replyInfos.get(i).getFromUser().getNickname();
                        SpannableString nickName = new SpannableString(name);
                        nickName.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_90_transparent)), 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilder.append(nickName);
                        stringBuilder.append(" : " + replyInfos.get(i).getContent());
                        itemView.setText(stringBuilder);
                    } else {
                        itemView.setText(replyInfos.get(i).getContent());
                    }
                }
                // For example, with 5 rows shown and 3 replies, the last 2 children are removed
                // starting at index 3.
                if (getChildCount() > replyInfos.size()) {
                    removeViews(replyInfos.size(), getChildCount() - replyInfos.size());
                }
            } else {
                // A null or empty list clears every row.
                if (getChildCount() != 0) {
                    removeAllViews();
                }
            }
        } catch (Exception e) {
        }

    }

}
