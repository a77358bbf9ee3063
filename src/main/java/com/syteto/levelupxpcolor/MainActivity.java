/*
 * Gets the player signed in before the game starts. onResume tries a silent sign-in each time the
 * screen comes forward and jumps to ColorActivity on success. Otherwise the sign-in button
 * launches an interactive sign-in intent whose result arrives in onActivityResult under request
 * code 9001. Success there also opens ColorActivity and finishes this screen, while a failure
 * shows the status message in a dialog.
 */
package com.syteto.levelupxpcolor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.c;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.i;
import com.google.android.gms.auth.api.a_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.d;
import com.google.android.gms.common.internal.s;

public class MainActivity extends c {

    private Button signInButton,quitButton;
    /**
     * Created in onCreate and read by both the button handler and onResume; onResume runs after
     * onCreate, so it sees the client already built.
     */
    private com.google.android.gms.auth.api.signin.c signInClient = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        signInButton = findViewById(R.id.signInButton);
        quitButton = findViewById(R.id.quitButton);

        //init ad
        i.a(this,getString(R.string.advertisement_id));
        // Create the client used to sign in.
        signInClient = com.google.android.gms.auth.api.signin.a.a(this,new GoogleSignInOptions.a(GoogleSignInOptions.g).b());

        signInButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Context context = signInClient.b_3;
                Intent intent;
                //build the sign-in intent matching the client's mode
                switch (com.google.android.gms.auth.api.signin.i.a[signInClient.a() - 1]) {
                    case 1:
                        intent = com.google.android.gms.auth.api.signin.internal.i.b(context, signInClient.d_3);
                        break;
                    case 2:
                        intent = com.google.android.gms.auth.api.signin.internal.i.a(context, signInClient.d_3);
                        break;
                    default:
                        intent = com.google.android.gms.auth.api.signin.internal.i.c(context, signInClient.d_3);
                        break;
                }
                startActivityForResult(intent, 9001);
            }
        });
        quitButton.setOnClickListener(  new View.OnClickListener() {
            public void onClick(View view) {
                //exits app
                finish();
                System.exit(0);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001 matches the request code used by the sign-in button; other results are ignored
        // here.
        if (requestCode == 9001) {
            // This is the result of a sign in request
            d result = a_2.h.a(data);
            if (result.a.c()) {
                //sign in is success open the game
                Intent myIntent = new Intent(this,
                        ColorActivity.class);
                startActivity(myIntent);
                //exit current
                finish();
            }

            else {
                String message = result.a.h;
                // When the status carries no message, the fallback joins the signin_other_error
                // text and resultCode, giving e.g. "<text> :: 0".
                if (message == null || message.isEmpty()) {
                    message = getString(R.string.signin_other_error) + " :: " + resultCode;
                }
                new AlertDialog.Builder(this).setMessage(message)
                        .setNeutralButton(android.R.string.ok, null).show();
            }
        }
    }
    @Override
    public void onResume(){
        super.onResume();
        Log.d("MainActivity", "signInSilently()");
        // A silent attempt runs on every resume, including the first one after onCreate, so a
        // player who is already signed in skips this screen.
        s.a(com.google.android.gms.auth.api.signin.internal.i.a(signInClient.h, signInClient.b_3,signInClient.d_3,(signInClient.a() == com.google.android.gms.auth.api.signin.c.b.c)), com.google.android.gms.auth.api.signin.c.a).a(this,new com.google.android.gms.e.a<GoogleSignInAccount>(){
            public final void a(com.google.android.gms.e.d<GoogleSignInAccount> task) {
                if (task.a()) {
                    Intent myIntent = new Intent(MainActivity.this,
                            ColorActivity.class);
                    startActivity(myIntent);
                    //exit current
                    finish();
                    Log.d("MainActivity", "signInSilently(): success");
                } else {
                    // On failure only a log line is written, and the screen stays up with the
                    // sign-in button available.
                    Log.d("MainActivity", "signInSilently(): failure", task.c());
                }
            }
        });

    }
}
