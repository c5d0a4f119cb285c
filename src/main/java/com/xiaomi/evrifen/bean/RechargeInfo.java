package com.xiaomi.evrifen.bean;

import java.io.Serializable;

public class RechargeInfo implements Serializable {
}
