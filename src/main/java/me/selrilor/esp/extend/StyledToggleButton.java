package me.selrilor.esp.extend;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import me.selrilor.esp.MainActivity;
import me.selrilor.esp.R;
import me.selrilor.esp.ipc.NativeLN;

import app.codec.CompatUtils;

import app.ui.controls.OverlayCallback;

/**
 * A toggle like StyledToggleButtonWDrawable without the colour picker: a click switches it, its
 * state is kept in the preferences and handed to the native side.
 */
public class StyledToggleButton extends AppCompatButton {
    public boolean checked;

    public StyledToggleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.checked = MainActivity.getBooleanPref(MainActivity.activity, CompatUtils.xorToString(new byte[]{}, new byte[]{}), getResources().getResourceEntryName(getId()));
        setOnClickListener(view -> setChecked(!this.checked));
        updateState();
    }

    public final void updateState() {
        String name = getResources().getResourceEntryName(getId());
        MainActivity.setBooleanPref(MainActivity.activity, CompatUtils.xorToString(new byte[]{}, new byte[]{}), name, this.checked);
        if (CompatUtils.xorToString(new byte[]{}, new byte[]{}).equals(getTag())) {
            NativeLN.SetESPValue(StyledToggleButtonWDrawable.resourceIndex(name), this.checked);
        }
        setTextColor(getResources().getColor(this.checked ? R.color.textButtonChecked : R.color.textButtonUnchecked, null));
        setTextSize(12.0f);
        setBackgroundResource(this.checked ? R.drawable.button_select_white : R.drawable.button_select);
        setMinHeight(40);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateState();
    }

    public void setOnCheckedChangeListener(OverlayCallback listener) {
    }
}
