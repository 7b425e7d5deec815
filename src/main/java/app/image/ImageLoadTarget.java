/*
 * Receives the outcome of an image load, puts the drawable into the view, and then either starts
 * the display or tears it down. The placeholder and ready callbacks both set the drawable and call
 * startDisplay. startDisplay arms the timers held in the shared ImageModel and posts a final step
 * to the UI thread. The failure callback instead removes the layout listener, cancels and clears
 * both timers, and clears the model's current message and callback.
 */
package app.image;

import config.ViewConfig;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.activity.OooOOO_2;

import imaging.DrawableTarget;

import app.measurement.CallbackAdapter;

import app.util.ParcelWriter;

import app.auth.internal.NotificationHandler;

import internal.CallbackTimer;
import internal.TimerHolder;

public final class ImageLoadTarget extends DrawableTarget {

    /**
     * Not final and may be null; every callback checks it before setting a drawable, so a load can
     * finish without a view and still run the rest of its steps.
     */
    public ImageView imageView;
    public final Activity activity;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final ViewConfig viewConfig;
    public final ImageModel imageModel;

    public ImageLoadTarget(ImageModel imageModel, ViewConfig viewConfig, Activity activity, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.imageModel = imageModel;
        this.viewConfig = viewConfig;
        this.activity = activity;
        this.layoutListener = onGlobalLayoutListener;
    }

    @Override
    public final void onPlaceholder(Drawable drawable) {
        ParcelWriter.trace();
        ImageView view = this.imageView;
        if (view != null) {
            view.setImageDrawable(drawable);
        }
        startDisplay();
    }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        ParcelWriter.trace();
        ImageView view = this.imageView;
        if (view != null) {
            view.setImageDrawable(drawable);
        }
        startDisplay();
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        ParcelWriter.trace();
        ImageView view = this.imageView;
        if (view != null) {
            view.setImageDrawable(drawable);
        }
        new Exception("Image loading failed!");
        // The listener is optional; when present it is removed from the root view's tree observer,
        // so layout passes stop reaching this display after a failure.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.layoutListener;
        if (onGlobalLayoutListener != null) {
            this.viewConfig.getRootView().getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
        }
        // Each running timer is cancelled and its holder reset to null, so later code sees no
        // running timer; a holder that is already empty is left as it is.
        TimerHolder impressionTimer = this.imageModel.impressionTimer;
        CountDownTimer countDownTimer = impressionTimer.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            impressionTimer.timer = null;
        }
        TimerHolder autoDismissTimer = this.imageModel.autoDismissTimer;
        CountDownTimer countDownTimer2 = autoDismissTimer.timer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
            autoDismissTimer.timer = null;
        }
        this.imageModel.currentMessage = null;
        this.imageModel.currentCallback = null;
    }

    public final void startDisplay() {
        // The outer view gets this touch listener only when the configuration has
        // backgroundEnabled off.
        if (!viewConfig.getConfig().backgroundEnabled) {
            viewConfig.getOuterView().setOnTouchListener(new OutsideTouchListener(this, 1));
        }
        ImageModel imageModel = this.imageModel;
        TimerHolder impressionTimer = imageModel.impressionTimer;
        CallbackAdapter impressionCallback = new CallbackAdapter(this, 11);
        // The started 5000 ms timer is kept in the model's holder, which is where onLoadFailed
        // later finds it to cancel it.
        impressionTimer.timer = new CallbackTimer(5000L, impressionCallback).start();
        // The second timer only runs when the configuration asks for auto dismissal.
        if (viewConfig.getConfig().autoDismiss) {
            NotificationHandler autoDismissCallback = new NotificationHandler(this, 8);
            TimerHolder autoDismissTimer = imageModel.autoDismissTimer;
            autoDismissTimer.timer = new CallbackTimer(20000L, autoDismissCallback).start();
        }
        Activity activity = this.activity;
        OooOOO_2 showRunnable = new OooOOO_2(this, 27);
        // runOnUiThread runs the step at once when already on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(showRunnable);
    }
}
