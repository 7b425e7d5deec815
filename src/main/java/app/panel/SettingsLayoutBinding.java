package app.panel;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nightonke.jellytogglebutton.JellyToggleButton;

public final class SettingsLayoutBinding {
    public final RadioButton button;

    public final RadioButton button1;

    public final RadioButton button2;

    public final RadioButton button3;

    public final RadioButton button4;

    public final AppCompatSpinner dpi;

    public final RadioGroup group;

    public final Button hideOverlay;

    public final Button info;

    public final ImageView itemView;

    public final ImageView itemViewRecycle;

    public final Button start;

    public final TextView textView2;

    public final LinearLayout textView3;

    public final LinearLayout textView4;

    public final LinearLayout textView5;

    public final LinearLayout textView6;

    public final LinearLayout textView7;

    public final JellyToggleButton toggle;

    public final JellyToggleButton toggle2;

    public final TextView txt1;

    public final TextView txt2;

    public final TextView txt3;

    public final TextView txt4;

    public SettingsLayoutBinding(
        ConstraintLayout rootView,
        RadioButton button,
        RadioButton button1,
        RadioButton button2,
        RadioButton button3,
        RadioButton button4,
        AppCompatSpinner dpi,
        RadioGroup group,
        Button hideOverlay,
        Button info,
        ImageView itemView,
        ImageView itemViewRecycle,
        Button start,
        TextView textView2,
        LinearLayout textView3,
        LinearLayout textView4,
        LinearLayout textView5,
        LinearLayout textView6,
        LinearLayout textView7,
        JellyToggleButton toggle,
        JellyToggleButton toggle2,
        TextView txt1,
        TextView txt2,
        TextView txt3,
        TextView txt4
    ) {
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.dpi = dpi;
        this.group = group;
        this.hideOverlay = hideOverlay;
        this.info = info;
        this.itemView = itemView;
        this.itemViewRecycle = itemViewRecycle;
        this.start = start;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.toggle = toggle;
        this.toggle2 = toggle2;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
    }

}
