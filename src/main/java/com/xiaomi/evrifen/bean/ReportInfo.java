package com.xiaomi.evrifen.bean;

import java.io.Serializable;

public class ReportInfo implements Serializable {
}
