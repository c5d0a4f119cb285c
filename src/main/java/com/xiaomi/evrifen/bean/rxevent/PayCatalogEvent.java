package com.xiaomi.evrifen.bean.rxevent;

import java.io.Serializable;

public class PayCatalogEvent implements Serializable {
}
