/*
 * Declares an empty public class with no members or behaviour.
 */
package com.xiaomi.evrifen.base.deeplink;

public class AppDeepLinkModule {

}
