/*
 * Keeps the application context in a static field set in onCreate, so getAppContext returns null
 * until the application has been created.
 */
package app.base.ui;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
    }
}
