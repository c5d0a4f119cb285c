package com.xiaomi.evrifen.bean.net_response;

import java.io.Serializable;

public class ResponseEditUserInfo implements Serializable {
}
