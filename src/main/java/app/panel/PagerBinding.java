package app.panel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public final class PagerBinding {
    public final View button1;

    public final View button2;

    public final ViewGroup contentContainer;

    public final FrameLayout scrollView;

    public final ImageView tab;

    public final View text;

    public final View text1;

    public final View text2;

    public final View text3;

    public final View text4;

    public final View text5;

    public PagerBinding(
        LinearLayout rootView,
        AppCompatButton button1,
        AppCompatButton button2,
        LinearLayout buttonContainer,
        LinearLayout contentContainer,
        ScrollView scrollView,
        ImageView tab,
        TextView text,
        TextView text1,
        TextView text2,
        TextView text3,
        TextView text4,
        TextView text5
    ) {
        this.button1 = button1;
        this.button2 = button2;
        this.contentContainer = contentContainer;
        this.scrollView = scrollView;
        this.tab = tab;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }


public PagerBinding(
    ConstraintLayout rootView,
    FrameLayout contentContainer,
    FrameLayout button1,
    FrameLayout button2,
    FrameLayout scrollView,
    LinearLayout buttonContainer,
    LottieAnimationView text,
    LottieAnimationView text1,
    LottieAnimationView text2,
    ImageView tab,
    LottieAnimationView text3,
    LinearLayoutCompat text4,
    ViewPager2 text5
) {
    this.contentContainer =  contentContainer;
    this.button1 =  button1;
    this.button2 =  button2;
    this.scrollView =  scrollView;
    this.text =  text;
    this.text1 =  text1;
    this.text2 =  text2;
    this.tab =  tab;
    this.text3 =  text3;
    this.text4 =  text4;
    this.text5 =  text5;
}
}
