package me.selrilor.esp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.viewpager2.widget.ViewPager2;

import me.selrilor.esp.extend.StyledToggleButtonWDrawable;
import me.selrilor.esp.ipc.NativeLN;

import app.panel.ButtonGridBinding;
import app.panel.EspPanelBinding;
import app.panel.FormLayoutBinding;
import app.panel.OptionsLayoutBinding;
import app.panel.OverlayBinding;
import app.panel.PagerBinding;
import app.panel.SettingsLayoutBinding;
import app.panel.SettingsPanelBinding;
import app.ui.OverlayWindows;
import app.ui.OverlayPageChangeListener;
import app.ui.OverlayToggleListener;
import app.ui.OverlayTouchListener;

/**
 * The app's start: shows the panels in a pager, keeps the preferences, and sets up the two overlay
 * icons that the overlay toggle shows and hides.
 */
public class MainActivity extends Activity implements SeekBar.OnSeekBarChangeListener {
    public static MainActivity activity;
    public static Context appContext;
    public static SharedPreferences prefs;

    public static boolean getBooleanPref(Context context, String group, String key) {
        return context.getSharedPreferences(group, MODE_PRIVATE).getBoolean(key, false);
    }

    public static void setBooleanPref(Context context, String group, String key, boolean value) {
        context.getSharedPreferences(group, MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    // Numbers are kept apart from flags: a colour toggle keys its flag and its colour alike.
    private static SharedPreferences numbers(Context context, String group) {
        return context.getSharedPreferences(group + ".numbers", MODE_PRIVATE);
    }

    public static int getIntPref(int defaultValue, Context context, String group, String key) {
        return numbers(context, group).getInt(key, defaultValue);
    }

    public static void setIntPref(Context context, String group, String key, int value) {
        numbers(context, group).edit().putInt(key, value).apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        appContext = getApplicationContext();
        prefs = getPreferences(MODE_PRIVATE);
        LayoutInflater inflater = getLayoutInflater();

        View main = inflater.inflate(R.layout.activity_main, null);
        PagerBinding pager = new PagerBinding(main.findViewById(R.id.pager_root), (FrameLayout) main.findViewById(R.id.pager_content),
                main.findViewById(R.id.pager_button1), main.findViewById(R.id.pager_button2), main.findViewById(R.id.pager_scroll),
                main.findViewById(R.id.pager_buttons), main.findViewById(R.id.pager_anim), main.findViewById(R.id.pager_anim1),
                main.findViewById(R.id.pager_anim2), main.findViewById(R.id.pager_tab), main.findViewById(R.id.pager_anim3),
                main.findViewById(R.id.pager_header), main.findViewById(R.id.pager));
        SettingsPanelBinding settingsPanel = SettingsPanelBinding.inflate(inflater);
        EspPanelBinding espPanel = EspPanelBinding.inflate(inflater);
        OverlayBinding overlayPanel = OverlayBinding.inflate(inflater);
        View settings = inflater.inflate(R.layout.settings_layout, null);
        new SettingsLayoutBinding(settings.findViewById(R.id.settings_root), settings.findViewById(R.id.button),
                settings.findViewById(R.id.button1), settings.findViewById(R.id.button2), settings.findViewById(R.id.button3),
                settings.findViewById(R.id.button4), settings.findViewById(R.id.dpi), settings.findViewById(R.id.group),
                settings.findViewById(R.id.hideOverlay), settings.findViewById(R.id.info), settings.findViewById(R.id.itemView),
                settings.findViewById(R.id.itemViewRecycle), settings.findViewById(R.id.start), settings.findViewById(R.id.textView2),
                settings.findViewById(R.id.textView3), settings.findViewById(R.id.textView4), settings.findViewById(R.id.textView5),
                settings.findViewById(R.id.textView6), settings.findViewById(R.id.textView7), settings.findViewById(R.id.toggle),
                settings.findViewById(R.id.toggle2), settings.findViewById(R.id.txt1), settings.findViewById(R.id.txt2),
                settings.findViewById(R.id.txt3), settings.findViewById(R.id.txt4));
        View options = inflater.inflate(R.layout.options_layout, null);
        new OptionsLayoutBinding(options.findViewById(R.id.options_root), options.findViewById(R.id.button1),
                options.findViewById(R.id.button2), options.findViewById(R.id.button3), options.findViewById(R.id.button4),
                options.findViewById(R.id.button5), options.findViewById(R.id.button6), options.findViewById(R.id.dropdownMenu),
                options.findViewById(R.id.filterShape), options.findViewById(R.id.filterType), options.findViewById(R.id.materialTheme),
                options.findViewById(R.id.themedWindow), options.findViewById(R.id.setLayoutDirection),
                options.findViewById(R.id.setVisibility), options.findViewById(R.id.setZOrder), options.findViewById(R.id.spinner11),
                options.findViewById(R.id.xesp), options.findViewById(R.id.xesp1));
        View grid = inflater.inflate(R.layout.button_grid, null);
        new ButtonGridBinding(grid.findViewById(R.id.grid_root), grid.findViewById(R.id.linearLayout1),
                grid.findViewById(R.id.linearLayout2), grid.findViewById(R.id.linearLayout3), grid.findViewById(R.id.linearLayout4),
                grid.findViewById(R.id.linearLayout5), grid.findViewById(R.id.music), grid.findViewById(R.id.padding),
                grid.findViewById(R.id.visibility), grid.findViewById(R.id.visibilityImage), grid.findViewById(R.id.visibilityImage2),
                grid.findViewById(R.id.visibilityImage3), grid.findViewById(R.id.visibilityImage4), grid.findViewById(R.id.visibilityImage5));
        View form = inflater.inflate(R.layout.form_layout, null);
        new FormLayoutBinding(form.findViewById(R.id.form_root), form.findViewById(R.id.esp), form.findViewById(R.id.element1),
                form.findViewById(R.id.element2), form.findViewById(R.id.element3), form.findViewById(R.id.element4),
                form.findViewById(R.id.exitButton), form.findViewById(R.id.inputField1), form.findViewById(R.id.spinnerField),
                form.findViewById(R.id.inputField2));

        // One page a tab: the tab checked selects the page, and the page selected checks its tab.
        ViewPager2 viewPager = (ViewPager2) pager.text5;
        for (View page : new View[]{overlayPanel.getScrollView(), settingsPanel.getScrollView(), espPanel.getRoot(), settings, options, form}) {
            viewPager.addView(page);
        }
        pager.contentContainer.addView(grid);
        RadioGroup tabs = main.findViewById(R.id.pager_tabs);
        viewPager.registerOnPageChangeCallback(new OverlayPageChangeListener(tabs, 1));
        tabs.setOnCheckedChangeListener((group, id) -> {
            int position = group.indexOfChild(group.findViewById(id));
            if (position != viewPager.getCurrentItem()) {
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.setCurrentItem(0);

        for (SeekBar seekBar : new SeekBar[]{settingsPanel.seekBar, settingsPanel.seekBar2, settingsPanel.seekBar3,
                settingsPanel.seekBar4, settingsPanel.seekBar5, settingsPanel.seekBar6, settingsPanel.seekBar7, settingsPanel.seekBar8,
                settingsPanel.seekBar9, settingsPanel.seekBar10, espPanel.tvRefreshrate, espPanel.espBoxHealthWidth,
                espPanel.espLineWidth, espPanel.espmaxdistance}) {
            seekBar.setProgress(prefs.getInt(getResources().getResourceEntryName(seekBar.getId()), seekBar.getProgress()));
            seekBar.setOnSeekBarChangeListener(this);
        }

        // The overlay icons are dragged over other apps; the toggle adds and removes them.
        OverlayWindows.windowManager = getWindowManager();
        OverlayWindows.bottomLayout = new FrameLayout(this);
        OverlayWindows.infoLayout = new FrameLayout(this);
        ImageView triggerIcon = new ImageView(this);
        triggerIcon.setImageResource(R.drawable.overlay_trigger);
        ImageView infoIcon = new ImageView(this);
        infoIcon.setImageResource(R.drawable.overlay_info);
        int half = triggerIcon.getDrawable().getIntrinsicWidth() / 2;
        WindowManager.LayoutParams triggerParams = overlayParams(0);
        WindowManager.LayoutParams infoParams = overlayParams(4 * half);
        triggerIcon.setOnTouchListener(new OverlayTouchListener(triggerParams, half, half, settingsPanel, 0));
        infoIcon.setOnTouchListener(new OverlayTouchListener(infoParams, half, half, settingsPanel, 1));
        settingsPanel.toggleButton.setOnCheckedChangeListener(new OverlayToggleListener(triggerIcon, infoIcon, triggerParams, infoParams));

        setContentView(main);
    }

    private static WindowManager.LayoutParams overlayParams(int y) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.y = y;
        return params;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        String name = getResources().getResourceEntryName(seekBar.getId());
        prefs.edit().putInt(name, progress).apply();
        NativeLN.SetESPValue(StyledToggleButtonWDrawable.resourceIndex(name), progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
