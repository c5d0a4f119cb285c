/*
 * Binding adapters for views: text for FoldTextView, keyword highlighting, margins and
 * RelativeLayout height. highlightKeywords colors every literal match of each keyword in the
 * view's current text with one span per match. It then sets the spanned copy back on the view. For
 * a FoldTextView this step is posted 100 ms later, so it reads the text the view holds at that
 * time. The margin adapters truncate float dimensions to whole pixels and request a new layout.
 */
package app.binding;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.FoldTextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * View自定义属性
 */
public class ViewBindingAdapters {

    /**
     * A FoldTextView-specific adapter for android:text, so text bound to a FoldTextView goes
     * through its own setText.
     */
    @BindingAdapter("android:text")
    public static void bindFoldText(FoldTextView foldTextView, CharSequence text) {
        foldTextView.setText(text);
    }

    /**
     * 高亮显示关键字（FoldTextView延迟100毫秒处理）
     *
     * @param textView    控件
     * @param keys 关键字
     */
    @BindingAdapter("key")
    public static void bindHighlightKeys(TextView textView, List<String> keys) {
        // The lambda calls getText only when it runs, so highlighting applies to whatever the
        // FoldTextView shows after the delay.
        if (textView instanceof FoldTextView) {
            textView.postDelayed(() -> highlightKeywords(textView, keys),100);
        } else {
            highlightKeywords(textView, keys);
        }
    }

    /**
     * 将关键字高亮显示
     *
     * @param textView    控件
     * @param keys 关键字
     */
    public static void highlightKeywords(TextView textView, List<String> keys) {
        SpannableString keyString;
        CharSequence content = textView.getText();
        // Empty text or an empty key list leaves the view unchanged.
        if (TextUtils.isEmpty(content) || CommonUtils.isEmpty(keys)) {
            return;
        }

        Context context = textView.getContext();
        // All keywords put their spans on this one copy; spans do not change the characters, so a
        // later keyword can still match inside text that an earlier one colored.
        keyString = new SpannableString(content);
        for (int k = 0; k < keys.size(); k++) {
            String keyword = keys.get(k);
            // 使用Pattern和Matcher查找关键字
            Pattern pattern = Pattern.compile(Pattern.quote(keyword));
            Matcher matcher = pattern.matcher(keyString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                // An empty keyword matches an empty string at each position, where start equals
                // end; this check adds no span for those, and find moves past them.
                if (start >= 0 && end > start) {
                    // 设置关键字颜色为ColorA679F1
                    ForegroundColorSpan keySpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_A679F1));
                    keyString.setSpan(keySpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // The spanned copy replaces the view's text.
        textView.setText(keyString);
    }


    /**
     * CardView variant of the margin adapter; the floats are truncated, so 12.7 px becomes 12.
     */
    @BindingAdapter(value = {"layout_marginStart", "layout_marginEnd", "layout_marginTop", "layout_marginBottom"}, requireAll = false)
    public static void bindCardMargins(CardView cardView, float marginStart, float marginEnd, float marginTop, float marginBottom) {
        // Layout params that are not MarginLayoutParams, or are null, fail this check and the
        // margins are ignored.
        if (cardView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            // setMargins takes left, top, right, bottom, so start is applied as left and end as
            // right whatever the layout direction.
            params.setMargins((int) marginStart, (int) marginTop, (int) marginEnd, (int) marginBottom);
            // 请求重新布局
            cardView.requestLayout();
        }
    }

    /**
     * Same behavior for any View; the CardView adapter above covers card views.
     */
    @BindingAdapter(value = {"layout_marginStart", "layout_marginEnd", "layout_marginTop", "layout_marginBottom"}, requireAll = false)
    public static void bindViewMargins(View view, float marginStart, float marginEnd, float marginTop, float marginBottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins((int) marginStart, (int) marginTop, (int) marginEnd, (int) marginBottom);
            // 请求重新布局
            view.requestLayout();
        }
    }

    /**
     * The height is truncated to whole pixels, and setLayoutParams triggers a new layout pass.
     */
    @BindingAdapter(value = {"layout_height"}, requireAll = false)
    public static void bindLayoutHeight(RelativeLayout relativeLayout, float layoutHeight) {
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.height = (int)layoutHeight;
        relativeLayout.setLayoutParams(layoutParams);
    }
}
