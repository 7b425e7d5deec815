/*
 * Holds the state of an in-app message display: the helpers given at construction, two timers, and
 * the message now shown with its callback. dismiss tears this state down. OutsideTouchListener
 * reaches the model through an ImageLoadTarget and tells the callback before calling dismiss,
 * because dismiss clears it.
 */
package app.image;

import android.app.Activity;
import android.app.Application;
import android.os.CountDownTimer;

import java.util.Map;

import internal.BindingFactory;
import internal.DisplayAnimator;
import internal.ImageLoader;
import internal.TimerHolder;
import internal.WindowController;

import messaging.MessagingClient;

/**
 * The in-app message display: its helpers, its two timers (impression and auto dismissal) and the
 * message now shown with its callbacks.
 */
public final class ImageModel {
    public final MessagingClient messagingClient;
    public final Map layoutConfigs;
    public final ImageLoader imageLoader;
    public final TimerHolder impressionTimer;
    public final TimerHolder autoDismissTimer;
    public final WindowController windowController;
    public final Application application;
    public final BindingFactory bindingFactory;
    public final DisplayAnimator animator;

    /**
     * Both are null while no message is shown, and dismiss sets them back to null.
     */
    public Object currentMessage;
    public DisplayCallbacks currentCallback;

    public ImageModel(MessagingClient messagingClient, Map layoutConfigs, ImageLoader imageLoader,
            TimerHolder impressionTimer, TimerHolder autoDismissTimer, WindowController windowController,
            Application application, BindingFactory bindingFactory, DisplayAnimator animator) {
        this.messagingClient = messagingClient;
        this.layoutConfigs = layoutConfigs;
        this.imageLoader = imageLoader;
        this.impressionTimer = impressionTimer;
        this.autoDismissTimer = autoDismissTimer;
        this.windowController = windowController;
        this.application = application;
        this.bindingFactory = bindingFactory;
        this.animator = animator;
    }

    /** Takes the message's window away, stops both timers and forgets the message. */
    public void dismiss(Activity activity) {
        windowController.destroy(activity);
        // Both timers are stopped so that neither one fires for a message that is gone.
        cancel(impressionTimer);
        cancel(autoDismissTimer);
        currentMessage = null;
        currentCallback = null;
    }

    /**
     * A holder whose timer is null is left alone, so cancelling twice or cancelling a timer that
     * never started does nothing. Clearing the field afterwards lets a later null check see that
     * no timer runs.
     */
    private static void cancel(TimerHolder holder) {
        CountDownTimer timer = holder.timer;
        if (timer != null) {
            timer.cancel();
            holder.timer = null;
        }
    }
}
