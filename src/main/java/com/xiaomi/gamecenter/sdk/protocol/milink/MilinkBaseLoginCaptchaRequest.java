/*
 * Builds the HTTP request body for captcha commands from the protobuf request's fields and sends
 * it as plain text. Unlike the login base classes, it neither encrypts the query nor wraps it in a
 * "p=" parameter. Response parsing is left to subclasses such as MilinkGetCaptchaReq.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;

import com.google.protobuf.GeneratedMessage;

/**
 * 登录验证码相关请求基类
 *
 */
public abstract class MilinkBaseLoginCaptchaRequest extends MilinkBaseRequest {


    public MilinkBaseLoginCaptchaRequest(Context context, String command) {
        super(context, command);
    }

    @Override
    public String getHttpReuqestData() {
        if (mRequest == null) {
            return null;
        }

        try {
            String queryString = getSortQueryString(mRequest.getAllFields(), true);
            Logger.error("Milink(" + mRequestCommand + ")-->Http params built");
            // A missing request or an empty query both yield null, so no request body is produced.
            if (TextUtils.isEmpty(queryString)) {
                return null;
            }
            Logger.error("Milink(" + mRequestCommand + ") http requestData built");
            return queryString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
