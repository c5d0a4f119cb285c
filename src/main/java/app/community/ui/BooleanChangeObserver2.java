/*
 * Observes a Boolean LiveData and copies each value into the history article fragment's binding as
 * its showLogin flag.
 */
package app.community.ui;

import androidx.lifecycle.Observer;

public class BooleanChangeObserver2 implements Observer<Boolean> {
    public final HistoryArticleFragment fragment;

    public BooleanChangeObserver2(HistoryArticleFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onChanged(Boolean aBoolean) {
        fragment.getBinding().setShowLogin(aBoolean);
    }
}
