/*
 * Finishes a profile edit. On success it chooses between the server's user info and the locally
 * edited copy by update timestamp and stores the winner in the user session. It then mirrors the
 * session value back into the view model's live data and posts a finish event plus a tracking
 * event. Failures post a fail event, with a specific message for a nickname that is already taken.
 */
package app.evrifen.viewmodel.callback;

import app.account.session.UserSession;
import app.base.ui.BaseApplication;
import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseEditUserInfo;
import com.xiaomi.evrifen.viewmodel.EditUserInfoViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class EditUserInfoObserver extends NetResponseObserver<ResponseEditUserInfo> {

    public final EditUserInfoViewModel viewModel;

    public EditUserInfoObserver(EditUserInfoViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseEditUserInfo data) {
        // The server copy wins only when its update timestamp is strictly newer; for example,
        // server 100 against local 100 keeps the local copy, as does a null payload or null user
        // info.
        if (data != null && data.getUserInfo() != null
                && data.getUserInfo().getUpdateTs() > EditUserInfoViewModel.userInfoLiveOf(viewModel).getValue().getUpdateTs()) {
            UserSession.getInstance().setUserInfo(data.getUserInfo());
        } else {
            UserSession.getInstance().setUserInfo(EditUserInfoViewModel.userInfoLiveOf(viewModel).getValue());
        }
        // The live data is set from the session rather than from either copy, so the screen shows
        // what the session now holds; setValue is the main-thread LiveData call, so this callback
        // must run on the main thread.
        EditUserInfoViewModel.userInfoLiveOf(viewModel).setValue(UserSession.getInstance().getUserInfo());
        viewModel.postEvent("key_baseaction_finish_update_userinfo");

        EventTracker.track(EventTracker.EVENT_EDIT_PROFILE, null);
    }

    @Override
    public void httpFail(NetResponse<ResponseEditUserInfo> response) {
        if (response == null) {
            // A null response is replaced with a freshly built one so the code check and getMsg
            // below can run.
            response = new NetResponse<>();
        }
        // 10004: the nickname is already in use
        if (response.getCode() == 10004) {
            viewModel.postEvent("key_baseaction_fail_update_userinfo", BaseApplication.getAppContext().getString(R.string.activity_edituserinfo_nickname_used));
        } else {
            // Any other code forwards the server's message as the second argument.
            viewModel.postEvent("key_baseaction_fail_update_userinfo", response.getMsg());
        }
    }

    @Override
    public void onerror(Throwable e) {
        // A thrown error posts the event without a message, so the view must handle a missing
        // second argument.
        viewModel.postEvent("key_baseaction_fail_update_userinfo");
    }
}
