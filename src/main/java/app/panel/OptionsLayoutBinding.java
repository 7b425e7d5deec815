package app.panel;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class OptionsLayoutBinding {
    public final LinearLayoutCompat button1;

    public final AppCompatButton button2;

    public final AppCompatButton button3;

    public final AppCompatButton button4;

    public final AppCompatButton button5;

    public final AppCompatButton button6;

    public final TextInputLayout dropdownMenu;

    public final MaterialRadioButton filterShape;

    public final MaterialRadioButton filterType;

    public final MaterialRadioButton materialTheme;

    public final MaterialRadioButton themedWindow;

    public final LinearLayout setLayoutDirection;

    public final RadioGroup setVisibility;

    public final AppCompatButton setZOrder;

    public final AppCompatSpinner spinner11;

    public final TextInputEditText xesp;

    public final AppCompatButton xesp1;

    public OptionsLayoutBinding(
        LinearLayout rootView,
        LinearLayoutCompat button1,
        AppCompatButton button2,
        AppCompatButton button3,
        AppCompatButton button4,
        AppCompatButton button5,
        AppCompatButton button6,
        TextInputLayout dropdownMenu,
        MaterialRadioButton filterShape,
        MaterialRadioButton filterType,
        MaterialRadioButton materialTheme,
        MaterialRadioButton themedWindow,
        LinearLayout setLayoutDirection,
        RadioGroup setVisibility,
        AppCompatButton setZOrder,
        AppCompatSpinner spinner11,
        TextInputEditText xesp,
        AppCompatButton xesp1
    ) {
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.dropdownMenu = dropdownMenu;
        this.filterShape = filterShape;
        this.filterType = filterType;
        this.materialTheme = materialTheme;
        this.themedWindow = themedWindow;
        this.setLayoutDirection = setLayoutDirection;
        this.setVisibility = setVisibility;
        this.setZOrder = setZOrder;
        this.spinner11 = spinner11;
        this.xesp = xesp;
        this.xesp1 = xesp1;
    }

}
