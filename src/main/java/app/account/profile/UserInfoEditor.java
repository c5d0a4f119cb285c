/*
 * Saves profile edits through the process-wide editor. When the path names an existing local file,
 * that file is uploaded first and HeadImgUploadCallback finishes the save; otherwise the user info
 * is sent straight to the API.
 */
package app.account.profile;

import com.ksyun.ks3.services.Ks3Client;

import android.text.TextUtils;

import app.api.ComicApiImpl;
import app.event.EmptyHolder;
import app.rx.NetResponseObserver;
import app.rx.RxUtils;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.bean.net_response.ResponseEditUserInfo;
import com.xiaomi.evrifen.util.FileUploadUtils;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class UserInfoEditor extends EmptyHolder {

    public static volatile UserInfoEditor instance;

    public final ConcurrentHashMap<Long, Ks3Client> pendingRequests = new ConcurrentHashMap<>();

    public static UserInfoEditor getInstance() {
        if (instance == null) {
            synchronized (UserInfoEditor.class) {
                if (instance == null) {
                    instance = new UserInfoEditor();
                }
            }
        }
        return instance;
    }

    /**
     * The callback must be non-null because it receives the API result on either branch, and on
     * the upload branch it also supplies the disposable handed to the upload.
     */
    public void updateUserInfo(String path, UserInfo info, @NotNull NetResponseObserver<ResponseEditUserInfo> callback) {
        // A null, empty or non-existent path skips the upload, so the profile is saved with
        // whatever head image fields info already holds.
        if (TextUtils.isEmpty(path) || !(new File(path).exists())) {
            RxUtils.subscribeIoToMainObserver(
                    ComicApiImpl.getInstance().setUserInfo(JSON.toJSONString(info), String.valueOf(info.getUuid())),
                    callback
            );
        } else {
            FileUploadUtils.uploadFileToK3s(
                    3,
                    path,
                    new HeadImgUploadCallback(this, info, callback),
                    callback.getRxDisposable()
            );
        }
    }
}
