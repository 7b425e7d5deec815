package app.ui;

import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;

public final class OverlayToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final WindowManager.LayoutParams firstLayoutParams;
    public final WindowManager.LayoutParams secondLayoutParams;

    public OverlayToggleListener(ImageView firstIcon, ImageView secondIcon, WindowManager.LayoutParams firstLayoutParams, WindowManager.LayoutParams secondLayoutParams) {
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLayoutParams = firstLayoutParams;
        this.secondLayoutParams = secondLayoutParams;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            OverlayWindows.bottomLayout.addView(firstIcon);
            OverlayWindows.infoLayout.addView(secondIcon);
            ViewManager manager = OverlayWindows.windowManager;
            if (manager != null) {
                manager.addView(OverlayWindows.bottomLayout, firstLayoutParams);
                OverlayWindows.windowManager.addView(OverlayWindows.infoLayout, secondLayoutParams);
            }
        } else {
            OverlayWindows.bottomLayout.removeAllViews();
            OverlayWindows.windowManager.removeView(OverlayWindows.bottomLayout);
            OverlayWindows.infoLayout.removeAllViews();
            OverlayWindows.windowManager.removeView(OverlayWindows.infoLayout);
        }
    }
}
