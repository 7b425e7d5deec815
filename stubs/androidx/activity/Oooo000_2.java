package androidx.activity;

import android.app.Activity;

/**
 * Stand-in for AndroidX Activity's ComponentActivity (an AAR, obfuscated name): a plain Activity.
 */
public class Oooo000_2 extends Activity {
}
