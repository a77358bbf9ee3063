/*
 * Drives ColorActivity under Robolectric as a signed-in player would. It reads the shown colour
 * from the colour view's background, then presses the button of its strongest channel for a right
 * answer or of a weaker one for a wrong answer. Each test starts a fresh game through SignInTest's
 * helpers. It then checks the level, the lives, the dialogs, the "Ads" log lines and the Intents
 * the activity starts; request codes 9003 and 9004 pick out the achievements and leaderboard
 * screens.
 */
package com.syteto.levelupxpcolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.reward.c;
import com.google.android.gms.games.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Index order matches channels(): 0 is red, 1 is green, 2 is blue.
     */
    private static final int[] BUTTONS = {R.id.buttonRed, R.id.buttonGreen, R.id.buttonBlue};

    private static ColorActivity play() {
        // The account is saved before the activity starts so that it finds a signed-in player.
        SignInTest.saveAccount("player");
        return SignInTest.start(ColorActivity.class);
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs whatever the click posted to the main looper before the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(ColorActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static int progress(ColorActivity game, int id) {
        return ((ProgressBar) game.findViewById(id)).getProgress();
    }

    /** The shown colour's red, green and blue, as a player sees them. */
    private static int[] channels(ColorActivity game) {
        int color = ((ColorDrawable) game.findViewById(R.id.colorText).getBackground()).getColor();
        // Example: 0xFF336699 gives {0x33, 0x66, 0x99}; the arithmetic shift carries the alpha's
        // sign bits down, and the mask drops them.
        return new int[] {color >> 16 & 255, color >> 8 & 255, color & 255};
    }

    /** Clicks the button of the strongest channel when right, else one of a weaker channel. */
    private static boolean answer(ColorActivity game, boolean right) {
        int[] c = channels(game);
        int max = Math.max(c[0], Math.max(c[1], c[2]));
        for (int i = 0; i < 3; i++) {
            // When right, this takes the first channel equal to the maximum; when wrong, the first
            // one below it. A grey such as 0x808080 has no channel below, so a wrong answer
            // returns false without clicking.
            if ((c[i] == max) == right) {
                // performClick returns true only when a click listener ran.
                return game.findViewById(BUTTONS[i]).performClick();
            }
        }
        return false;
    }

    /** Answers wrong, first answering right while the colour has no weaker channel to pick. */
    private static void answerWrong(ColorActivity game) {
        // Loops until a wrong click happens; without the right answer in between, a colour with no
        // weaker channel would loop forever.
        while (!answer(game, false)) {
            answer(game, true);
        }
    }

    private static Intent nextStarted(Activity game, int requestCode) {
        // Takes the oldest started Intent not yet taken, so successive calls walk the starts in
        // order.
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    private static long interstitialsShown(ColorActivity game) {
        // Matches the line the interstitial logs when shown, built from the same unit id resource.
        String shown = "interstitial shown " + game.getString(R.string.interstatial_id);
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals(shown)).count();
    }

    @Test
    public void roundShowsLevelBarsAndColour() {
        ColorActivity game = play();
        assertEquals("Level 1", text(game, R.id.textLevelTitle));
        assertEquals(1, progress(game, R.id.levelBar));
        assertEquals(10, progress(game, R.id.livesBar));
        // The colour view's text is the colour as hex digits without alpha. For example, "336699"
        // parses to 0x336699, so the background must be 0xFF336699, fully opaque.
        int color = Integer.parseInt(text(game, R.id.colorText), 16);
        assertEquals(0xFF000000 | color, ((ColorDrawable) game.findViewById(R.id.colorText).getBackground()).getColor());
    }

    @Test
    public void rightAnswerRaisesLevelAndUnlocksAchievement() {
        ColorActivity game = play();
        answer(game, true);
        assertEquals("Level 2", text(game, R.id.textLevelTitle));
        assertEquals(2, progress(game, R.id.levelBar));
        // e_2 keeps the view that the games' popups were told to show in.
        assertEquals(game.findViewById(R.id.achievment_container_popup), e_2.popups);
        assertEquals(1, interstitialsShown(game));
        game.findViewById(R.id.textLevelTitle).performClick();
        Intent achievements = nextStarted(game, 9003);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", achievements.getAction());
        assertTrue(achievements.getStringArrayListExtra("achievements").contains(game.getString(R.string.achievement_level_2)));
    }

    @Test
    public void rightAnswerWhenSignedOutReturnsToMain() {
        ColorActivity game = play();
        // Forgets the account mid-game, so the next right answer finds no player.
        SignInTest.saveAccount(null);
        answer(game, true);
        SignInTest.assertOpened(game, MainActivity.class);
    }

    @Test
    public void wrongAnswersCostLivesThenOfferTheRewardVideo() {
        ColorActivity game = play();
        answerWrong(game);
        assertEquals(9, progress(game, R.id.livesBar));
        assertEquals("Answer is wrong!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Nine more wrong answers, one for each remaining life from 8 down to 0, empty the lives
        // bar.
        for (int lives = 8; lives >= 0; lives--) {
            answerWrong(game);
        }
        assertEquals("pick color for free lives", text(game, R.id.colorText));
        // Taken from the activity's field so the test can check that it is loaded after the offer
        // is accepted.
        c video = ReflectionHelpers.getField(game, "rewardVideoAd");
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(video.a());
        answer(game, true);
        assertEquals(3, progress(game, R.id.livesBar));
    }

    @Test
    public void interstitialIsRequestedWhenNoneIsLoaded() {
        ColorActivity game = play();
        h ad = ReflectionHelpers.getField(game, "interstitialAd");
        // Replaces the activity's listener with one whose close does nothing, so the second answer
        // must request a new ad itself.
        ad.a(new a_2() {
        });
        answer(game, true);
        // Showing clears loaded, so the first right answer used up the only loaded ad.
        assertFalse(ad.a.a());
        answer(game, true);
        // A request loads at once, so the ad is loaded while the show count stays 1: the second
        // answer requested an ad instead of showing one.
        assertTrue(ad.a.a());
        assertEquals(1, interstitialsShown(game));
    }

    @Test
    public void passingLevel20SubmitsTheTimeAndEndsTheGame() {
        ColorActivity game = play();
        for (int level = 1; level <= 20; level++) {
            answer(game, true);
        }
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Congratulations!", shadowOf(done).getTitle().toString());
        shadowOf(game).getOptionsMenu().performIdentifierAction(R.id.menu_leaderboard, 0);
        Intent leaderboard = nextStarted(game, 9004);
        assertEquals(game.getString(R.string.leaderboard_scoreboard), leaderboard.getStringExtra("leaderboardId"));
        // Scores are kept per leaderboard id as a comma-separated list, so one entry means exactly
        // one score was submitted.
        assertEquals(1, leaderboard.getLongArrayExtra("scores").length);
        click(done, AlertDialog.BUTTON_NEUTRAL);
        // A plain startActivity is recorded with request code -1, because Activity.startActivity
        // passes -1 to startActivityForResult.
        assertEquals(GameFinished.class.getName(), nextStarted(game, -1).getComponent().getClassName());
        // Unlocked ids are kept as a set, so repeating an unlock adds no entry.
        assertEquals(19, nextStarted(game, 9003).getStringArrayListExtra("achievements").size());
        assertTrue(game.isFinishing());
    }

    @Test
    public void menuAchievementsOpensTheAchievementsScreen() {
        ColorActivity game = play();
        shadowOf(game).getOptionsMenu().performIdentifierAction(R.id.menu_achievments, 0);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", nextStarted(game, 9003).getAction());
    }

    @Test
    public void gameFinishedShowsAchievementsAndMoreGames() {
        SignInTest.saveAccount("player");
        GameFinished finished = SignInTest.start(GameFinished.class);
        // Starting GameFinished opens the achievements screen at once, before any click.
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", nextStarted(finished, 9003).getAction());
        finished.findViewById(R.id.buttonMoreGames).performClick();
        Intent store = shadowOf(finished).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the host is checked, so the test does not depend on the rest of the store link.
        assertEquals("play.google.com", store.getData().getHost());
    }
}
