/*
 * Fills a static map from source key to one shared ADInteractionModel when the class is first
 * loaded. Each entry is added only if its Class.forName probe succeeds, so a missing class leaves
 * that key absent, and getInteractionModel then returns null for it. It also returns null for any
 * unknown or null key.
 */
package app.ads.factory;

import app.ad.baidu.b;
import ad.csj.callback.d;

import android.util.Log;

import com.ark.adkit.basics.models.ADInteractionModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告来源注册的互动模型, 实现类不存在时不注册
 *
 */

public class InteractionModelRegistry {

    public static final Map<String, ADInteractionModel> models = new HashMap<>();

    static {
        try {
            Class.forName("a.r.k.b.d");
            ADInteractionModel tt = new d();
            models.put("csj", tt);
        } catch (ClassNotFoundException e) {
            Log.e("", "no com.xiaomi.polymers.ttad.ADInteractionModelOfTT");
        }
        // Each probe has its own try, so a missing first class does not stop the second entry from
        // being registered.
        try {
            Class.forName("a.r.k.a.b");
            ADInteractionModel baidu = new b();
            models.put("baidu", baidu);
        } catch (ClassNotFoundException e) {
            Log.e("", "no com.xiaomi.polymers.baidu.ADInteractionModelOfBaiDu");
        }
    }

    public static ADInteractionModel getInteractionModel(String adType) {
        return models.get(adType);
    }

}
