/*
 * Dispatches each NetResponseBase by its errCode, on top of BaseObserver's subscription handling;
 * success means 200 here, not 0.
 */
package app.rx;

import app.account.session.UserSession;

import com.xiaomi.evrifen.bean.net_response.NetResponseBase;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 观察者，当状态码为200，执行onSuccess()，
 * 当状态码为401，执行tokenOutData()
 * 当其他状态码，执行onFail()
 */
public abstract class NetResponseBaseObserver<T extends NetResponseBase> extends BaseObserver<T> {

    public abstract void onSuccess(T t);

    public abstract void onFail(T t);

    public NetResponseBaseObserver() {
    }

    public NetResponseBaseObserver(CompositeDisposable rxDisposable) {
        super(rxDisposable);
    }

    @Override
    public void onnext(T t) {
        // A null item is dropped with no callback.
        if (t == null) {
            return;
        }
        // Example: errCode 401 with no logged-in user reaches onFail, as does any other code, such
        // as 0.
        if (t.getErrCode() == 200) {
           onSuccess(t);
        } else if (t.getErrCode() == 401 && UserSession.getInstance().isLoggedIn()) {
            tokenOutData();
        } else {
            onFail(t);
        }
    }
}
