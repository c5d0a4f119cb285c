/*
 * Updates the user's profile on the server, first uploading a new avatar image to KS3 object
 * storage when a local file path is given. The upload runs as one RxJava chain. It computes the
 * file's MD5 and asks the server for a signed upload authorization. It then allocates a
 * persistent, rising id and a Ks3Client for it. Finally it PUTs the file and, on success, sends
 * the profile with an avatar timestamp taken from the object key. Clients sit in a map under that
 * id while an upload is in flight, and any error along the way reaches the caller's HttpObserver.
 */
package com.xiaomi.evrifen.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.model.HttpMethod;
import com.ksyun.ks3.model.acl.CannedAccessControlList;
import com.ksyun.ks3.services.AuthListener;
import com.ksyun.ks3.services.AuthResult;
import com.ksyun.ks3.services.Ks3Client;
import com.ksyun.ks3.services.Ks3ClientConfiguration;
import com.ksyun.ks3.services.request.PutObjectRequest;
import com.ksyun.ks3.util.Md5Utils;
import com.xiaomi.evrifen.EvriFenApplication;
import com.xiaomi.evrifen.base.mvvm.BaseModel;
import com.xiaomi.evrifen.base.net.MPutObjectResponseHandler;
import com.xiaomi.evrifen.base.rxjava.HttpObserver;
import com.xiaomi.evrifen.base.rxjava.RxUtil;
import com.xiaomi.evrifen.base.rxjava.SimpleObserver;
import com.xiaomi.evrifen.bean.FileInfo;
import com.xiaomi.evrifen.bean.Ks3Auth;
import com.xiaomi.evrifen.bean.Ks3TokenInfo;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseEditUserInfo;
import com.xiaomi.evrifen.model.net.NetWorkModel;
import com.xiaomi.evrifen.util.AttachmentUtils;
import com.xiaomi.evrifen.util.SharedPreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.Header;

public class UserInfoModel extends BaseModel {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile UserInfoModel instance = null;

    /**
     * Clients of in-flight uploads, keyed by the id from getKs3Client; getDefaultClient adds
     * entries and the upload handler's success, failure and cancel callbacks remove them.
     */
    private final ConcurrentHashMap<Long, Ks3Client> sKs3ClientMap = new ConcurrentHashMap<>();

    private UserInfoModel() {
    }

