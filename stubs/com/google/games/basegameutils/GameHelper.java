// Stand-in for Play Games' sign-in helper (sign-in service not rebuilt): sign-in is a screen started for a result.
package com.google.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Unlike the Play Games sample helper, this one ignores the clients flags. Sign-in is only a
 * screen started with request code 9001 whose result decides success, and onStart replays the
 * saved outcome to the listener instead of connecting to Play services.
 */
public class GameHelper {
    public interface GameHelperListener {
        void onSignInFailed();
        void onSignInSucceeded();
    }

    static final int RC_SIGN_IN = 9001;
    final Activity activity;
    final SharedPreferences prefs;
    final GoogleApiClient client = new GoogleApiClient();
    GameHelperListener listener;

    public GameHelper(Activity activity, int clients) {
        this.activity = activity;
        prefs = activity.getSharedPreferences("GameHelper", 0);
    }

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    public boolean isSignedIn() {
        return client.isConnected();
    }

    public GoogleApiClient getApiClient() {
        return client;
    }

    public void beginUserInitiatedSignIn() {
        activity.startActivityForResult(new Intent("com.google.android.gms.games.SIGN_IN"), RC_SIGN_IN);
    }

    public void signOut() {
        client.disconnect();
        prefs.edit().putBoolean("signedIn", false).commit();
    }

    public void onStart(Activity activity) {
        signedIn(prefs.getBoolean("signedIn", false));
    }

    public void onStop() {
        client.disconnect();
    }

    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        if (requestCode == RC_SIGN_IN) {
            signedIn(responseCode == Activity.RESULT_OK);
        }
    }

    private void signedIn(boolean ok) {
        prefs.edit().putBoolean("signedIn", ok).commit();
        if (ok) {
            client.connect();
            listener.onSignInSucceeded();
        } else {
            listener.onSignInFailed();
        }
    }
}
