/*
 * Passes a debug message and throwable straight to Android's Log.d.
 */
package com.util;

import android.util.Log;

public class MyLog {
    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }
}
