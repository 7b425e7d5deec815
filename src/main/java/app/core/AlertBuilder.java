package app.core;

import android.content.Context;

/**
 * Collects a dialog's parts in its target holder, then builds the dialog.
 */
public final class AlertBuilder {
    public final Object target;

    public AlertBuilder(Context context) {
        this.target = new PickerHolder(context);
    }

    public Picker buildDialog() {
        return new Picker((PickerHolder) target);
    }
}
