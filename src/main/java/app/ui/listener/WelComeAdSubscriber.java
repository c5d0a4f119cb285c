/*
 * Emits the opening ad cached in preferences as an OpenAllAd to subscribers of an RxJava
 * Observable. subscribe reads the cached JSON string, parses it with fastjson, and either emits
 * the result and completes or signals an error.
 */
package app.ui.listener;

import app.prefs.PrefKeys;
import app.upload.util.PreferenceUtils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.OpenAllAd;
import com.xiaomi.evrifen.view.activity.WelComeActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class WelComeAdSubscriber implements ObservableOnSubscribe<OpenAllAd> {

    public final WelComeActivity activity;

    public WelComeAdSubscriber(WelComeActivity activity) {
        this.activity = activity;
    }

    /**
     * Called for each ObservableEmitter that subscribes.
     *
     * @param observableEmitter the safe emitter instance, never null
     */
    @Override
    public void subscribe(ObservableEmitter<OpenAllAd> observableEmitter) {
        String response = PreferenceUtils.getString(PrefKeys.CACHE_FILE, PrefKeys.OPEN_ALL_AD);
        OpenAllAd resultBean = null;
        // A null or empty cached string skips parsing, and a parse exception becomes null, so both
        // cases end in onError.
        if (!TextUtils.isEmpty(response)) {
            try {
                resultBean = JSON.parseObject(response, OpenAllAd.class);
            } catch (Exception e) {
                resultBean = null;
            }
        }
        if (resultBean == null) {
            // A plain Exception with no message signals that there is no usable cached ad.
            observableEmitter.onError(new Exception());
        } else {
            // Exactly one item is emitted before onComplete.
            observableEmitter.onNext(resultBean);
            observableEmitter.onComplete();
        }
    }
}
