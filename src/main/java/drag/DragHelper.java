package drag;

import android.content.Context;
import android.widget.OverScroller;

/**
 * A settling drag: continueSettling() advances the scroller and tells whether it still moves.
 */
public final class DragHelper {
    public final OverScroller scroller;

    public DragHelper(Context context) {
        this.scroller = new OverScroller(context);
    }

    public boolean continueSettling() {
        return scroller.computeScrollOffset() && !scroller.isFinished();
    }
}
