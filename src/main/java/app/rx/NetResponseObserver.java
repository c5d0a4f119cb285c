/*
 * Unwraps a NetResponse by its code. Code 0 delivers the payload, 401 for a logged-in user ends
 * the session, and anything else goes to httpFail with the whole response.
 */
package app.rx;

import app.account.session.UserSession;

import com.xiaomi.evrifen.bean.net_response.NetResponse;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 约定code都为0
 */
public abstract class NetResponseObserver<T> extends BaseObserver<NetResponse<T>> {

    public abstract void success(T data);

    public abstract void httpFail(NetResponse<T> errorInfo);

    public NetResponseObserver() {
    }

    public NetResponseObserver(CompositeDisposable rxDisposable) {
        super(rxDisposable);
    }

    @Override
    public void onnext(NetResponse<T> t) {
        if(t == null){
            return;
        }
        if (t.getCode() == 0) {
            // successAll sees the full response before success receives only its data; both run
            // for every code 0.
            successAll(t);
            T data = t.getData();
            success(data);
        } else if (t.getCode() == 401 && UserSession.getInstance().isLoggedIn()) {
            tokenOutData();
        } else {
            httpFail(t);
        }
    }

    public void successAll(NetResponse<T> t){

    };
}
