/*
 * Dispatches each response item by its code, on top of BaseObserver's subscription handling.
 */
package app.rx;

import app.account.session.UserSession;

import com.xiaomi.evrifen.bean.net_response.NetResponseBase2;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 观察者，当状态码为0，执行onSuccess()，
 * 当状态码为401，执行tokenOutData()
 * 当其他状态码，执行onFail()
 */
public abstract class CodeResponseObserver<T extends NetResponseBase2> extends BaseObserver<T> {

    public abstract void onSuccess(T t);

    public abstract void onFail(T t);

    public CodeResponseObserver() {
    }

    public CodeResponseObserver(CompositeDisposable rxDisposable) {
        super(rxDisposable);
    }

    @Override
    public void onnext(T t) {
        // A null item is dropped with no callback at all.
        if (t == null) {
            return;
        }
        // Example: code 401 while logged out fails the session check and reaches onFail, not
        // tokenOutData.
        if (t.getCode() == 0) {
           onSuccess(t);
        } else if (t.getCode() == 401 && UserSession.getInstance().isLoggedIn()) {
            tokenOutData();
        } else {
            onFail(t);
        }
    }
}
