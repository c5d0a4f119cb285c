/*
 * A Glide target that holds its ImageView only through a weak reference, so the target doesn't
 * keep the view alive. When loading starts or fails, a view that still exists gets the placeholder
 * or error drawable and is switched to CENTER_CROP; if the view is gone, nothing happens.
 * Subclasses supply what happens with the loaded resource.
 */
package app.image.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

/**
 * 弱引用ImageView的Target，加载开始和失败时设置图片并使用CENTER_CROP
 */
public abstract class WeakImageTarget implements Target<Drawable> {

    public WeakReference<ImageView> imageRef;

    public WeakImageTarget(ImageView imageView){
        this.imageRef = new WeakReference<ImageView>(imageView);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // 设置占位图
        if(null != this.imageRef && null != this.imageRef.get()){
            // 如果ImageView还存在，设置占位图
            this.imageRef.get().setImageDrawable(placeholder);

            if(this.imageRef.get().getScaleType() != ImageView.ScaleType.CENTER_CROP){
                this.imageRef.get().setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if(null != this.imageRef && null != this.imageRef.get()){
            // 如果ImageView还存在，设置错误图
            this.imageRef.get().setImageDrawable(errorDrawable);

            if(this.imageRef.get().getScaleType() != ImageView.ScaleType.CENTER_CROP){
                this.imageRef.get().setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // Size is reported at once as SIZE_ORIGINAL, so Glide loads at the source's full
        // dimensions instead of measuring the view.
        cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {

    }

    @Override
    public void setRequest(@Nullable Request request) {

    }

    /**
     * The request passed to setRequest is not kept, and this always reports none.
     */
    @Nullable
    @Override
    public Request getRequest() {
        return null;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
