/*
 * Ties a host View's visibility to ad load callbacks: success shows it, while fail, close and
 * readLoad hide it. The view is held weakly, and each callback does nothing once it is collected
 * or already has the target visibility.
 */
package com.xiaomi.evrifen.widget.adwidget;

import android.view.View;

import com.ark.adkit.basics.data.ADMetaData;

import java.lang.ref.WeakReference;

/**
 * 绑定View
 */
public class TogetherLoadListener implements TogetherAdFeedStandardView.OnLoadListener {

	public WeakReference<View> viewWeakReference;

	public TogetherLoadListener(View togetherAdV) {
		this.viewWeakReference = new WeakReference<>(togetherAdV);
	}

	@Override
	public void success(ADMetaData content, int adPlatformId) {
		if (viewWeakReference != null && viewWeakReference.get() != null) {
			if (viewWeakReference.get().getVisibility() != View.VISIBLE) {
				viewWeakReference.get().setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void fail() {
		if (viewWeakReference != null && viewWeakReference.get() != null) {
			if (viewWeakReference.get().getVisibility() != View.GONE) {
				viewWeakReference.get().setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void close() {
		if (viewWeakReference != null && viewWeakReference.get() != null) {
			if (viewWeakReference.get().getVisibility() != View.GONE) {
				viewWeakReference.get().setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void readLoad() {
		if (viewWeakReference != null && viewWeakReference.get() != null) {
			if (viewWeakReference.get().getVisibility() != View.GONE) {
				viewWeakReference.get().setVisibility(View.GONE);
			}
		}
	}

}
