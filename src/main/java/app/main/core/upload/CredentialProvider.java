package app.main.core.upload;

import app.api.ComicApiImpl;

import com.ksyun.ks3.services.AuthListener;
import com.ksyun.ks3.services.AuthResult;
import com.xiaomi.evrifen.bean.AwsTokenBean;
import com.xiaomi.evrifen.bean.net_response.NetResponse;

import retrofit2.Response;

/**
 * 上传签名：每个KS3请求的签名都向服务端（getKs3Sign）申请
 * The client calls this off the main thread, so the sign request runs synchronously. Without a
 * signature the request is not sent: the failure reaches the upload's handler.
 */
public class CredentialProvider implements AuthListener {

    @Override
    public AuthResult onCalculateAuth(String httpMethod, String contentType, String date, String contentMD5, String resource, String headers) {
        String msg = null;
        try {
            Response<NetResponse<AwsTokenBean>> response = ComicApiImpl.getInstance()
                    .getSignedToken(httpMethod, contentType, date, contentMD5, resource, headers)
                    .execute();
            NetResponse<AwsTokenBean> body = response.body();
            if (body != null && body.getCode() == 0 && body.getData() != null) {
                AwsTokenBean token = body.getData();
                return new AuthResult(token.getAuthorization(), token.getDate());
            }
            msg = body == null ? ("HTTP " + response.code()) : body.getMsg();
        } catch (Exception e) {
            msg = e.getMessage();
        }
        throw new IllegalStateException("获取上传签名失败" + (msg == null ? "" : ":" + msg));
    }
}
