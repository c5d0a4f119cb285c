package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

public class RequestAnimHistoryData implements Serializable {
}
