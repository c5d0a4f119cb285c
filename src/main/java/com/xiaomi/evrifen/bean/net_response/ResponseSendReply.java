package com.xiaomi.evrifen.bean.net_response;

import java.io.Serializable;

public class ResponseSendReply implements Serializable {
}
