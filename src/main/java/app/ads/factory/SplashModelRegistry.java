/*
 * Registers one shared ADSplashModel for "csj" and one for "baidu" at class load, each only if its
 * Class.forName probe succeeds. getSplashModel looks the key up directly and returns null when it
 * is absent.
 */
package app.ads.factory;

import app.ad.baidu.o;
import ad.csj.callback.y;

import android.util.Log;

import com.ark.adkit.basics.models.ADSplashModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告来源注册的开屏广告模型, 实现类不存在时不注册
 *
 */

public class SplashModelRegistry {

    public static final Map<String, ADSplashModel> splashModels = new HashMap<>();

    static {
        try {
            Class.forName("a.r.k.b.y");
            ADSplashModel tt = new y();
            splashModels.put("csj", tt);
        } catch (ClassNotFoundException e) {
            Log.e("", "no com.xiaomi.polymers.ttad.ADSplashModelOfTT");
        }
        // Its own try means this entry is still added when the "csj" class is missing.
        try {
            Class.forName("a.r.k.a.o");
            ADSplashModel baidu = new o();
            splashModels.put("baidu", baidu);
        } catch (ClassNotFoundException e) {
            Log.e("", "no com.xiaomi.polymers.baidu.ADSplashModelOfBaiDu");
        }
    }

    public static ADSplashModel getSplashModel(String adType) {
        return splashModels.get(adType);
    }

}
