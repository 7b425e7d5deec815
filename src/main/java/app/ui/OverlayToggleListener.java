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
            OverlayActivity.bottomLayout.addView(firstIcon);
            OverlayActivity.infoLayout.addView(secondIcon);
            ViewManager manager = OverlayActivity.windowManager;
            if (manager != null) {
                manager.addView(OverlayActivity.bottomLayout, firstLayoutParams);
                OverlayActivity.windowManager.addView(OverlayActivity.infoLayout, secondLayoutParams);
            }
        } else {
            OverlayActivity.bottomLayout.removeAllViews();
            OverlayActivity.windowManager.removeView(OverlayActivity.bottomLayout);
            OverlayActivity.infoLayout.removeAllViews();
            OverlayActivity.windowManager.removeView(OverlayActivity.infoLayout);
        }
    }
}
