/*
 * Caches the open-all-ad configuration in preferences. A present result is stored as JSON, while a
 * null result writes null under the same key and replaces the earlier cached value. Failures and
 * errors leave the cache untouched.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import app.upload.util.PreferenceUtils;

import app.prefs.PrefKeys;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.OpenAllAd;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.viewmodel.MainViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class OpenAllAdObserver extends ResultObserver<OpenAllAd> {
    public final MainViewModel mainModel;

    public OpenAllAdObserver(MainViewModel viewModel, CompositeDisposable disposable) {
        super(disposable);
        mainModel = viewModel;
    }

    @Override
    public void success(OpenAllAd response) {
        if (response == null) {
            // The cast selects the String overload of putString for the null literal.
            PreferenceUtils.putString(PrefKeys.CACHE_FILE, PrefKeys.OPEN_ALL_AD, (String) null);
        } else {
            PreferenceUtils.putString(PrefKeys.CACHE_FILE, PrefKeys.OPEN_ALL_AD, JSON.toJSONString(response));
        }
    }

    @Override
    public void onFail(NetResponse2<OpenAllAd> response) {

    }

    @Override
    public void onerror(Throwable e) {

    }
}
