/*
 * Checks the start screen's sign-in flow and the quit and sign-out actions of all three screens,
 * with the saved account held in q's SharedPreferences. The sign-in screen's answer is fed back
 * through receiveResult. A SecurityManager installed before each test turns System.exit into a
 * recorded status and an exception, so quitting can be checked without ending the test JVM; it is
 * removed after each test. saveAccount, start and assertOpened are also used by GameTest.
 */
package com.syteto.levelupxpcolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.q;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Last status passed to System.exit, or null until an exit is tried.
     */
    private Integer exitStatus;

    @Before
    public void trapExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exitStatus = status;
                // Throwing stops the exit, so the JVM keeps running the tests.
                throw new SecurityException("exit");
            }

            // Both checkPermission overrides allow everything, so only exits are intercepted.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }
        });
    }

    @After
    public void releaseExit() {
        // Restores the default so that later code can exit normally.
        System.setSecurityManager(null);
    }

    static void saveAccount(String name) {
        // A null name forgets the account. The call also makes this storage the one q.a() returns,
        // which is where the sign-in answer saves its account.
        q.a(RuntimeEnvironment.getApplication()).c(name);
    }

    static <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start and resume, so its start-up work has
        // run by the time this returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    static void assertOpened(Activity from, Class<?> to) {
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    private static boolean silentSignInFailed() {
        return ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.equals("signInSilently(): failure"));
    }

    @Test
    public void startWithoutAccountKeepsButtons() {
        MainActivity main = start(MainActivity.class);
        // With no saved account, the silent sign-in's status fails with "Sign in required".
        assertTrue(silentSignInFailed());
        // The first "Ads" line is the initialisation, which logs the app id.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains(main.getString(R.string.advertisement_id)));
        assertTrue(main.findViewById(R.id.signInButton).isShown());
        assertTrue(main.findViewById(R.id.quitButton).isShown());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void savedAccountSignsInSilently() {
        saveAccount("player");
        assertOpened(start(MainActivity.class), ColorActivity.class);
    }

    @Test
    public void signInSavesTheAccount() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.signInButton).performClick();
        Intent signIn = shadowOf(main).getNextStartedActivityForResult().intent;
        // The "googleSignInAccount" extra makes the result succeed and saves "player" into the
        // storage opened last.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", "player"));
        assertOpened(main, ColorActivity.class);
        assertEquals("player", q.a(main).b().a);
    }

    @Test
    public void failedSignInShowsItsMessage() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.signInButton).performClick();
        Intent signIn = shadowOf(main).getNextStartedActivityForResult().intent;
        // Null data gives a failed status with no message and no account.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals(main.getString(R.string.signin_other_error) + " :: 0",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Without the account extra, the status message is taken from "googleSignInStatus", so the
        // dialog shows it as is.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInStatus", "No network"));
        assertEquals("No network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(q.a(main).b());
    }

    private void assertQuits(Activity activity, Runnable quit) {
        exitStatus = null;
        try {
            quit.run();
        } catch (SecurityException expected) {
        }
        // Only an exit with status 0 passes; null means System.exit was never called.
        assertEquals(Integer.valueOf(0), exitStatus);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitEndsTheProcess() {
        MainActivity main = start(MainActivity.class);
        assertQuits(main, () -> main.findViewById(R.id.quitButton).performClick());
        saveAccount("player");
        GameFinished finished = start(GameFinished.class);
        assertQuits(finished, () -> finished.findViewById(R.id.buttonQuit).performClick());
        ColorActivity game = start(ColorActivity.class);
        assertQuits(game, () -> shadowOf(game).getOptionsMenu().performIdentifierAction(R.id.menu_quit, 0));
    }

    @Test
    public void signOutForgetsTheAccount() {
        saveAccount("player");
        ColorActivity game = start(ColorActivity.class);
        shadowOf(game).getOptionsMenu().performIdentifierAction(R.id.menu_signout, 0);
        assertNull(q.a(game).b());
        assertOpened(game, MainActivity.class);

        saveAccount("player");
        GameFinished finished = start(GameFinished.class);
        finished.findViewById(R.id.buttonSignOut).performClick();
        assertNull(q.a(finished).b());
        assertOpened(finished, MainActivity.class);
        // A fresh start screen must now fail silent sign-in, which shows the account is gone from
        // storage.
        start(MainActivity.class);
        assertTrue(silentSignInFailed());
    }
}
