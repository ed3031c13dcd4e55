/*
 * Builds GameMain as the tests do, then prints its root content view, banner ad id, stored
 * existsSign flag and score rate, asserting nothing.
 */
package com.game.bubble;

import android.view.ViewGroup;
import com.play.sdk.MySDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Not a test: launches GameMain and prints what it shows (mvn -q test -Dtest=Launch). */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        // setup() runs create, start and resume first.
        GameMain game = Robolectric.buildActivity(GameMain.class).setup().get();
        System.out.println(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0)
                + "\nad banner: " + MySDK.getSDK().data.AD_UNIT_ID_BANNER
                + "\nexistsSign: " + game.share.getBoolean("existsSign", false)
                + "\nscore rate: " + game.getScoreRate());
    }
}
