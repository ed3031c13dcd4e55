/*
 * Robolectric tests that drive GameMain's sign-in, leaderboards and score submission against the
 * stub Play Games classes. Each test builds its own activity, empties the shared BEST score map
 * and records each Boolean GameMain passes to the callback given to setCall. Sign-in and
 * leaderboard screens are checked as the next activity started for a result, written as action
 * plus request code, and a sign-in answer is fed back with receiveResult.
 */
package com.game.bubble;

import static com.google.android.gms.games.Games.Leaderboards.BEST;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import com.play.sdk.MySDK;
import com.util.JniUtil;
import java.util.*;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {
    /**
     * These are Activity.RESULT_OK and RESULT_CANCELED; the stub GameHelper counts only OK as a
     * successful sign-in.
     */
    static final int OK = -1, CANCELED = 0;
    GameMain game = Robolectric.buildActivity(GameMain.class).setup().get();
    List<Boolean> told = new ArrayList<>();

    {
        // BEST is static and outlives each test instance, so it is cleared here; otherwise scores
        // from earlier tests would show up.
        BEST.clear();
        game.setCall(told::add);
    }

    /**
     * Takes the next startActivityForResult call off Robolectric's queue and gives "action
     * requestCode", or null when nothing was started, so each call checks one screen.
     */
    String started() {
        IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        return started == null ? null : started.intent.getAction() + " " + started.requestCode;
    }

    /**
     * Requires the sign-in screen to be the next one started, then hands the activity the given
     * result for it.
     */
    void signIn(int result) {
        assertEquals("com.google.android.gms.games.SIGN_IN 9001", started());
        shadowOf(game).receiveResult(new Intent("com.google.android.gms.games.SIGN_IN"), result, null);
    }

    void assertLeaderboardsOpened() {
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS 1", started());
    }

    @Test
    public void start() {
        // The first child of the content view must be the GL view; the fields of its EGL chooser
        // are read by reflection to check the requested sizes: RGB 565, no alpha, 16-bit depth,
        // 8-bit stencil.
        Object view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(view instanceof Cocos2dxGLSurfaceView);
        Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
        String sizes = "";
        for (String size : new String[] {"Red", "Green", "Blue", "Alpha", "Depth", "Stencil"}) {
            sizes += ReflectionHelpers.getField(chooser, "m" + size + "Size") + " ";
        }
        assertEquals("5 6 5 0 16 8 ", sizes);
        // The ad ids come from the MyData class that MySDK.init loads by reflection.
        assertEquals("YOUR_ADMOB_BANNER_UNIT_ID", MySDK.getSDK().data.AD_UNIT_ID_BANNER);
        // Reporting code 3000 while signed out leaves the sign-in screen as the next started
        // activity.
        JniUtil.jniCallRank(3000, 4, 0, 0);
        signIn(OK);
    }

    @Test
    public void signIn() {
        // The first toSign signs in, stores existsSign and reports true.
        game.toSign();
        signIn(OK);
        assertTrue(game.share.getBoolean("existsSign", false));
        // A second toSign reports false at once and starts sign-in again; canceling that clears
        // existsSign and reports false again.
        game.toSign();
        assertEquals(List.of(true, false), told);
        signIn(CANCELED);
        assertFalse(game.share.getBoolean("existsSign", true));
        assertEquals(List.of(true, false, false), told);
    }

    @Test
    public void rank() {
        // Signed out, asking for leaderboards starts sign-in first and opens them once it
        // succeeds; signed in, they open directly.
        game.toRank();
        signIn(OK);
        assertLeaderboardsOpened();
        game.toRank();
        assertLeaderboardsOpened();
    }

    @Test
    public void submitScore() {
        // Signed out, a score is not stored. Signed in, type 0 goes to the level-rank leaderboard
        // and type 1 adds nothing, so BEST ends as {level rank: 12}.
        game.submitScore(0, 9);
        assertTrue(BEST.isEmpty());
        signIn(OK);
        game.submitScore(1, 20);
        game.submitScore(0, 12);
        assertEquals(Map.of(game.getString(com.dalbero.game.jigsawpuzzle.R.string.leaderboard_level_rank), 12L), BEST);
        // Once onStop disconnects the client, submitting again starts sign-in, and success then
        // opens the leaderboards.
        game.mHelper.onStop();
        game.submitScore(0, 30);
        signIn(OK);
        assertLeaderboardsOpened();
    }

    @Test
    public void nativeRank() {
        game.toSign();
        signIn(OK);
        // Code 3001 starts nothing; code 3000 stores its rank, 8, as the one entry in BEST and
        // opens the leaderboards.
        JniUtil.jniCallRank(3001, 8, 0, 0);
        assertNull(started());
        JniUtil.jniCallRank(3000, 8, 0, 0);
        assertEquals("[8]", BEST.values().toString());
        assertLeaderboardsOpened();
    }

    @Test
    public void scoreRate() {
        // With no target_rate online parameter the rate is 1.1; the unparseable "abc" also gives
        // 1.1, while "1.5" gives 1.5.
        assertEquals(1.1f, game.getScoreRate(), 0);
        Map.of("abc", 1.1f, "1.5", 1.5f).forEach((value, rate) -> {
            game.getSharedPreferences("umeng_online_params", 0).edit().putString("target_rate", value).commit();
            assertEquals(rate, game.getScoreRate(), 0);
        });
    }

    @Test
    public void backKeyLeaves() {
        // Back returns false, so the key is not consumed, yet the activity is already finishing.
        assertFalse(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(game.isFinishing());
    }
}
