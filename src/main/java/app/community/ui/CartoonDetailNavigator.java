/*
 * Implements the history comic adapter's navigation callbacks by acting through the given
 * fragment. Ready-made intents are started unchanged. Opening a comic builds a detail intent from
 * its id. A login requirement opens the login screen, reported against the fragment's current
 * page.
 */
package app.community.ui;

import android.content.Intent;

import app.ui.adapter.click.HistoryComicAdapter;
import app.upload.util.AnimationNavigator;

import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.LoginActivity;

public class CartoonDetailNavigator implements HistoryComicAdapter.OnStartActivityListener {

    private final HistoryComicFragment fragment;

    public CartoonDetailNavigator(HistoryComicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartActivity(Intent intent) {
        fragment.startActivity(intent);
    }

    @Override
    public void onComicOpened(long comicId) {
        // Only the comic id is passed on; the detail intent is built from the fragment's context.
        fragment.startActivity(CartoonDetailActivty.createIntentWithId(fragment.getContext(), comicId));
    }

    @Override
    public void onLoginRequired() {
        AnimationNavigator.startActivityWithReport(fragment.getContext(), LoginActivity.class, fragment.getCurrentPage());
    }
}
