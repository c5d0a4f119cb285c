// Stand-in for PhotoView 2.3 (com.github.chrisbanes.photoview, not served): tap callback with
// the tap position as a fraction (0..1) of the shown image.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
