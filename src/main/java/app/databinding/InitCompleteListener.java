package app.databinding;

import com.xiaomi.gamecenter.basicsdk.InitListener;
import com.xiaomi.evrifen.EvriFenApplication;

/**
 * 初始化完成回调
 *
 */
public class InitCompleteListener implements InitListener {
    public final EvriFenApplication application;

    public InitCompleteListener(EvriFenApplication application) {
        this.application = application;
    }

    /**
     * Completion does nothing here; the held application is not read.
     */
    @Override
    public void onInitComplete() {
    }
}
