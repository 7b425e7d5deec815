package text;

import android.widget.TextView;

/**
 * Helps a text view show emoji.
 */
public class TextHelper {
    public final TextView textView;

    public TextHelper(TextView textView) {
        this.textView = textView;
    }
}
