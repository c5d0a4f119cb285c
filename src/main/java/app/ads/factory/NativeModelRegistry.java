/*
 * Keeps four static maps of ADNativeModel keyed by source, filled once at class load when each
 * Class.forName probe succeeds. getNativeModel picks the map from styleType: 1, 2 and 3 use
 * modelsType1 to modelsType3, and 8 uses unitModels.
 */
package app.ads.factory;

import app.ad.baidu.j;
import app.ad.baidu.q;
import ad.csj.callback.N;
import ad.csj.callback.r;

import android.util.Log;

import androidx.annotation.Nullable;

import com.ark.adkit.basics.models.ADNativeModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告来源和样式类型注册的信息流模型, 实现类不存在时不注册
 *
 */

public class NativeModelRegistry {

    /**
     * Keys are "baidu" and "csj"; each map holds only the keys whose probe passed.
     */
    public static final Map<String, ADNativeModel> modelsType1 = new HashMap<>();
    public static final Map<String, ADNativeModel> modelsType2 = new HashMap<>();
    public static final Map<String, ADNativeModel> modelsType3 = new HashMap<>();
    public static final Map<String, ADNativeModel> unitModels = new HashMap<>();

    static {
        try {
            Class.forName("a.r.k.a.j");
            ADNativeModel baidu = new j();
            modelsType1.put("baidu", baidu);
            // Types 1 and 2 get separate instances, so they share no model state.
            modelsType2.put("baidu", new j());
        } catch (ClassNotFoundException e) {
            Log.e("", "no com.xiaomi.polymers.baidu.ADNativeModelOfBaiDu");
        }
        try {
            Class.forName("a.r.k.b.r");
            ADNativeModel tt = new r();
            modelsType1.put("csj", tt);
            modelsType2.put("csj", new r());
            // Only "csj" is put in modelsType3, so getNativeModel("baidu", 3) returns null.
            modelsType3.put("csj", new r());
        } catch (ClassNotFoundException e) {
            Log.e("", "no com.xiaomi.polymers.ttad.ADNativeModelOfTT");
        }
        // unitModels entries use other classes than the style maps, so a source can have style
        // models but no unit model, or the other way round.
        try {
            Class.forName("a.r.k.b.N");
            ADNativeModel tt = new N();
            unitModels.put("csj", tt);
        } catch (ClassNotFoundException e) {
            Log.e("", "no com.xiaomi.polymers.ttad.ADUnitModelOfTT");
        }
        try {
            Class.forName("a.r.k.a.q");
            ADNativeModel baidu = new q();
            unitModels.put("baidu", baidu);
        } catch (ClassNotFoundException e) {
            Log.e("", "no com.xiaomi.polymers.baidu.ADUnitAbilityModelOfBaiDu");
        }
    }

    /**
     * Any other styleType, for example 0 or 4, returns null, as does an unregistered key.
     */
    @Nullable
    public static ADNativeModel getNativeModel(String adType, int styleType) {
        if(styleType == 1){
            return  modelsType1.get(adType);
        }else if(styleType == 2){
            return  modelsType2.get(adType);
        }else if(styleType == 3){
            return  modelsType3.get(adType);
        }else if(styleType == 8){
            return  unitModels.get(adType);
        }
        return null;
    }

}
