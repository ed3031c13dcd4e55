// Stand-in for the ad SDK (not rebuilt): holds the app's ad ids and shows no ads.
package com.play.sdk;

import android.app.Activity;
import com.play.ads.MyBaseData;

/**
 * init reflectively builds com.zl.properties.MyData into data; back, or exitAd with true, finishes
 * the activity.
 */
public class MySDK {
    private static final MySDK SDK = new MySDK();
    public MyBaseData data;

    public static MySDK getSDK() {
        return SDK;
    }

    public void init(Activity activity) {
        try {
            data = (MyBaseData) Class.forName("com.zl.properties.MyData").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        data.initLocal();
    }

    public void onResume(Activity activity, boolean showAd) {}

    public void onPause(Activity activity) {}

    public void onStart(Activity activity) {}

    public void onStop(Activity activity) {}

    public void destory(Activity activity) {}

    public void exitAd(Activity activity, boolean exit) {
        if (exit) {
            activity.finish();
        }
    }

    public void onBackPressed(Activity activity) {
        exitAd(activity, true);
    }
}
