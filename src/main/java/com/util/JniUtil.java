/*
 * Static bridge between the native game and the one JniCall set by init, which must run first:
 * rank reports go to it, and onResume/onPause pass its activity to MobclickAgent.
 */
package com.util;

import com.umeng.analytics.MobclickAgent;

public class JniUtil {
    private static JniCall listener;

    public static void init(JniCall call) {
        listener = call;
    }

    /** Called by the native game to report a rank. */
    public static void jniCallRank(int code, int rank, int maxrank, int myrank) {
        listener.jniCallRank(code, rank, maxrank, myrank);
    }

    public static void onResume() {
        MobclickAgent.onResume(((JniSdkImpl) listener).activity);
    }

    public static void onPause() {
        MobclickAgent.onPause(((JniSdkImpl) listener).activity);
    }
}
