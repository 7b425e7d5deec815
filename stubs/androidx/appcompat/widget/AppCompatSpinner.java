// Stand-in for AppCompat's AppCompatSpinner: a plain android.widget.Spinner.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class AppCompatSpinner extends Spinner {
    public AppCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
