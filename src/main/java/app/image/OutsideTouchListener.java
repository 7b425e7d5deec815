/*
 * Turns touches outside a shown message into a dismissal. Kind 1 is the only role handled, and any
 * other kind ignores every touch.
 */
package app.image;

import android.view.MotionEvent;
import android.view.View;

/**
 * Merged touch listener: kind picks the owner's role. 1: a touch outside a shown message
 * (ImageLoadTarget) dismisses it.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    private final Object owner;
    private final int kind;

    public OutsideTouchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 1:
                // Only ACTION_OUTSIDE counts, and returning false leaves every other touch
                // unconsumed.
                if (event.getAction() != MotionEvent.ACTION_OUTSIDE) {
                    return false;
                }
                ImageLoadTarget target = (ImageLoadTarget) owner;
                ImageModel model = target.imageModel;
                // The callback is told first because dismiss sets currentCallback to null.
                if (model.currentCallback != null) {
                    model.currentCallback.messageDismissed();
                }
                model.dismiss(target.activity);
                return true;
            default:
                return false;
        }
    }
}
