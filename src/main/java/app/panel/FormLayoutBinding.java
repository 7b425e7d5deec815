package app.panel;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.textfield.TextInputEditText;

public final class FormLayoutBinding {
    public final TextView esp;

    public final ImageView element1;

    public final ImageView element2;

    public final ImageView element3;

    public final ImageView element4;

    public final AppCompatButton exitButton;

    public final TextInputEditText inputField1;

    public final AppCompatSpinner spinnerField;

    public final TextInputEditText inputField2;

    public FormLayoutBinding(
        ScrollView rootView,
        TextView esp,
        ImageView element1,
        ImageView element2,
        ImageView element3,
        ImageView element4,
        AppCompatButton exitButton,
        TextInputEditText inputField1,
        AppCompatSpinner spinnerField,
        TextInputEditText inputField2
    ) {
        this.esp = esp;
        this.element1 = element1;
        this.element2 = element2;
        this.element3 = element3;
        this.element4 = element4;
        this.exitButton = exitButton;
        this.inputField1 = inputField1;
        this.spinnerField = spinnerField;
        this.inputField2 = inputField2;
    }

}
