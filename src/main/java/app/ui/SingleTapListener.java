package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Recognises a single tap, so that a tap on an overlay icon is a click and not a drag.
 */
public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
