package com.xiaomi.evrifen.bean;

import java.io.Serializable;

public class CaptchaDataResponse implements Serializable {
}
