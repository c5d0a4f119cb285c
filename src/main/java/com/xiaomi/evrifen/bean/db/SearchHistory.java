package com.xiaomi.evrifen.bean.db;

import java.io.Serializable;

public class SearchHistory implements Serializable {
}
