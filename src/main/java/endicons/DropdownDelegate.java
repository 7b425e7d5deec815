package endicons;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown end icon of a text field: checked while the field's popup shows.
 */
public final class DropdownDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;
    public boolean endIconChecked;

    public DropdownDelegate(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    public void setEndIconChecked(boolean checked) {
        endIconChecked = checked;
    }
}
