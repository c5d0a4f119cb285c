/*
 * Forwards each window attach of a row view to BindingViewHolder.notifyAttached for its holder;
 * detach events are ignored.
 */
package app.base.ui;

import android.view.View;

public class ViewHolderAttachListener implements View.OnAttachStateChangeListener {
    public final BindingViewHolder viewHolder;

    public ViewHolderAttachListener(final BindingViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        BindingViewHolder.notifyAttached(viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
