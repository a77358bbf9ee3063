/*
 * Runs a color-guessing game: each level shows a random color, and the player taps the red, green
 * or blue button whose channel value is largest. A correct answer raises the level; while signed
 * in it unlocks that level's achievement, may show an interstitial ad and draws a new color.
 * Passing level 20 sends the elapsed time to a leaderboard and opens GameFinished. A wrong answer
 * costs a life, and at zero lives a dialog offers a rewarded video whose callbacks set lives back
 * to 3. The click handlers, updateColors and the ad callbacks all share level, lives, the three
 * channel values and start_time.
 */
package com.syteto.levelupxpcolor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.c;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.reward.d;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.q;
import com.google.android.gms.common.api.e;
import com.google.android.gms.e.b;
import com.google.android.gms.games.ai;
import com.google.android.gms.games.d_2;
import com.google.android.gms.games.e_2;
import com.google.android.gms.games.h_2;
import com.google.android.gms.games.t;
import com.google.android.gms.games.u;
import com.google.android.gms.internal.ads.btg;

import java.util.LinkedList;

/**
 * Implementing d lets rewardVideoAd deliver its callbacks to the a, a_, c, z_, e, f, y_ and x_
 * methods at the bottom of the class.
 */
public class ColorActivity extends c implements d {
    private Button redButton, greenButton,blueButton;
    private TextView levelTitle;
    private int redValue,blueValue,greenValue;
    private ProgressBar levelBar,livesBar;
    private int lives,level;
    private TextView colorText;
    /**
     * Holds 20 strings; entry i belongs to level i+1, matching the level-1 lookup in
     * onCorrectAnswer.
     */
    private LinkedList<String> achievementIds;
    private h interstitialAd;
    private com.google.android.gms.ads.reward.c rewardVideoAd;
    /**
     * Set once in onCreate and never reset, so the submitted time counts wall-clock milliseconds
     * from creation to finishing, including time spent in dialogs.
     */
    private long start_time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);
        redButton = findViewById(R.id.buttonRed);
        greenButton = findViewById(R.id.buttonGreen);
        blueButton= findViewById(R.id.buttonBlue);
        levelBar= findViewById(R.id.levelBar);
        livesBar=findViewById(R.id.livesBar);
        levelTitle= findViewById(R.id.textLevelTitle);

        level=1;

        achievementIds=new LinkedList<String>();
        achievementIds.add(0,getString(R.string.achievement_level_1));
        achievementIds.add(1,getString(R.string.achievement_level_2));
        achievementIds.add(2,getString(R.string.achievement_level_3));
        achievementIds.add(3,getString(R.string.achievement_level_4));
        achievementIds.add(4,getString(R.string.achievement_level_5));
        achievementIds.add(5,getString(R.string.achievement_level_6));
        achievementIds.add(6,getString(R.string.achievement_level_7));
        achievementIds.add(7,getString(R.string.achievement_level_8));
        achievementIds.add(8,getString(R.string.achievement_level_9));
        achievementIds.add(9,getString(R.string.achievement_level_10));
        achievementIds.add(10,getString(R.string.achievement_level_11));
        achievementIds.add(11,getString(R.string.achievement_level_12));
        achievementIds.add(12,getString(R.string.achievement_level_13));
        achievementIds.add(13,getString(R.string.achievement_level_14));
        achievementIds.add(14,getString(R.string.achievement_level_15));
        achievementIds.add(15,getString(R.string.achievement_level_16));
        achievementIds.add(16,getString(R.string.achievement_level_17));
        achievementIds.add(17,getString(R.string.achievement_level_18));
        achievementIds.add(18,getString(R.string.achievement_level_19));
        achievementIds.add(19,getString(R.string.achievement_level_20));

        //init interstitial ads
        i.a(this,getString(R.string.advertisement_id));
        interstitialAd= new h(this);
        interstitialAd.a(getString( R.string.interstatial_id));
        // Each time this listener's c fires, a new request built the same way as below is loaded
        // into interstitialAd.
        interstitialAd.a(new a_2(){
            @Override
            public final void c(){
                interstitialAd.a(new c_2.a().a("6598E92EDB79F154085E388C011FEF5B").a());
            }
        });
        interstitialAd.a(new c_2.a().a("6598E92EDB79F154085E388C011FEF5B").a());

        //init reward video ad
        rewardVideoAd=btg.a().a(this);
        rewardVideoAd.a(this);
        rewardVideoAd.a(getString(R.string.reward_video_id),new c_2.a().a("6598E92EDB79F154085E388C011FEF5B").a());



        // colorText must be found before updateColors runs below, because that method writes its
        // background, text color and text.
        colorText=findViewById(R.id.colorText);

        // Play goes ahead even without an account, but the first correct answer then sends the
        // player back to MainActivity.
        if(isSignedIn()){
            Toast.makeText(this,"Signed in",Toast.LENGTH_LONG).show();
        }

        //reset
        lives = 10;

        //set color
        updateColors(level);
        // start_time is taken after the first color is drawn, and it is the base for the run time
        // submitted on completion.
        start_time=System.currentTimeMillis();

        levelTitle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showAchievements();
            }
        });
        redButton.setOnClickListener(  new View.OnClickListener() {
            public void onClick(View view) {
                // With >=, a tie for the maximum makes each tied button correct; when all three
                // values are 0, every button counts as correct.
                if (redValue>=greenValue && redValue>=blueValue){
                    onCorrectAnswer();
                }
                else{
                    onWrongAnswer();
                }
            }
        });

        greenButton.setOnClickListener(  new View.OnClickListener() {
            public void onClick(View view) {
                if (greenValue>=redValue && greenValue>=blueValue){
                    onCorrectAnswer();
                }
                else{
                    onWrongAnswer();
                }
            }
        });

        blueButton.setOnClickListener(  new View.OnClickListener() {
            public void onClick(View view) {
                if (blueValue>=redValue && blueValue>=greenValue){
                    onCorrectAnswer();
                }
                else{
                    onWrongAnswer();
                }
            }
        });

    }
    /**
     * level is incremented before anything else, so a correct answer on level 20 makes it 21 and
     * takes the completion branch.
     */
    public final void onCorrectAnswer(){
        level++;
        Log.d("ColorActivity","answer is true");
        if(level>20){
            //finished
            long run_time=(System.currentTimeMillis() - start_time);
            // run_time is in milliseconds and goes, together with the leaderboard_scoreboard
            // string inside a u, to the client returned by d_2.b for the current account.
            h_2 leaderboards_client= d_2.b(this,q.a(this).b());
            leaderboards_client.b(new u(getString(R.string.leaderboard_scoreboard), run_time));

            new AlertDialog.Builder(this)
                    .setTitle("Congratulations!")
                    .setMessage("You have completed game")
                    .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener(){
                        // After OK, showAchievements fires and GameFinished starts; GameFinished's
                        // own onCreate requests the achievements intent again.
                        public void onClick(DialogInterface arg0, int arg1) {
                            showAchievements();
                            Intent myIntent = new Intent(ColorActivity.this,
                                    GameFinished.class);
                            startActivity(myIntent);
                            finish();
                        }
                    }).show();
        }
        else {
            // The sign-in state is checked on each correct answer, so losing the account mid-game
            // ends the session here.
            if (isSignedIn()) {
                boolean achievementAdded=false;
                //add achievment
                String myAchievementID=achievementIds.get(level-1);
                GoogleSignInAccount account=q.a(this).b();
                if(account!=null){
                    e achievementClient=d_2.a(this,account);
                    d_2.g.a(achievementClient.h, myAchievementID);
                    e_2 gamesClient = d_2.c(this,
                            account);
                    View myView = findViewById(R.id.achievment_container_popup);
                    gamesClient.b(new ai(myView));
                    achievementAdded=true;
                }
                // If the account came back null, level has still advanced, but updateColors is
                // skipped, so the title and color stay as they were.
                if(achievementAdded) {
                    //show interstitial ad
                    if (interstitialAd.a.a()) {
                        interstitialAd.a.c();
                    } else {
                        interstitialAd.a(new c_2.a().a("6598E92EDB79F154085E388C011FEF5B").a());
                    }
                    updateColors(level);
                }
                else{
                    Log.d("ColorActivity","cant open achievment"+achievementIds.get(level-1));
                }
            }
            else{
                Log.d("ColorActivity","not signed in return main page");
                //return to mainpage
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * The color is not redrawn on a wrong answer, so the player retries the same color. lives has
     * no floor at zero: a further wrong answer takes it from 0 to -1 and shows the out-of-lives
     * dialog again.
     */
    public final void onWrongAnswer(){
        lives--;
        livesBar.setProgress(lives);
        AlertDialog.Builder dialogBuilder;
        if (lives<=0){
            // This text replaces the hex code but keeps the background color; the next
            // updateColors call writes the code back.
            colorText.setText("pick color for free lives");
            //out of lives show rewarded video to gain lives
            dialogBuilder = new AlertDialog.Builder(ColorActivity.this)
                    .setTitle("Answer is wrong!")
                    .setMessage("You have no health. You can watch video to gain 3 free health")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which) {
                            //show reward video
                            if(rewardVideoAd.a()){
                                rewardVideoAd.b();
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialogInterface, int i) {
                            //do nothing
                        }
                    });
        }
        else{
            //do pop up that answer is wrong and lives-=1
            dialogBuilder = new AlertDialog.Builder(ColorActivity.this)
                    .setTitle("Answer is wrong!")
                    .setMessage("Be carefull and try again. You lost a 1 health")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which) {
                            //do nothing
                        }
                    }) ;
        }
        dialogBuilder.show();
    }

    /**
     * Besides drawing a color, this redraws the title, the level bar and the lives bar, so any
     * change to lives made elsewhere shows up here.
     */
    private void updateColors(int newLevel){
        level=newLevel;
        levelTitle.setText("Level "+level);
        livesBar.setProgress(lives);
        levelBar.setProgress(newLevel);
        //pick which color channels are used (bit 1 red, bit 2 blue, bit 4 green)
        int channels=7;
        // Integer division groups the levels: 1–6 give 0, 7–13 give 1, and 14 and above fall to
        // default.
        switch (newLevel/7){
            case 0:
                //a single channel
                channels=1<<(int)(Math.random()*2);
                break;
            case 1:
                //two channels
                channels=-(1<<(int)(Math.random()*2))-1;
                break;
            default:
                //all three channels

                channels=7;
                break;
        }

        // An active channel gets 0 to 254, because the random double times 255 is truncated. An
        // inactive channel is multiplied by 0, so it stays 0 and can still tie.
        redValue=(int)(Math.random()*255)*((channels&1)!=0?1:0);
        blueValue=(int)(Math.random()*255)*((channels&2)!=0?1:0);
        greenValue=(int)(Math.random()*255)*((channels&4)!=0?1:0);

        // + binds tighter than <<, so this is ((red<<8)+green)<<8 plus blue, laid out as 0xRRGGBB.
        // toHexString drops leading zeros: red 0, green 0 and blue 26 give "1a".
        String colorCode=Integer.toHexString(((redValue<<8)+greenValue<<8)+blueValue);

        // Subtracting 16777216 (0x1000000) gives the same int as adding 0xFF000000, so the parsed
        // RGB value becomes fully opaque.
        colorText.setBackgroundColor(Integer.parseInt(colorCode,16)-16777216);
        colorText.setTextColor(1-Integer.parseInt(colorCode,16)-16777216);
        colorText.setText(colorCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.game_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case starts its own flow, and the method returns super's result whatever item was
        // chosen.
        switch (item.getItemId()) {
            case R.id.menu_leaderboard:
                h_2 leaderboards_client= d_2.b(this,q.a(this).b());
                 // The Intent delivered to this listener is launched with request code 9004; the
                 // achievements flow uses 9003.
                 leaderboards_client.a(new t(getString(R.string.leaderboard_scoreboard))).a(new b(){
                    public final void a(Object object){
                        Intent intent= (Intent) object;
                        startActivityForResult(intent,9004);
                    }
                 });
                break;

            case R.id.menu_achievments:
                showAchievements();

                break;

            case R.id.menu_signout:
                com.google.android.gms.auth.api.signin.c signInClient = com.google.android.gms.auth.api.signin.a.a(this, GoogleSignInOptions.g);
                // The completion listener is tied to this activity; only after it fires does
                // MainActivity start and this screen finish.
                signInClient.b().a(this, new com.google.android.gms.e.a<Void>() {
                    @Override
                    public void a(com.google.android.gms.e.d<Void> task) {
                        //show sign-in button again
                        Intent myIntent = new Intent(ColorActivity.this,
                                MainActivity.class);
                        startActivity(myIntent);
                        //exit current
                        finish();
                    }
                });
                break;
            case R.id.menu_quit:
                finish();
                // finish alone would only close this screen, so System.exit(0) ends the whole
                // process.
                System.exit(0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    private boolean isSignedIn() {
        // Reads the account from q.a(this).b() on every call, so the result follows sign-in and
        // sign-out immediately.
        return q.a(this).b() != null;
    }

    private void showAchievements(){
        // Uses the same account lookup, and launches the Intent delivered to the listener with
        // request code 9003.
        d_2.a(this, q.a(ColorActivity.this).b())
                .a().a(new b(){
            public final void a(Object object){
                Intent intent= (Intent) object;
                startActivityForResult(intent,9003);
            }
        });
    }

    @Override
    public final void a(com.google.android.gms.ads.reward.b reward){
        // This sets lives to exactly 3 rather than adding, so a count of -2 also becomes 3.
        // livesBar is not touched here and only catches up on the next updateColors or wrong
        // answer.
        lives = 3;
    }

    @Override
    public final void a_(int i){
        Log.d("ColorActivity","Error:reward video add failed to load");
    }

    @Override
    public final void c() {}

    @Override
    public final void z_() {
        //load ad again
        rewardVideoAd.a(getString(R.string.reward_video_id),new c_2.a().a("6598E92EDB79F154085E388C011FEF5B").a());
    }

    @Override
    public final void e() {}

    @Override
    public final void f() {
        // Like a(reward), this resets lives to exactly 3 without updating livesBar.
        lives = 3;
    }

    @Override
    public final void y_() {}

    @Override
    public final void x_() {}

}
