/*
 * Runtime method annotation giving a click interval in milliseconds; zero or negative values mean
 * clicks are never throttled.
 */
package com.xiaomi.evrifen.base.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 设置view点击时间间隔
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClickInterval {
    long value() default 0;
}
