package app.community.ui;

import app.account.session.UserSession;
import app.config.api.ApiPaths;
import app.upload.util.AnimationNavigator;

import android.view.View;

import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;

public class ImportantClickListener implements View.OnClickListener {

    private final ImportantFragment fragment;

    public ImportantClickListener(ImportantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Logged-in users sign in. Logged-out users get the web page at ApiPaths.URL_GA,
        // reported against this fragment's current page.
        if (UserSession.getInstance().isLoggedIn()) {
            fragment.getViewModel().sign();
        } else {
            AnimationNavigator.startActivityWithReport(fragment.getActivity(), CommonWebViewActivity.newIntent(fragment.getActivity(), ApiPaths.URL_GA), fragment.getCurrentPage());
        }
    }
}
