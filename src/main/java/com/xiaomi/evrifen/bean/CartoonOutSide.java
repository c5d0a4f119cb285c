package com.xiaomi.evrifen.bean;

import java.io.Serializable;

public class CartoonOutSide implements Serializable {
}
