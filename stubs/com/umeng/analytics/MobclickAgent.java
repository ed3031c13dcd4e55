// Stand-in for the analytics SDK (not rebuilt): online parameters come from local preferences.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static String getConfigParams(Context context, String key) {
        return context.getSharedPreferences("umeng_online_params", 0).getString(key, null);
    }

    public static void onResume(Context context) {}

    public static void onPause(Context context) {}

    public static void onKillProcess(Context context) {}
}
