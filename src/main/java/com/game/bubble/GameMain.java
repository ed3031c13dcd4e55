/*
 * Hosts the native cocos2d-x game and links it to Google Play Games leaderboards, an ad SDK and
 * analytics. Native code reaches Java through the JniSdkImpl listener registered in onCreate. A
 * rank callback with code 3000 is moved to the UI thread, submitted as a score, and then all
 * leaderboards are shown. If the player is not signed in, toRank records the request in isRank and
 * starts sign-in, and onSignInSucceeded reopens the leaderboards. Sign-in state lives in the
 * static isSign flag and is mirrored to the "existsSign" preference. Lifecycle callbacks go to the
 * SDK singletons, and start and stop also go to mHelper.
 */
package com.game.bubble;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.android.gms.games.Games;
import com.google.games.basegameutils.GameHelper;
import com.dalbero.game.jigsawpuzzle.R;
import com.play.sdk.MySDK;
import com.umeng.analytics.MobclickAgent;
import com.util.JniCall;
import com.util.JniSdkImpl;
import com.util.JniUtil;
import com.util.MyLog;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class GameMain extends Cocos2dxActivity implements GameHelper.GameHelperListener {
    public interface Call {
        void signState(boolean state);
    }

    static {
        // Loads the native game library when the class is loaded, before any activity instance or
        // JNI call can need it.
        System.loadLibrary("cocos2dcpp");
    }

    /**
     * Because it is static, it is shared by all instances and outlives one activity; it is written
     * only by the two sign-in callbacks and by toSign.
     */
    static boolean isSign;
    static int ACTION_RANKS = 3000;
    static int ACTION_RANKS_LOGIN = 3001;
    /**
     * Only code 3000 (ACTION_RANKS) is handled, and maxrank and myrank are ignored; the work is
     * posted with runOnUiThread so localCallRank runs on the main thread.
     */
    JniCall listener = new JniSdkImpl(this) {

        @Override
        public void jniCallRank(final int code, final int rank, int maxrank,
                int myrank) {
            if (code == ACTION_RANKS) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        localCallRank(rank);
                    }
                });
            }
        }

    };
    GameHelper mHelper;
    /**
     * Set when leaderboards are asked for before sign-in, so onSignInSucceeded opens them
     * afterwards; cleared once they are shown.
     */
    boolean isRank;

    @Override
    public void onSignInFailed() {
        isSign = false;
        share.edit().putBoolean("existsSign", false).commit();
        if (call != null) {
            call.signState(false);
        }
    }

    public void setCall(Call call) {
        this.call = call;
    }

    private Call call;

    @Override
    public void onSignInSucceeded() {
        share.edit().putBoolean("existsSign", true).commit();
        isSign = true;
        if (call != null) {
            call.signState(true);
        }
        if (isRank) {
            toRank();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int respCode, Intent intent) {
        super.onActivityResult(requestCode, respCode, intent);
        // Forwarding lets mHelper receive the results of activities started during sign-in, and of
        // the leaderboard screen started with request code 1.
        mHelper.onActivityResult(requestCode, respCode, intent);
    }

    public void toSign() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (!isSign) {
                    mHelper.beginUserInitiatedSignIn();
                } else {
                    mHelper.signOut();
                    isSign = false;
                    mHelper.beginUserInitiatedSignIn();
                    if (call != null) {
                        call.signState(false);
                    }
                }
            }
        });
    }

    public void toRank() {
        if (mHelper.isSignedIn()) {
            isRank = false;
            startActivityForResult(
                    Games.Leaderboards.getAllLeaderboardsIntent(mHelper
                            .getApiClient()), 1);
        } else {
            isRank = true;
            toSign();
        }
    }

    public void submitScore(int type, long score) {
        try {
            System.out.println(String.format(
                    ">>>>>>>>submitScore>>>type:%d   score:%d", type, score));
            // Only type 0 is submitted; other types are ignored.
            if (mHelper.isSignedIn()) {
                if (type == 0) {
                    Games.Leaderboards.submitScore(mHelper.getApiClient(),
                            getString(R.string.leaderboard_level_rank), score);
                }
            } else {
                // Not signed in: toRank starts sign-in, and after success the leaderboards open
                // through isRank.
                toRank();
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown to the caller.
            MyLog.d("", "submitScore error", e);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MySDK.getSDK().init(this);
        JniUtil.init(listener);
        // share must exist before mHelper is set up, because the sign-in callbacks write the
        // existsSign flag into it.
        share = getSharedPreferences("ranks", MODE_PRIVATE);
        mHelper = new GameHelper(this, 1);
        mHelper.setup(this);
    }

    public void callPay(int id) {

    }

    public float getScoreRate() {
        String value = MobclickAgent
                .getConfigParams(GameMain.this, "target_rate");
        // Default used when the remote "target_rate" value is missing or unparsable, e.g. "1.3"
        // gives 1.3f, while null or "abc" makes valueOf throw and 1.1f is returned.
        float f = 1.1f;
        try {
            f = Float.valueOf(value);
        } catch (Exception e) {
            // fall back to the default rate
        }
        return f;
    }

    SharedPreferences share;

    @Override
    protected void onResume() {
        super.onResume();
        JniUtil.onResume();
        MySDK.getSDK().onResume(this, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JniUtil.onPause();
        MySDK.getSDK().onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        MySDK.getSDK().onStart(this);
        mHelper.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MySDK.getSDK().onStop(this);
        mHelper.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handed to the SDK's exit handling instead of super, and false is returned.
            MySDK.getSDK().exitAd(this, true);
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default behavior does not finish the activity; the SDK
        // decides what back does.
        MySDK.getSDK().onBackPressed(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MySDK.getSDK().destory(this);
    }

    @Override
    public void finish() {
        super.finish();
        // After finishing, analytics is told the process ends and the process is then terminated.
        MobclickAgent.onKillProcess(this);
        Cocos2dxHelper.terminateProcess();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests RGB 5-6-5 with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    public void localCallRank(int rank) {
        submitScore(0, rank);
        // When not signed in, submitScore has already started sign-in through toRank, so a second
        // toRank call is skipped.
        if (mHelper.isSignedIn()) {
            toRank();
        }
    }

}
