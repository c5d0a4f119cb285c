/*
 * Data binding adapters that load an image URL through HImage into three custom image view types,
 * each building one HImage request from optional XML attributes. Each adapter first adds its shape
 * transform, then rotate, crop and blur configs. It then sets the URL, the placeholder and error
 * drawables, the resize and the cache flag, and finally hands the request to the view. The rect
 * adapter can instead load into a callback target that positions the drawable with a matrix from
 * getMatrix.
 */
package com.xiaomi.evrifen.util.databind;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.xiaomi.gamecenter.imageloader.model.BlurTransformConfig;
import com.xiaomi.gamecenter.imageloader.model.CircleTransformConfig;
import com.xiaomi.gamecenter.imageloader.model.CornerTransformConfig;
import com.xiaomi.gamecenter.imageloader.model.CropTransformConfig;
import com.xiaomi.gamecenter.imageloader.model.RotateTransformConfig;
import com.xiaomi.gamecenter.imageloader.target.ImageLoaderTarget;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.image.HImage;
import com.xiaomi.evrifen.widget.CircleImageView;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.RoundImageView;

/**
 * 扩展{@link android.databinding}属性类
 */
public class ImageLoadViewBindAdapterUtils {

    /**
     * With requireAll false, any subset of these attributes may be set, and unset ones arrive as
     * null; each optional step below is skipped on null. The attribute order matches the parameter
     * order.
     */
    @BindingAdapter(requireAll = false, value = {"image_url", "image_placeholder", "image_error",
            "image_width", "image_height", "image_rotate", "image_cut_width", "image_cut_height", "image_blur",
            "image_skip_memory", "image_matrix_fit", "image_matrix"
    })
    public static void loadImage(RectImageView rectImageView, String url, Drawable placeHolder,
                                 Drawable errorHolder, Float width, Float height, Float rotate, Float cutWidth, Float cutHeight,
                                 Float blur, Boolean skipMemory, final String imageMatrixFit, final String imageMatrix) {
        // Transforms are registered in this order: rotate, then crop, then blur. A missing crop
        // side is passed as 0, so a cut width of 80 alone gives a crop of 80 by 0, and intValue
        // truncates each Float.
        HImage hImage = HImage.with(rectImageView.getContext());
        // image transform rotate
        if (rotate != null)
            hImage.transformConfig(new RotateTransformConfig(rotate));
        // image transform crop
        if (cutWidth != null || cutHeight != null)
            hImage.transformConfig(new CropTransformConfig(cutWidth == null ? 0 : cutWidth.intValue(),
                    cutHeight == null ? 0 : cutHeight.intValue()));
        // image transform blur
        if (blur != null)
            hImage.transformConfig(new BlurTransformConfig(blur.intValue()));
        hImage.load(url);
        if (placeHolder != null)
            hImage.placeHolder(placeHolder);
        if (errorHolder != null)
            hImage.errorHolder(errorHolder);
        // Resizes when at least one side is given, using 0 for the missing side; a width of 120.7
        // with no height gives resize(120, 0).
        if (!(width == null && height == null))
            hImage.resize(width == null ? 0 : width.intValue(),
                    height == null ? 0 : height.intValue());
        if (skipMemory != null)
            hImage.skipMemoryCache(skipMemory);
        // The matrix path is taken only when image_matrix is top, bottom, left or right and
        // image_matrix_fit is width or height, both compared ignoring case. Any other combination,
        // including either one being unset, loads straight into the view.
        if (!TextUtils.isEmpty(imageMatrix) &&
                (imageMatrix.equalsIgnoreCase("top") || imageMatrix.equalsIgnoreCase("bottom") ||
                        imageMatrix.equalsIgnoreCase("left") || imageMatrix.equalsIgnoreCase("right"))
                && !TextUtils.isEmpty(imageMatrixFit) &&
                (imageMatrixFit.equalsIgnoreCase("width") || imageMatrixFit.equalsIgnoreCase("height"))) {
            // This is called after the image_skip_memory step, so on this path the memory cache is
            // skipped whatever that attribute says.
            hImage.skipMemoryCache(true);
            hImage.intoTarget(new ImageLoaderTarget() {
                @Override
                public void onResourceReady(@NonNull Drawable resource) {
                    // A null matrix, which comes from a drawable without an intrinsic size, leaves
                    // the view's current scale type and matrix unchanged.
                    Matrix matrix = getMatrix(resource, rectImageView, imageMatrixFit, imageMatrix);
                    if (matrix != null) {
                        rectImageView.setScaleType(ImageView.ScaleType.MATRIX);
                        rectImageView.setImageMatrix(matrix);
                    }
                    // The drawable is set after the matrix, and it is set even when no matrix
                    // could be computed.
                    rectImageView.setImageDrawable(resource);
                }

                // This target does nothing when the load is cleared and does not remove the
                // drawable it set.
                @Override
                public void onLoadCleared() {
                }
            });
        } else {
            hImage.intoView(rectImageView);
        }
    }

