package com.xiaomi.evrifen.bean;

import java.io.Serializable;

public class Cartoon implements Serializable {
}
