package com.xiaomi.gamecenter.sdk.protocol;

/**
 * How a request goes over HTTP: GET puts the parameters in the query, POST in the body.
 */
public enum MessageMethod {
    GET, POST
}
