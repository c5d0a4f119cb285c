package com.xiaomi.evrifen.bean;

import java.io.Serializable;

public class ScoreInfo implements Serializable {
}
