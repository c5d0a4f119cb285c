/*
 * Keeps a process-wide registry of bridge methods, grouped by name. register scans a class with
 * getAllJsMethod and merges the public static @JsBridge methods it finds into the group's map.
 * call looks a method up by group and bridge name and invokes it statically with exactly four
 * arguments. The singleton's mJsMap nests ConcurrentHashMaps, so registration and calls may come
 * from different threads. A call made before its group is registered silently does nothing.
 */
package com.xiaomi.gamecenter.h5core;

import android.text.TextUtils;

import com.xiaomi.gamecenter.h5core.annotation.JsBridge;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class JsBridgeManager {

    public static final int JS_BRIDGE_PARA_NUM = 4;
    public ConcurrentHashMap<String, ConcurrentHashMap<String, Method>> mJsMap = new ConcurrentHashMap<>();
    public volatile static JsBridgeManager sInstance = null;

    /*
     * 获取被JsBridge注解标注的方法 注意只支持public静态方法
     * 参数长度只支持4个定长且参数类型为webview，String，String,JSONObject
     */
    public static ConcurrentHashMap<String, Method> getAllJsMethod(Class<?> cls) {
        if (cls == null) {
            return null;
        }

        ConcurrentHashMap<String, Method> result = new ConcurrentHashMap<>();
        try {
            Method[] methods = cls.getDeclaredMethods();
            int methodLength = methods.length;
            String bridgeName = null;
            for (int i = 0; i < methodLength; i++) {
                Method method = methods[i];
                bridgeName = null;
                // Modifiers must equal PUBLIC|STATIC exactly, so a method that is also final or
                // synchronized is skipped.
                if (method != null && method.getModifiers() == (Modifier.PUBLIC | Modifier.STATIC)) {
                    if (method.isAnnotationPresent(JsBridge.class)) {
                        JsBridge jsBridge = method.getAnnotation(JsBridge.class);
                        bridgeName = jsBridge.name();
                    }

                    // With two methods under one name the first seen wins, and getDeclaredMethods
                    // gives no fixed order.
                    if (!TextUtils.isEmpty(bridgeName) && !result.containsKey(bridgeName)) {
                        Class<?>[] paras = method.getParameterTypes();
                        // Only this exact parameter shape is kept; the first parameter may be
                        // H5CoreWebView or any subclass of it.
                        if (paras != null && paras.length == JS_BRIDGE_PARA_NUM
                                && H5CoreWebView.class.isAssignableFrom(paras[0])
                                && paras[1] == String.class && paras[2] == String.class
                                && paras[3] == JSONObject.class) {
                            result.put(bridgeName, method);
                        }
                    }

                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public static JsBridgeManager getInstance() {
        if (sInstance == null) {
            synchronized (JsBridgeManager.class) {
                if (sInstance == null) {
                    sInstance = new JsBridgeManager();
                }
            }
        }
        return sInstance;
    }

    public void call(String groupName, String bridgeName, Object... paras) {
        // Bad arguments, an unknown group or an unknown name all return quietly; e.g.
        // call("default", "x", view, a, b, json) needs all four trailing values.
        if (TextUtils.isEmpty(groupName) || TextUtils.isEmpty(bridgeName) || paras == null
                || paras.length != JS_BRIDGE_PARA_NUM) {
            return;
        }

        try {
            if (mJsMap.containsKey(groupName)) {
                ConcurrentHashMap<String, Method> methods = mJsMap.get(groupName);
                if (methods == null || methods.size() == 0) {
                    return;
                } else {
                    Method method = methods.get(bridgeName);
                    if (method == null) {
                        return;
                    }
                    // The receiver is null because only static methods are registered; exceptions
                    // thrown by the bridge method arrive wrapped and are only printed below.
                    method.invoke(null, paras);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void register(String group, Class<?> cls) {
        if (cls == null) {
            return;
        }

        if (TextUtils.isEmpty(group)) {
            group = "default";
        }

        ConcurrentHashMap<String, Method> methods = getAllJsMethod(cls);

        // A new group stores the scanned map itself; an existing group has the new methods merged
        // in, with later classes overwriting same-named bridges.
        if (mJsMap.get(group) == null) {
            mJsMap.put(group, methods);
        } else {
            mJsMap.get(group).putAll(methods);
        }
    }

}
