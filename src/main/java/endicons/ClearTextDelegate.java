package endicons;

import android.view.View;

/**
 * The clear-text end icon: animateIcon shows or hides it.
 */
public final class ClearTextDelegate {
    public final View endIcon;

    public ClearTextDelegate(View endIcon) {
        this.endIcon = endIcon;
    }

    public void animateIcon(boolean show) {
        endIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
