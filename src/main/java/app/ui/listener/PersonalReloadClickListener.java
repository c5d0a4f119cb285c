/*
 * Retries loading the personal page by asking the activity's web view to reload with a null
 * argument, the same way the payment agreement retry works.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.PersonalActivity;

public class PersonalReloadClickListener implements View.OnClickListener {
    private final PersonalActivity activity;

    public PersonalReloadClickListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        PersonalActivity.getWebView(activity).reload(null);
    }
}
