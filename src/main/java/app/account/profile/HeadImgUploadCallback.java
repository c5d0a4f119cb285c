/*
 * Connects a file upload to the profile save. The upload utility drives these callbacks. onFailure
 * takes a timestamp from the string it receives, writes it into the shared UserInfo, then posts
 * the serialized user info to the API, with the outcome going to the wrapped observer.
 */
package app.account.profile;

import app.api.ComicApiImpl;
import app.rx.NetResponseObserver;
import app.rx.RxUtils;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.util.FileUploadUtils;

public class HeadImgUploadCallback implements FileUploadUtils.UploadCallback {
    public final UserInfoEditor editor;
    public final UserInfo userInfo;
    public final NetResponseObserver callback;

    public HeadImgUploadCallback(UserInfoEditor editor, UserInfo info, NetResponseObserver callback) {
        this.editor = editor;
        this.userInfo = info;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.onerror(new Exception("上传取消"));
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onSuccess(String netUrl) {
        callback.onerror(new Exception("上传失败"));
    }

    /**
     * Example: "head_12345" splits into two parts, so "12345" is parsed. "a_b_c" gives three parts
     * and stays whole, so parsing fails, the catch leaves the timestamp unchanged, and the save
     * still runs.
     */
    @Override
    public void onFailure(String path) {
        // A name of the form "prefix_timestamp" carries the head image timestamp after the '_'.
        if (path.contains("_")) {
            String[] array = path.split("_");
            if (array != null && array.length == 2) {
                path = array[1];
            }
        }

        try {
            userInfo.setHeadImgTs(Long.parseLong(path));
        } catch (Exception ignored) {
        }

        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().setUserInfo(JSON.toJSONString(userInfo), String.valueOf(userInfo.getUuid())),
                callback
        );
    }

    @Override
    public void onError(String value) {

    }
}
