package app.panel;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonGridBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final LinearLayout linearLayout4;

    public final LinearLayout linearLayout5;

    public final Button music;

    public final Button padding;

    public final Button visibility;

    public final ImageView visibilityImage;

    public final ImageView visibilityImage2;

    public final ImageView visibilityImage3;

    public final ImageView visibilityImage4;

    public final ImageView visibilityImage5;

    public ButtonGridBinding(
        ConstraintLayout rootView,
        LinearLayout linearLayout1,
        LinearLayout linearLayout2,
        LinearLayout linearLayout3,
        LinearLayout linearLayout4,
        LinearLayout linearLayout5,
        Button music,
        Button padding,
        Button visibility,
        ImageView visibilityImage,
        ImageView visibilityImage2,
        ImageView visibilityImage3,
        ImageView visibilityImage4,
        ImageView visibilityImage5
    ) {
        this.rootView = rootView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.music = music;
        this.padding = padding;
        this.visibility = visibility;
        this.visibilityImage = visibilityImage;
        this.visibilityImage2 = visibilityImage2;
        this.visibilityImage3 = visibilityImage3;
        this.visibilityImage4 = visibilityImage4;
        this.visibilityImage5 = visibilityImage5;
    }

}
