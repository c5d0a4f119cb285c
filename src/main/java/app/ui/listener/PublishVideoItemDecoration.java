package app.ui.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.PublishVideoSelectActivity;

/**
 * Spacing for a three-column grid: every item gets bottom space, the first row also gets top
 * space, and only the first column has no left space.
 */
public class PublishVideoItemDecoration extends RecyclerView.ItemDecoration {
    public final PublishVideoSelectActivity activity;

    public PublishVideoItemDecoration(PublishVideoSelectActivity activity) {
        this.activity = activity;
    }


    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state
    ) {
        // Position decides the column, for example 4 % 3 = 1 gets left space and no top space.
        // Position 3 starts a row with left 0.
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams())
                .getViewLayoutPosition();
        final int space =
                activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_10);
        // Bottom spacing for every item
        outRect.bottom = space;

        // No spacing on the right
        outRect.right = 0;

        // Add spacing only at the top for the first row
        if (itemPosition <= 2) {
            outRect.top = space;
        }

        // Add spacing on the left for non-leftmost items
        if (itemPosition % 3 == 0) {
            outRect.left = 0;
        } else {
            outRect.left = space;
        }
    }
}