    public static UserInfoModel getInstance() {
        // The outer check skips the lock once the instance exists; the inner check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (UserInfoModel.class) {
                if (instance == null) {
                    instance = new UserInfoModel();
                }
            }
        }
        return instance;
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(String path, UserInfo userInfo, HttpObserver<ResponseEditUserInfo> httpObserver) {

        // Only an existing local file starts the avatar upload; a null or empty path, or a missing
        // file, goes straight to the profile update in the else branch and leaves headImgTs as the
        // caller set it.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            Ks3TokenInfo ks3TokenInfo = new Ks3TokenInfo();
            ks3TokenInfo.authType = 3;
            RxUtil.runIoOnUI(getUploadHeadImgToken(path)
                            .flatMap(new Function<NetResponse<Ks3Auth>, ObservableSource<Ks3Auth>>() {
                                @Override
                                public ObservableSource<Ks3Auth> apply(NetResponse<Ks3Auth> ks3AuthNetResponse) throws Exception {
                                    return Observable.create(new ObservableOnSubscribe<Ks3Auth>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<Ks3Auth> emitter) throws Exception {
                                            // A server code other than 0 ends the chain with the
                                            // server's message, so getKs3Client and the upload
                                            // never run.
                                            if (ks3AuthNetResponse.getCode() == 0) {
                                                emitter.onNext(ks3AuthNetResponse.getData());
                                                emitter.onComplete();
                                            } else {
                                                emitter.onError(new Exception(ks3AuthNetResponse.getMsg()));
                                            }
                                        }
                                    });
                                }
                            })
                            .flatMap(new Function<Ks3Auth, ObservableSource<Map<String, Object>>>() {
                                @Override
                                public ObservableSource<Map<String, Object>> apply(Ks3Auth ks3Auth) throws Exception {
                                    return getKs3Client(ks3Auth);
                                }
                            }),
                    new SimpleObserver<Map<String, Object>>(httpObserver.getRxDisposable()) {
                        @Override
                        public void onerror(Throwable e) {
                            httpObserver.onerror(e);
                        }

                        @Override
                        public void onnext(Map<String, Object> o) {
                            // The map from getKs3Client carries the id, the server authorization
                            // and the client under the keys baseId, ks3Auth and client; the upload
                            // itself runs outside the Rx chain, so its outcome reaches
                            // httpObserver only through the handler callbacks below.
                            uploadFile(path, (Long) o.get("baseId"), (Ks3Auth) o.get("ks3Auth"),
                                    (Ks3Client) o.get("client"), new MPutObjectResponseHandler() {
                                        @Override
                                        public void onTaskStart() {

                                        }

                                        @Override
                                        public void onTaskFinish() {

                                        }

                                        @Override
                                        public void onTaskProgress(double progress) {

                                        }

                                        @Override
                                        public void onTaskSuccess(int statusCode, Header[] headers, StringBuffer responseString) {
                                            // 如果该任务没有添加到集合中，删除上传任务
                                            if (sKs3ClientMap.remove(baseId) == null) {
                                                putObjectRequest.abort();
                                            }
                                            // The avatar timestamp is the part of the object key
                                            // after its single underscore: "head_12345" gives
                                            // 12345, while a key with no underscore or with more
                                            // than one (three parts for "a_b_3") is parsed whole,
                                            // and a non-numeric result makes parseLong throw
                                            // NumberFormatException.
                                            String objectKey = ((Ks3Auth) o.get("ks3Auth")).fileInfo.objectKey;
                                            if (objectKey.contains("_")) {
                                                String[] strs = objectKey.split("_");
                                                if (strs != null && strs.length == 2) {
                                                    objectKey = strs[1];
                                                }
                                            }
                                            userInfo.setHeadImgTs(Long.parseLong(objectKey));
                                            // The profile is sent only after the avatar object is
                                            // stored, so the timestamp always refers to an upload
                                            // that succeeded.
                                            RxUtil.runIoOnUI(NetWorkModel.getInstance().setUserInfo(JSON.toJSONString(userInfo),
                                                    String.valueOf(userInfo.getUuid())), httpObserver);
                                        }

                                        @Override
                                        public void onTaskFailure(int statusCode, Ks3Error ks3Error, Header[] headers, String responseString, Throwable error, StringBuffer errorResponse) {
                                            // 如果该任务没有添加到集合中，删除上传任务
                                            if (sKs3ClientMap.remove(baseId) == null) {
                                                putObjectRequest.abort();
                                            }
                                            // Failure and cancel both end the caller's request
                                            // with an error, so the profile is not sent at all
                                            // when the avatar upload does not complete.
                                            httpObserver.onerror(new Exception("上传失败"));
                                        }

                                        @Override
                                        public void onTaskCancel() {
                                            sKs3ClientMap.remove(baseId);
                                            httpObserver.onerror(new Exception("上传取消"));
                                        }
                                    });
                        }
                    });
        } else {
            RxUtil.runIoOnUI(NetWorkModel.getInstance().setUserInfo(JSON.toJSONString(userInfo),
                    String.valueOf(userInfo.getUuid())), httpObserver);
        }
    }

    /**
     * 获取上传头像密钥
     */
    private Observable<NetResponse<Ks3Auth>> getUploadHeadImgToken(String path) {
        // Emits one token request describing the file, then exchanges it through getKs3AuthToken
        // for the server-signed authorization that the upload needs.
        return Observable.create(new ObservableOnSubscribe<Ks3TokenInfo>() {
            @Override
            public void subscribe(ObservableEmitter<Ks3TokenInfo> emitter) throws Exception {
                Ks3TokenInfo ks3TokenInfo = new Ks3TokenInfo();
                ks3TokenInfo.authType = 3;
                try {
                    File file = new File(path);
                    // A missing path, a directory or a zero-length file fails here before any
                    // network call, with the same error for all three cases.
                    if (!file.exists() || !file.isFile() || file.length() == 0) {
                        emitter.onError(new Exception("头像文件不存在"));
                        return;
                    }
                    String fileMd5 = Md5Utils.md5AsBase64(file);
                    ks3TokenInfo.contentMd5 = fileMd5;
                } catch (Exception e) {
                    emitter.onError(new Exception("头像文件MD5计算异常"));
                    return;
                }
                // Content type is computed exactly as in uploadFile, getMimeType(2, path), so the
                // signed request and the actual PUT carry the same value; changing one without the
                // other makes them disagree.
                ks3TokenInfo.contentType = AttachmentUtils.getMimeType(2, path);
                ks3TokenInfo.canonicalizedHeaders = "";
                ks3TokenInfo.isWeb = 0;
                ks3TokenInfo.httpVerb = "PUT";
                ks3TokenInfo.suffix = AttachmentUtils.getSuffixFromFilePath(path);
                emitter.onNext(ks3TokenInfo);
                emitter.onComplete();
            }
        }).flatMap(new Function<Ks3TokenInfo, ObservableSource<NetResponse<Ks3Auth>>>() {
            @Override
            public ObservableSource<NetResponse<Ks3Auth>> apply(Ks3TokenInfo ks3TokenInfo) throws Exception {
                return NetWorkModel.getInstance().getKs3AuthToken(JSON.toJSONString(ks3TokenInfo));
            }
        });
    }

    public Observable<Map<String, Object>> getKs3Client(Ks3Auth ks3Auth) {
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                Map<String, Object> result = new HashMap<String, Object>();
                long baseId;
                // Locking on the application context serializes id allocation among callers that
                // lock the same object, so two uploads cannot read the same stored value and get
                // the same id.
                synchronized (EvriFenApplication.getAppContext()) {
                    long preBasesId = SharedPreferenceUtils.getDefaultSpLong("pref_key_attachment_base_id", 1024 * 10);
                    // The new id is the larger of the clock and the last stored id, plus one, so
                    // ids keep rising even if the clock goes back: stored 2000 with clock 1000
                    // gives 2001, stored 500 with clock 1000 gives 1001; with nothing stored the
                    // default is 10240.
                    baseId = Math.max(System.currentTimeMillis(), preBasesId);
                    baseId++;
                    // Saving the id in default shared preferences keeps the sequence rising across
                    // app restarts, not just within one process.
                    SharedPreferenceUtils.setDefaultSpLong("pref_key_attachment_base_id", baseId);
                }
                result.put("baseId", baseId);

                Ks3Client ks3Client = getDefaultClient(baseId, ks3Auth.authorization, ks3Auth.date);
                result.put("client", ks3Client);

                result.put("ks3Auth", ks3Auth);
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }

    /**
     * Builds a PUT for the bucket and key chosen by the server, passes the id and request to the
     * handler through setBaseId and setPutObjectRequest so its callbacks can unregister and abort,
     * then starts the upload; results arrive only through the handler.
     */
    public void uploadFile(String path, long baseId, Ks3Auth ks3Auth, Ks3Client ks3Client, @NonNull final MPutObjectResponseHandler putObjectResponseHandler) {

        FileInfo fileInfo = ks3Auth.fileInfo;
        PutObjectRequest request = new PutObjectRequest(fileInfo.bucket, fileInfo.objectKey, new File(path));
        request.setCannedAcl(generateObjectAcl(fileInfo.acl));
        request.setHttpMethod(HttpMethod.PUT);
        request.setContentType(AttachmentUtils.getMimeType(2, path));
        putObjectResponseHandler.setBaseId(baseId);
        putObjectResponseHandler.setPutObjectRequest(request);
        ks3Client.putObject(request, putObjectResponseHandler);
    }

    /**
     * Returns the client already registered under baseId or builds a new one; because ids from
     * getKs3Client keep rising, a fresh id normally finds no entry.
     */
    private Ks3Client getDefaultClient(long baseId, final String authorization, final String authDate) {
        Ks3Client ks3Client;
        if (sKs3ClientMap.containsKey(baseId)) {
            ks3Client = sKs3ClientMap.get(baseId);
        } else {
            // The auth listener ignores every argument and returns the authorization and date
            // signed by the server, so the client computes no signature itself and the signature
            // only fits the request described in getUploadHeadImgToken.
            ks3Client = new Ks3Client(new AuthListener() {
                @Override
                public AuthResult onCalculateAuth(String httpMethod, String contentType, String date, String contentMD5, String Resource, String Headers) {
                    AuthResult result = new AuthResult(authorization, authDate);
                    return result;
                }
            }, EvriFenApplication.getAppContext());
            ks3Client.setEndpoint("ks3-cn-beijing.ksyun.com");
            ks3Client.setConfiguration(Ks3ClientConfiguration.getDefaultConfiguration());
        }
        // Always registered, so the upload handler's remove finds this id.
        sKs3ClientMap.put(baseId, ks3Client);
        return ks3Client;
    }

    /**
     * Maps the server's ACL string without regard to case: "private" gives Private and
     * "public-read-write" gives PublicReadWrite, while null, empty or any other text,
     * "public-read" included, falls back to PublicRead.
     */
    private CannedAccessControlList generateObjectAcl(String acl) {
        if (TextUtils.isEmpty(acl)) {
            return CannedAccessControlList.PublicRead;
        } else {
            String cannedAclHeader = acl;

            if (cannedAclHeader.equalsIgnoreCase("private")) {
                return CannedAccessControlList.Private;
            }
            if (cannedAclHeader.equalsIgnoreCase("public-read-write")) {
                return CannedAccessControlList.PublicReadWrite;
            }

            return CannedAccessControlList.PublicRead;
        }
    }

}
