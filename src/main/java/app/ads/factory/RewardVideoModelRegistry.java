/*
 * Maps the source keys "csj" and "baidu" to one shared ADRewardVideoModel each, registered at
 * class load only when the Class.forName probe succeeds. getRewardVideoModel returns null for a
 * key whose class was missing or that was never registered.
 */
package app.ads.factory;

import app.ad.baidu.l;
import ad.csj.callback.v;

import android.util.Log;

import com.ark.adkit.basics.models.ADRewardVideoModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告来源注册的激励视频模型, 实现类不存在时不注册
 *
 */

public class RewardVideoModelRegistry {

    public static final Map<String, ADRewardVideoModel> rewardVideoModels = new HashMap<>();

    static {

        // Each probe is caught on its own, so one missing class still lets the other key register.
        try {
            Class.forName("a.r.k.b.v");
            ADRewardVideoModel tt = new v();
            rewardVideoModels.put("csj", tt);
        } catch (ClassNotFoundException e) {
            Log.e("", "no com.xiaomi.polymers.ttad.ADRewardVideoModelOfTT");
        }
        try {
            Class.forName("a.r.k.a.l");
            ADRewardVideoModel baidu = new l();
            rewardVideoModels.put("baidu", baidu);
        } catch (ClassNotFoundException e) {
            Log.e("", "no com.xiaomi.polymers.baidu.ADRewardVideoModelOfBaiDu");
        }
    }

    public static ADRewardVideoModel getRewardVideoModel(String adType) {
        return rewardVideoModels.get(adType);
    }

}
