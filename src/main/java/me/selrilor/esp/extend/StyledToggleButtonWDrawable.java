package me.selrilor.esp.extend;

import app.core.AlertBuilder;
import app.core.Picker;
import app.core.PickerHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.LightnessSlider;
import com.google.android.material.datepicker.Oooo000_2;

import me.selrilor.esp.MainActivity;
import me.selrilor.esp.R;
import me.selrilor.esp.ipc.NativeLN;

import app.input.TouchHandler;

import app.codec.CompatUtils;

import app.session.ViewFinder;

import app.ui.controls.OverlayCallback;
import app.ui.controls.ToggleTouchListener;

public class StyledToggleButtonWDrawable extends AppCompatButton {
    public static final int INITIAL_STATE = 0;
    public final ColorPickerView colorPicker;
    public Picker picker;
    public AlertBuilder builder;
    public boolean checked;
    public boolean appliedState;
    public boolean dirty;
    public View.OnTouchListener touchListener;

    public StyledToggleButtonWDrawable(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.checked = false;
        this.appliedState = false;
        this.dirty = false;
        View colorPickerView = MainActivity.activity.getLayoutInflater().inflate(R.layout.layout_picker, null, false);
        int i = R.id.colorPicker;
        ColorPickerView pickerView = (ColorPickerView) ViewFinder.findChildViewById(colorPickerView, R.id.colorPicker);
        if (pickerView != null) {
            i = R.id.lightnessSlider;
            if (((LightnessSlider) ViewFinder.findChildViewById(colorPickerView, R.id.lightnessSlider)) != null) {
                FrameLayout frameLayout = (FrameLayout) colorPickerView;
                this.colorPicker = pickerView;
                if (MainActivity.getBooleanPref(MainActivity.activity, CompatUtils.xorToString(new byte[]{}, new byte[]{}), getResources().getResourceEntryName(getId()))) {
                    this.checked = true;
                }
                if (this.builder == null) {
                    AlertBuilder alertBuilder = new AlertBuilder(getContext());
                    this.builder = alertBuilder;
                    ((PickerHolder) alertBuilder.target).view = frameLayout;
                    this.picker = alertBuilder.buildDialog();
                }
                setOnClickListener(new Oooo000_2(this, 5));
                setOnTouchListener(new ToggleTouchListener());
                updateState();
                return;
            }
        }
        throw new NullPointerException(CompatUtils.xorToString(new byte[]{}, new byte[]{}).concat(colorPickerView.getResources().getResourceName(i)));
    }

    // Maps a button's resource entry name to its native color slot; 0 if unknown.
    public static int resourceIndex(String str) {
        int i;
        switch (str.hashCode()) {
            case -1965749157:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 11;
                break;
            }
                i = -1;
                break;
            case -1498943469:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 1;
                break;
            }
                i = -1;
                break;
            case -854512390:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 5;
                break;
            }
                i = -1;
                break;
            case -660170327:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 2;
                break;
            }
                i = -1;
                break;
            case -631271754:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 3;
                break;
            }
                i = -1;
                break;
            case -60787650:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 0;
                break;
            }
                i = -1;
                break;
            case -88719:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 15;
                break;
            }
                i = -1;
                break;
            case 43937182:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 8;
                break;
            }
                i = -1;
                break;
            case 170053197:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 12;
                break;
            }
                i = -1;
                break;
            case 473378142:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 13;
                break;
            }
                i = -1;
                break;
            case 669855415:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 14;
                break;
            }
                i = -1;
                break;
            case 771200010:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 9;
                break;
            }
                i = -1;
                break;
            case 1315644388:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 6;
                break;
            }
                i = -1;
                break;
            case 1712879442:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 7;
                break;
            }
                i = -1;
                break;
            case 1859005654:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 10;
                break;
            }
                i = -1;
                break;
            case 1981248239:
                if (str.equals(CompatUtils.xorToString(new byte[]{}, new byte[]{}))) {
                i = 4;
                break;
            }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            case 9: return 10;
            case 10: return 11;
            case 11: return 12;
            case 12: return 13;
            case 13: return 14;
            case 14: return 15;
            case 15: return 16;
            default: return 0;
        }
    }

    public final void updateState() {
        MainActivity.setBooleanPref(MainActivity.activity, CompatUtils.xorToString(new byte[]{}, new byte[]{}), getResources().getResourceEntryName(getId()), this.checked);
        int intPref = MainActivity.getIntPref(-1, MainActivity.activity, CompatUtils.xorToString(new byte[]{}, new byte[]{}), CompatUtils.xorToString(new byte[]{}, new byte[]{}) + getResources().getResourceEntryName(getId()));
        this.colorPicker.setColor(intPref, false);
        Object tag = getTag();
        if (tag instanceof String) {
            if (CompatUtils.xorToString(new byte[]{}, new byte[]{}).equals(tag)) {
                if (resourceIndex(getResources().getResourceEntryName(getId())) == 11) {
                    NativeLN.SetESPValue(34, this.checked);
                } else if (resourceIndex(getResources().getResourceEntryName(getId())) == 12) {
                    NativeLN.SetESPValue(36, this.checked);
                }
                this.appliedState = this.checked;
                if (this.checked || resourceIndex(getResources().getResourceEntryName(getId())) == 11 || resourceIndex(getResources().getResourceEntryName(getId())) == 12) {
                    NativeLN.SetColorValue(resourceIndex(getResources().getResourceEntryName(getId())), intPref);
                }
            }
        }
        if (this.checked) {
            setTextColor(getResources().getColor(R.color.textButtonChecked, null));
            setTextSize(12.0f);
            setBackgroundResource(R.drawable.button_select_white);
            setMinHeight(40);
        } else {
            setTextColor(getResources().getColor(R.color.textButtonUnchecked, null));
            setTextSize(12.0f);
            setBackgroundResource(R.drawable.button_select);
            setMinHeight(40);
        }
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateState();
    }

    public void setOnCheckedChangeListener(OverlayCallback listener) {
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
        if (onTouchListener != null) {
            super.setOnTouchListener(new TouchHandler(this, 1));
        } else {
            super.setOnTouchListener(null);
        }
    }
}
