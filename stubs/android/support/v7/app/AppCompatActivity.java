// Stand-in for the support library's AppCompatActivity, which no registry here serves.
// mainform calls only Activity's own members, so this adds nothing to Activity.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
