package app.core;

import android.content.Context;
import android.view.View;

/**
 * What a picker dialog is built from: its context and the view it shows.
 */
public final class PickerHolder {
    public final Context context;
    public View view;

    public PickerHolder(Context context) {
        this.context = context;
    }
}
