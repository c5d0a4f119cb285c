/*
 * Static registry that trades a callback for a numeric id and back; pop removes the entry, so each
 * id redeems its callback once and later pops get null.
 */
package com.xiaomi.gamecenter.basicsdk;

import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class CallbackHolder implements Serializable {
    public static AtomicLong value=new AtomicLong();
    public static Map map;
    static {
        map= Collections.synchronizedMap(new HashMap());
    }
    public static long  add(MiCallback callback){
        if(callback==null) {
            return 0;
        }
        // Ids start at 1, so the 0 returned for a null callback never matches a stored entry.
        long id=value.incrementAndGet();
        map.put(id,callback);
        return id;
    }
    public static MiCallback pop(long id){
        return (MiCallback) map.remove(id);
    }
}
