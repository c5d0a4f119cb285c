package com.xiaomi.evrifen.bean;

import java.io.Serializable;

public class DiscoverRankDetailKind implements Serializable {
}
