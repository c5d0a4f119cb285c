package com.xiaomi.evrifen.bean.block;

import java.io.Serializable;

public class BlockDataType9 implements Serializable {
}
