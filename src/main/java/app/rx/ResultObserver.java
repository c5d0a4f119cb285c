/*
 * Unwraps a NetResponse2 by its errCode. Code 200 delivers the data to success, 401 for a
 * logged-in user ends the session, and other codes, or a 401 when logged out, go to onFail.
 */
package app.rx;

import app.account.session.UserSession;

import com.xiaomi.evrifen.bean.net_response.NetResponse2;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 约定errCode为200表示成功
 */
public abstract class ResultObserver<T> extends BaseObserver<NetResponse2<T>> {

    public abstract void success(T data);

    public abstract void onFail(NetResponse2<T> errorInfo);

    public ResultObserver() {
    }

    public ResultObserver(CompositeDisposable rxDisposable) {
        super(rxDisposable);
    }

    @Override
    public void onnext(NetResponse2<T> t) {
        // A null item is dropped with no callback.
        if(t == null){
            return;
        }
        if (t.getErrCode() == 200) {
            T data = t.getData();
            success(data);
        } else if (t.getErrCode() == 401 && UserSession.getInstance().isLoggedIn()) {
            tokenOutData();
        } else {
            onFail(t);
        }
    }
}
