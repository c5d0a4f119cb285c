/*
 * Shrinks a long String to a set number of lines, ending in an ellipsis and a tappable expand
 * label, or shows it in full with a collapse label. setText wraps the text in a StaticLayout at
 * the view's content width. If the text fits in defaultFoldMaxLine lines it is shown as is;
 * otherwise foldText builds a SpannableString whose suffix span flips isFold and calls setText
 * again with the full text. When the view has no measured width yet, setText shows a placeholder
 * and retries once in a posted Runnable. Clicks reach the external listener through clickListener,
 * from either the view's own handler or the span over the body text.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;

import java.lang.ref.WeakReference;

public class FoldTextView extends AppCompatTextView {

    /**
     * Placeholder shown while the width is unknown; setText returns early on exactly this value,
     * so oriText and the pending posted measurement stay untouched.
     */
    public static final String defaultMessureText = " 　 　 　";

    /**
     * openString follows the folded text and closeString the expanded text; openClickable decides
     * whether the suffix toggles folding or is only colored.
     */
    public String openString;
    public String closeString;
    public boolean openClickable;

    public int defaultFoldMaxLine = 3;
    /**
     * True shows the folded form; the suffix span flips it, and the value carries over to later
     * setText calls.
     */
    public boolean isFold = true;
    public int foldColor;
    /**
     * Filled by the overridden setOnClickListener instead of being registered with the view; the
     * real view listener comes from initSetOnClickListener.
     */
    public OnClickListener clickListener;

    /**
     * Last text passed to setText; the posted retry compares against it to drop stale
     * measurements.
     */
    public CharSequence oriText;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Attributes are read by index; empty labels fall back to string resources, and
            // without attrs the fields keep their defaults.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FoldTextView);
            defaultFoldMaxLine = typedArray.getInt(2, defaultFoldMaxLine);
            foldColor = typedArray.getColor(1, getResources().getColor(R.color.black_30_transparent));
            openString = typedArray.getString(4);
            if (TextUtils.isEmpty(openString)) {
                openString = getContext().getString(R.string.activity_cartoondetail_info_more);
            }
            closeString = typedArray.getString(0);
            if (TextUtils.isEmpty(closeString)) {
                closeString = getContext().getString(R.string.activity_cartoondetail_info_shrink);
            }
            openClickable = typedArray.getBoolean(3,true);
            typedArray.recycle();
        }
        init();
    }

    @BindingAdapter(value = "fold_maxline", requireAll = true)
    public static void bindSetFoldMaxLine(FoldTextView view, int maxLine) {
        view.setFoldMaxLine(maxLine);
    }

    @BindingAdapter(value = "android:text", requireAll = true)
    public static void bindSetText(FoldTextView view, String title) {
        view.setText(title);
    }

    @BindingAdapter(value = "android:visibility", requireAll = true)
    public static void bindSetVisibility(FoldTextView view, int visibility) {
        view.setVisibility(visibility);
    }

    private void init() {
        setClickable(true);
        // LinkMovementMethod is what delivers taps to the ClickableSpans that foldText attaches.
        setMovementMethod(LinkMovementMethod.getInstance());
        //关闭自动断字
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
        }
    }

    /**
     * Replaces the view's click listener on every call; needClick is false for folded text, so the
     * view handler stays silent and clicks arrive only through the spans.
     */
    public void initSetOnClickListener(final boolean needClick){
        super.setOnClickListener(new OnClickListener() {
            //点击间隔限制与点击上报由 ClickIntervalAop 织入
            @ClickInterval(500L)
            @Override
            public void onClick(View view) {
                if (needClick && clickListener != null) {
                    clickListener.onClick(FoldTextView.this);
                }
            }
        });
    }

    /**
     * @param line 设置第几行折叠
     */
    public void setFoldMaxLine(int line) {
        // Values of zero or below, and the current value, are ignored; invalidate only redraws, so
        // the text already set is not refolded until setText runs again.
        if (line > 0 && this.defaultFoldMaxLine != line) {
            this.defaultFoldMaxLine = line;
            this.invalidate();
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        if (!isClickable()) {
            setClickable(true);
        }
        this.clickListener = onClickListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && text.length() > 0) {
            if (text.equals(defaultMessureText)) {
                //如果被默认字符串初始化 就return;
                return;
            }
        }
        oriText = text;
        // Spanned and other non-String CharSequences are shown unfolded.
        if (!(text instanceof String)) {
            initSetOnClickListener(true);
            super.setText(text, type);
            return;
        }
        // Folding is skipped when the line limits can't fit the fold, e.g. maxLines 2 with
        // defaultFoldMaxLine 3, or when the text is null or empty.
        if (getMinLines() > defaultFoldMaxLine || getMaxLines() < defaultFoldMaxLine || text == null || text.length() == 0) {
            initSetOnClickListener(true);
            super.setText(text, type);
            return;
        }
        int layoutWidth = getMeasuredWidth();
        // Before the first measure pass getMeasuredWidth is 0, so the layout width would be
        // meaningless.
        if (layoutWidth <= 0) {
            //如果为0，暂时赋值默认字符串
            post(new Runnable() {
                @Override
                public void run() {
                    // Runs only if no later setText has replaced oriText; TextUtils.equals
                    // compares content, not identity.
                    if (oriText instanceof String && TextUtils.equals(oriText, text)) {
                        try {
                            int layoutWidth = getMeasuredWidth();
                            if (layoutWidth <= 0) {
                                //post 后宽度仍为0，直接显示原文
                                initSetOnClickListener(true);
                                FoldTextView.super.setText(text, type);
                            } else {
                                StaticLayout staticLayout = new StaticLayout(text, getPaint(), layoutWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
                                if (staticLayout.getLineCount() <= defaultFoldMaxLine) {
                                    initSetOnClickListener(true);
                                    FoldTextView.super.setText(text, type);
                                } else {
                                    initSetOnClickListener(false);
                                    FoldTextView.super.setText(foldText((String) text, type, staticLayout), type);
                                }
                            }

                        } catch (Exception e) {
                            initSetOnClickListener(true);
                            FoldTextView.super.setText(text, type);
                        }
                    }
                }
            });
            initSetOnClickListener(true);
            super.setText(defaultMessureText, type);
            return;
        }

        // Lifts the line cap so TextView does not cut the folded or expanded text; only the
        // synchronous path does this.
        setMaxLines(Integer.MAX_VALUE);
        try {
            StaticLayout staticLayout = new StaticLayout(text, getPaint(), layoutWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
            if (staticLayout.getLineCount() <= defaultFoldMaxLine) {
                initSetOnClickListener(true);
                super.setText(text, type);
            } else {
                initSetOnClickListener(false);
                super.setText(foldText((String) text, type, staticLayout), type);
            }
        } catch (Exception e) {
            initSetOnClickListener(true);
            super.setText(text, type);
        }
    }

    private SpannableString foldText(String text, BufferType type, StaticLayout staticLayout) {
        SpannableString spannableString;
        String suffixString;
        if (!isFold) {
            suffixString = closeString;
            spannableString = new SpannableString(text + suffixString);
        } else {
            suffixString = openString;
            StringBuilder stringBuilder = new StringBuilder();
            int foldLines = defaultFoldMaxLine;
            for (int i = 0; i < foldLines; i++) {
                int lineStart = staticLayout.getLineStart(i);
                int lineEnd = staticLayout.getLineEnd(i);
                stringBuilder.append(text.substring(lineStart, lineEnd));
            }
            if (stringBuilder.toString().endsWith("\n")) {
                stringBuilder.setLength(stringBuilder.length() - 1);
            }
            StaticLayout bottomMeasuredStaticLayout = new StaticLayout(stringBuilder.toString() + "\u2026" + suffixString, getPaint(), getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.0f, false);
            while (true) {
                int bottomLine = bottomMeasuredStaticLayout.getLineCount();
                if (bottomLine <= foldLines) {
                    break;
                }
                // Each pass removes one character and rebuilds the layout, so the work grows with
                // the number of characters trimmed.
                stringBuilder.setLength(stringBuilder.length() - 1);
                bottomMeasuredStaticLayout = new StaticLayout(stringBuilder.toString() + "\u2026" + suffixString, getPaint(), getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.0f, false);
            }
            spannableString = new SpannableString(stringBuilder.append('\u2026').toString() + suffixString);
        }
        // The suffix range [length − suffix length, length) gets either a toggle span holding the
        // full text or just the fold color.
        if (spannableString.length() - suffixString.length() >= 0 && spannableString.length() >= spannableString.length() - suffixString.length()) {
            if (openClickable){
                spannableString.setSpan(new FoldTextViewOneClickAbleSpan(this, text, foldColor, false), spannableString.length() - suffixString.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(foldColor), spannableString.length() - suffixString.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // The body span forwards taps to clickListener; when the suffix is not clickable it covers
        // the whole string, suffix included.
        if (openClickable) {
            if (spannableString.length() - suffixString.length() >= 0) {
                spannableString.setSpan(new FoldTextViewTwoClickAbleSpan(this, null, false), 0, spannableString.length() - suffixString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else {
            spannableString.setSpan(new FoldTextViewTwoClickAbleSpan(this, null, false), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Weak references keep the span, which lives in the view's text, from holding the view or the
     * content; once either is cleared, a tap does nothing.
     */
    public static class FoldTextViewOneClickAbleSpan extends NoCopyClickableSpan {

        public WeakReference<FoldTextView> foldTextViewWeakReference;
        public WeakReference<String> contentWeakReference;

        public FoldTextViewOneClickAbleSpan(FoldTextView foldTextView, String content, int textColor, boolean showColor) {
            super(textColor, showColor);
            foldTextViewWeakReference = new WeakReference<>(foldTextView);
            contentWeakReference = new WeakReference<>(content);
        }

        @Override
        public void onClick(@NonNull View view) {
            if (view != null && foldTextViewWeakReference != null && foldTextViewWeakReference.get() != null) {
                if (contentWeakReference != null && contentWeakReference.get() != null) {
                    foldTextViewWeakReference.get().isFold = !foldTextViewWeakReference.get().isFold;
                    foldTextViewWeakReference.get().setText(contentWeakReference.get());
                }
            }
        }
    }

    /**
     * Forwards taps on the body text to the owning view's clickListener, held through a weak
     * reference.
     */
    public static class FoldTextViewTwoClickAbleSpan extends NoCopyClickableSpan {

        public WeakReference<FoldTextView> foldTextViewWeakReference;

        public FoldTextViewTwoClickAbleSpan(FoldTextView foldTextView, Integer textColor, Boolean showColor){
            super(textColor,showColor);
            foldTextViewWeakReference = new WeakReference<>(foldTextView);
        }

        @Override
        public void onClick(@NonNull View view) {
            if (view != null && foldTextViewWeakReference != null && foldTextViewWeakReference.get() != null && foldTextViewWeakReference.get().clickListener != null){
                foldTextViewWeakReference.get().clickListener.onClick(foldTextViewWeakReference.get());
            }
        }
    }

}
