// Stand-in for AndroidX CardView (served only from Google Maven): a plain FrameLayout that keeps
// its compat-padding and corner-overlap flags.
package androidx.cardview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private boolean useCompatPadding;
    private boolean preventCornerOverlap = true;

    public CardView(Context context) {
        super(context);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        this.useCompatPadding = useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
    }
}
