package com.util;

import android.app.Activity;

/** The JniCall of the activity it serves. */
public abstract class JniSdkImpl implements JniCall {
    final Activity activity;

    public JniSdkImpl(Activity activity) {
        this.activity = activity;
    }
}
