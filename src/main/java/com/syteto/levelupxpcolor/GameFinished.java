/*
 * End screen shown after the last level. Its three buttons open a store page, end the process, or
 * sign out and return to MainActivity. On creation it also requests the achievements intent from
 * d_2 for the current account and launches it with request code 9003, as
 * ColorActivity.showAchievements does.
 */
package com.syteto.levelupxpcolor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.c;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.q;
import com.google.android.gms.e.b;

public class GameFinished extends c {
    private Button moreGamesButton,quitButton,signOutButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_game_finished);
        moreGamesButton= findViewById(R.id.buttonMoreGames);
        quitButton= findViewById(R.id.buttonQuit);
        signOutButton=findViewById(R.id.buttonSignOut);

        moreGamesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                startActivity(intent);
            }
        });

        quitButton.setOnClickListener(  new View.OnClickListener() {
            public void onClick(View view) {
                //exits app
                finish();
                // finish closes only this screen; System.exit(0) then ends the whole process.
                System.exit(0);
            }
        });

        signOutButton.setOnClickListener(  new View.OnClickListener() {
            public void onClick(View view) {
                com.google.android.gms.auth.api.signin.c signInClient = com.google.android.gms.auth.api.signin.a.a(GameFinished.this, GoogleSignInOptions.g);
                // The completion listener is bound to this activity; MainActivity starts and this
                // screen finishes only after sign-out completes.
                signInClient.b().a(GameFinished.this, new com.google.android.gms.e.a<Void>() {
                    @Override
                    public void a(com.google.android.gms.e.d<Void> task) {
                        //show sign-in button again
                        Intent myIntent = new Intent(GameFinished.this,
                                MainActivity.class);
                        startActivity(myIntent);
                        //exit current
                        finish();
                    }
                });
            }
        });

        // This runs on every onCreate, so recreating the screen, for example after rotation,
        // launches the achievements view again.
        com.google.android.gms.games.d_2.a(this, q.a(this).b()).a().a(new b(){
            public final void a(Object object){
                Intent intent= (Intent) object;
                startActivityForResult(intent,9003);
            }
        });



    }

}
