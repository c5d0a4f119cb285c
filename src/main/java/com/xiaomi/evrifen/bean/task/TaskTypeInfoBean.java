package com.xiaomi.evrifen.bean.task;

import java.io.Serializable;

public class TaskTypeInfoBean implements Serializable {
}
