package app.core;

import android.app.Dialog;

/**
 * A dialog that shows the view its holder was given.
 */
public final class Picker extends Dialog {
    public Picker(PickerHolder holder) {
        super(holder.context);
        setContentView(holder.view);
    }
}
