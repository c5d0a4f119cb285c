package com.xiaomi.evrifen.bean.rxevent;

import java.io.Serializable;

public class SelectedImageEvent implements Serializable {
}