    /**
     * Circle variant: it runs the same optional steps as the rect adapter plus a circle step
     * chosen before them, and it has no matrix path.
     */
    @BindingAdapter(requireAll = false, value = {"image_url", "image_placeholder", "image_error",
            "image_width", "image_height", "image_rotate", "image_cut_width", "image_cut_height", "image_blur",
            "image_skip_memory", "image_quick_circle", "image_quick_circle_shade"
    })
    public static void loadImage(CircleImageView circleImageView, String url, Drawable placeHolder,
                                 Drawable errorHolder, Float width, Float height, Float rotate, Float cutWidth, Float cutHeight,
                                 Float blur, Boolean skipMemory, Boolean quickCircle, Drawable quickCircleShade) {
        HImage hImage = HImage.with(circleImageView.getContext());
        // image transform circle
        if (quickCircle != null && quickCircle || quickCircleShade != null) {
            if (quickCircleShade == null) {
                hImage.corner(R.drawable.circle_mask_white);
            } else {
                hImage.corner(quickCircleShade);
            }
        } else {
            // Otherwise, including when both attributes are unset, the image is shaped by a
            // CircleTransformConfig.
            hImage.transformConfig(new CircleTransformConfig());
        }
        // image transform rotate
        if (rotate != null)
            hImage.transformConfig(new RotateTransformConfig(rotate));
        // image transform crop
        if (cutWidth != null || cutHeight != null)
            hImage.transformConfig(new CropTransformConfig(cutWidth == null ? 0 : cutWidth.intValue(),
                    cutHeight == null ? 0 : cutHeight.intValue()));
        // image transform blur
        if (blur != null)
            hImage.transformConfig(new BlurTransformConfig(blur.intValue()));
        hImage.load(url);
        if (placeHolder != null)
            hImage.placeHolder(placeHolder);
        if (errorHolder != null)
            hImage.errorHolder(errorHolder);
        if (!(width == null && height == null))
            hImage.resize(width == null ? 0 : width.intValue(),
                    height == null ? 0 : height.intValue());
        if (skipMemory != null)
            hImage.skipMemoryCache(skipMemory);
        hImage.intoView(circleImageView);
    }

