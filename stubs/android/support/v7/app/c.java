// Stand-in for the support library's activity base, which is served only as an AAR: a plain Activity.
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {
}
