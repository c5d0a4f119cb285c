/*
 * Each Boolean delivered to this observer becomes the show-empty flag on the fragment's
 * HistoryAnimBinding, so the binding shows or hides its empty state as the value changes.
 */
package app.community.ui;

import androidx.lifecycle.Observer;

import app.databinding2.HistoryAnimBinding;

public class BooleanChangeObserver implements Observer<Boolean> {
    public final HistoryAnimFragment fragment;

    public BooleanChangeObserver(HistoryAnimFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onChanged(Boolean aBoolean) {
        ((HistoryAnimBinding) HistoryAnimFragment.getBinding(fragment)).setShowEmpty(aBoolean);
    }
}
