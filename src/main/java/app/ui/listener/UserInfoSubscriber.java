/*
 * Emits one result map and then completes. "result" tells whether a source Uri was given, and only
 * when it was does "data" hold a temporary image Uri built from the user id.
 */
package app.ui.listener;

import android.net.Uri;

import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

public class UserInfoSubscriber implements ObservableOnSubscribe<Map<String, Object>> {
    public final EditUserInfoActivity activity;
    public final Uri uri;
    public final String userId;

    public UserInfoSubscriber(final EditUserInfoActivity activity, final Uri uri, final String userId) {
        this.activity = activity;
        this.uri = uri;
        this.userId = userId;
    }

    @Override
    public void subscribe(ObservableEmitter<Map<String, Object>> emitter) {
        Map<String, Object> map = new HashMap<>();
        if (null == uri) {
            map.put("result", false);
        } else {
            map.put("result", true);
            // The data entry comes from createTempImageUri(userId); the source uri is only tested
            // for null and is never placed in the map.
            map.put("data", EditUserInfoActivity.createTempImageUri(this.userId));
        }
        emitter.onNext(map);
        emitter.onComplete();
    }
}
