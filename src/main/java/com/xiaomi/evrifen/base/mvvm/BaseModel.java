package com.xiaomi.evrifen.base.mvvm;

/**
 * Model 基类
 */
public class BaseModel {
}