    /**
     * Round variant: a drawable given through image_quick_round_shade takes precedence over all
     * radius and corner attributes.
     */
    @BindingAdapter(requireAll = false, value = {"image_url", "image_placeholder", "image_error",
            "image_width", "image_height", "image_rotate", "image_cut_width", "image_cut_height", "image_blur",
            "image_radius", "image_radius_topLeft", "image_radius_topRight", "image_radius_bottomLeft",
            "image_radius_bottomRight", "image_skip_memory", "image_quick_round_shade"
    })
    public static void loadImage(RoundImageView roundImageView, String url, Drawable placeHolder,
                                 Drawable errorHolder, Float width, Float height, Float rotate, Float cutWidth, Float cutHeight,
                                 Float blur, Float round, Boolean roundTopLeft, Boolean roundTopRight, Boolean roundBottomLeft,
                                 Boolean roundBottomRight, Boolean skipMemory, Drawable quickRoundShade) {
        HImage hImage = HImage.with(roundImageView.getContext());
        // image transform round
        if (quickRoundShade != null) {
            hImage.corner(quickRoundShade);
        } else {
            // Without image_radius no corner transform is added, even if some corner flags are
            // true.
            if (round != null) {
                // When no corner flag is true, mask 15 (1|2|4|8) is used.
                if ((roundTopLeft != null && roundTopLeft) || (roundTopRight != null && roundTopRight) ||
                        (roundBottomLeft != null && roundBottomLeft) || (roundBottomRight != null && roundBottomRight)) {
                    // corner bits: 1 top-left, 2 top-right, 4 bottom-left, 8 bottom-right
                    Integer cornerFlag = 0x00;
                    if (roundTopLeft != null && roundTopLeft)
                        cornerFlag |= 1;
                    if (roundTopRight != null && roundTopRight)
                        cornerFlag |= 2;
                    if (roundBottomLeft != null && roundBottomLeft)
                        cornerFlag |= 4;
                    if (roundBottomRight != null && roundBottomRight)
                        cornerFlag |= 8;
                    // For example, top-left and bottom-right set to true give 1 | 8 = 9, and a
                    // radius of 12.5 is passed as 12.
                    hImage.transformConfig(new CornerTransformConfig(cornerFlag, round.intValue()));
                } else {
                    // all four corners
                    hImage.transformConfig(new CornerTransformConfig(15, round.intValue()));
                }
            }
        }
        // image transform rotate
        if (rotate != null)
            hImage.transformConfig(new RotateTransformConfig(rotate));
        // image transform crop
        if (cutWidth != null || cutHeight != null)
            hImage.transformConfig(new CropTransformConfig(cutWidth == null ? 0 : cutWidth.intValue(),
                    cutHeight == null ? 0 : cutHeight.intValue()));
        // image transform blur
        if (blur != null)
            hImage.transformConfig(new BlurTransformConfig(blur.intValue()));
        hImage.load(url);
        if (placeHolder != null)
            hImage.placeHolder(placeHolder);
        if (errorHolder != null)
            hImage.errorHolder(errorHolder);
        if (!(width == null && height == null))
            hImage.resize(width == null ? 0 : width.intValue(),
                    height == null ? 0 : height.intValue());
        if (skipMemory != null)
            hImage.skipMemoryCache(skipMemory);
        hImage.intoView(roundImageView);
    }

    /**
     * Builds a matrix that scales the drawable uniformly to the content width or height, aligns it
     * to the chosen edge and centres it on the other axis. It returns null when the drawable
     * reports a negative intrinsic width or height.
     */
    private static Matrix getMatrix(Drawable drawable, @NonNull ImageView imageView,
                                    @NonNull String imageMatrixFit, @NonNull String imageMatrix) {
        Matrix matrix = new Matrix();
        // The content area is the measured size minus padding, read when the resource arrives, so
        // the result depends on the view having been measured by then.
        int viewWidth = imageView.getMeasuredWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getMeasuredHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        int dwidth = drawable.getIntrinsicWidth();
        if (dwidth < 0)
            return null;
        int dheight = drawable.getIntrinsicHeight();
        if (dheight < 0)
            return null;
        float scale;
        // Any fit other than width is treated as height; the caller only passes width or height.
        if (imageMatrixFit.equalsIgnoreCase("width")) {
            scale = (float) viewWidth / dwidth;
        } else {
            scale = (float) viewHeight / dheight;
        }
        matrix.setScale(scale, scale);
        // dx and dy are the offsets that centre the scaled drawable, and doubling each aligns it
        // to the right or bottom edge. They are negative when the scaled drawable is larger than
        // the content area.
        float dx = (viewWidth - dwidth * scale) * 0.5f;
        float dy = (viewHeight - dheight * scale) * 0.5f;
        // Example: with a 100x200 content area, a 50x50 drawable and fit width, the scale is 2, dx
        // is 0 and dy is 50. Top translates by (0, 0), bottom by (0, 100), left by (0, 50) and
        // right by (0, 50).
        if (imageMatrix.equalsIgnoreCase("top")) {
            matrix.postTranslate(Math.round(dx), 0);
        } else if (imageMatrix.equalsIgnoreCase("bottom")) {
            matrix.postTranslate(Math.round(dx), Math.round(dy * 2));
        } else if (imageMatrix.equalsIgnoreCase("left")) {
            matrix.postTranslate(0, Math.round(dy));
        } else {
            // Any other value is aligned right; the caller only passes top, bottom, left or right.
            matrix.postTranslate(Math.round(dx * 2), Math.round(dy));
        }
        return matrix;
    }
}
