/*
 * Draws a bold, end-ellipsized title that can be prefixed by up to two rounded badges: a "top"
 * badge and a tag-name badge, each followed by a space. init sets the size and color from XML
 * attributes or resource defaults and starts the view hidden. Data binding layouts set the content
 * through the istop, type and content attributes, which bindSetText passes to setText.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;

public class CommunityTitleView extends androidx.appcompat.widget.AppCompatTextView {
    public CommunityTitleView(Context context) {
        this(context, null);
    }

    public CommunityTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * With attributes present, it reads the text size and color from the CommunityTitleView
     * styleable, falling back to resource defaults, and recycles the array after reading. Without
     * attributes, the same defaults are applied directly.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CommunityTitleView);
            int font_size = ta.getDimensionPixelSize(1, getResources().getDimensionPixelOffset(R.dimen.text_font_size_45));
            int color = ta.getColor(0, getResources().getColor(R.color.black_90_transparent));
            ta.recycle();
            setTextSize(TypedValue.COMPLEX_UNIT_PX, font_size);
            setTextColor(color);
        }else {
            setTextColor(getResources().getColor(R.color.black_90_transparent));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.text_font_size_45));
        }
        setEllipsize(TextUtils.TruncateAt.END);
        setIncludeFontPadding(false);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Starts hidden, and setText does not change visibility, so the caller must make the view
        // visible.
        setVisibility(GONE);
    }

    /**
     * Builds one spannable string in a fixed order: the top badge, then the tag badge, then the
     * title. Each badge span covers its whole badge text, and both badges share size, padding and
     * text color, differing only in background color. For example, isTop true, tag "News" and
     * title "Hello" give [top] [News] Hello.
     */
    public void setText(boolean isTop, CommunityTagBean bean, String title) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (isTop) {
            String topString = getResources().getString(R.string.top);
            SpannableString ss = new SpannableString(topString);
            RoundedBackgroundSpan span = new RoundedBackgroundSpan(getResources().getColor(R.color.color_FF738E),
                    getResources().getDimensionPixelOffset(R.dimen.view_dimen_12)
                    ,getResources().getColor(R.color.white),
                    getResources().getDimensionPixelOffset(R.dimen.text_font_size_30));
            span.setPaddingTop(getResources().getDimensionPixelOffset(R.dimen.view_dimen_5))
            .setPaddingBottom(getResources().getDimensionPixelOffset(R.dimen.view_dimen_5))
            .setPaddingLeft(getResources().getDimensionPixelOffset(R.dimen.view_dimen_10))
            .setPaddingRight(getResources().getDimensionPixelOffset(R.dimen.view_dimen_10));
            ss.setSpan(span,0,ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
            ssb.append(" ");
        }
        // The tag badge is added only for a non-null, non-empty tag name; otherwise no badge and
        // no extra space appear.
        if (bean != null && bean.getTagName() != null && bean.getTagName().length() > 0) {
            SpannableString ss = new SpannableString(bean.getTagName());
            RoundedBackgroundSpan span = new RoundedBackgroundSpan(getResources().getColor(R.color.color_FFB400),
                    getResources().getDimensionPixelOffset(R.dimen.view_dimen_12)
                    ,getResources().getColor(R.color.white),
                    getResources().getDimensionPixelOffset(R.dimen.text_font_size_30));
            span.setPaddingTop(getResources().getDimensionPixelOffset(R.dimen.view_dimen_5))
                    .setPaddingBottom(getResources().getDimensionPixelOffset(R.dimen.view_dimen_5))
                    .setPaddingLeft(getResources().getDimensionPixelOffset(R.dimen.view_dimen_10))
                    .setPaddingRight(getResources().getDimensionPixelOffset(R.dimen.view_dimen_10));
            ss.setSpan(span,0,ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
            ssb.append(" ");
        }
        // A null title leaves just the badges, or empty text when no badges were added.
        if (title != null) {
            ssb.append(title);
        }
        super.setText(ssb);
    }


    /**
     * Because requireAll is false, attributes missing from the layout arrive as false or null,
     * which gives a plain title with no badges.
     */
    @BindingAdapter(value = {"istop", "type", "content"}, requireAll = false)
    public static void bindSetText(CommunityTitleView view, boolean isTop, CommunityTagBean bean, String title) {
        view.setText(isTop, bean, title);
    }
}
