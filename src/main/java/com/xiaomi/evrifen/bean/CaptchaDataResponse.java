package com.xiaomi.evrifen.bean;

import java.io.Serializable;

/**
 * Answer to an SMS-code request; the app only checks the response code.
 */
public class CaptchaDataResponse implements Serializable {
}
