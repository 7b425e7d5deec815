// Stand-in for AndroidX's FragmentActivity (androidx.fragment, served only from Google Maven): an
// activity that can host fragments; here a plain Activity.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
