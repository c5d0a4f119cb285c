/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.xiaomi.evrifen;

public class DataBindingInfo {
}
