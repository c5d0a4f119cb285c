package com.xiaomi.evrifen.bean;

import java.io.Serializable;

public class BrowsingRecordList implements Serializable {
}
