package com.xiaomi.gamecenter.basicsdk.gson.stream;

/**
 * 枚举类
 *
 */
public enum JsonToken {

    /**
     * Gson 通过流来读写，读取参数主要有以下几部分： BEGIN_ARRAY END_ARRAY BEGIN_OBJECT END_OBJECT NAME STRING NUMBER BOOLEAN NULL
     * END_DOCUMENT
     */
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING,
    /**
     * Declaration order fixes each constant's ordinal, so new tokens belong at the end.
     */
    NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
