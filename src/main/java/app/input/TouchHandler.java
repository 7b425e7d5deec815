package app.input;

import android.view.MotionEvent;
import android.view.View;

import me.selrilor.esp.extend.StyledToggleButtonWDrawable;

/**
 * Hands a styled toggle's touches (kind 1) to the touch listener it was given.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final View target;
    public final int kind;

    public TouchHandler(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return ((StyledToggleButtonWDrawable) target).touchListener.onTouch(view, event);
    }
}
