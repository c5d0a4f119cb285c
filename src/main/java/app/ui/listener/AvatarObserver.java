/*
 * Loads each non-empty avatar URL from the observed data into the edit-profile avatar view, with
 * the empty-person icon as both placeholder and error image.
 */
package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.databinding2.ActivityEditUserinfoBinding;
import app.image.loader.ImageLoader2;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;

public class AvatarObserver implements Observer<String> {
    public final EditUserInfoActivity activity;

    public AvatarObserver(final EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String avatarUrl) {
        // A null or empty URL is skipped, so the view keeps whatever image it last showed.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ActivityEditUserinfoBinding binding = EditUserInfoActivity.getBinding(this.activity);
            ImageLoader2.display(binding.avatarView, avatarUrl,
                    R.drawable.icon_person_empty, R.drawable.icon_person_empty);
        }
    }
}
