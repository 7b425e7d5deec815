/*
 * Robolectric tests for ImageLoadTarget, which receives image load results and drives the display
 * of the current message through the shared ImageModel. setUp builds the model from ServiceFactory
 * and gives it a message and a callback that counts impressions and dismissals. It then wraps two
 * FrameLayouts in a ViewConfig with auto-dismiss turned on. Each test feeds load events to the
 * target and advances the main looper to fire the impression and auto-dismiss timers held on the
 * model.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import config.LayoutConfig;
import config.ViewConfig;

import inject.Provider;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadTargetTest {
    private Activity activity;
    private ImageModel model;
    private ViewConfig views;
    private ImageLoadTarget target;
    /**
     * These are one-element arrays so the anonymous callback can increment counts that the tests
     * read afterwards.
     */
    private final int[] impressions = new int[1];
    private final int[] dismissals = new int[1];
    private final DisplayCallbacks callbacks = new DisplayCallbacks() {
        @Override
        public void impressionDetected() {
            impressions[0]++;
        }

        @Override
        public void messageDismissed() {
            dismissals[0]++;
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each Provider is a lambda that ServiceFactory calls; the one named none always answers
        // null.
        Provider none = () -> null;
        Provider application = () -> activity.getApplication();
        Provider windows = () -> new internal.WindowController();
        ServiceFactory factory = new ServiceFactory(none, () -> new HashMap(), none, windows,
                application, none, none);
        // The factory's product is cast to ImageModel, and the assertions then read its timers,
        // window controller and current message directly.
        model = (ImageModel) factory.get();
        model.currentMessage = "message";
        model.currentCallback = callbacks;
        LayoutConfig config = new LayoutConfig();
        // Auto-dismiss is on, so showing an image also arms the auto-dismiss timer that the first
        // test checks.
        config.autoDismiss = true;
        views = new ViewConfig(config, new FrameLayout(activity), new FrameLayout(activity));
        target = new ImageLoadTarget(model, views, activity, null);
        // The image view is assigned by hand rather than inflated from a layout.
        target.imageView = new ImageView(activity);
    }

    @Test
    public void loadedImageIsShownCountedAndDismissedByItsTimers() {
        // The model holds separate timer objects for impressions and auto-dismiss, and the later
        // checks read each one's timer field on its own.
        assertNotSame(model.impressionTimer, model.autoDismissTimer);
        ColorDrawable image = new ColorDrawable(0xFF00FF00);
        target.onResourceReady(image);
        assertSame(image, target.imageView.getDrawable());
        assertSame(views, model.windowController.shown);
        assertNotNull(model.autoDismissTimer.timer);

        // After five seconds the impression has fired exactly once, and nothing has been dismissed
        // yet.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, impressions[0]);
        assertEquals(0, dismissals[0]);

        // Fifteen more seconds, twenty in total, fire the auto-dismiss. The window is hidden, the
        // timer field is cleared and the current message is dropped.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(1, dismissals[0]);
        assertNull(model.windowController.shown);
        assertNull(model.autoDismissTimer.timer);
        assertNull(model.currentMessage);
    }

    @Test
    public void touchOutsideDismissesAndFailureStopsTheTimers() {
        // Showing the placeholder prepares the views so that the outer view handles touch events.
        target.onPlaceholder(null);
        MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0);
        // An ACTION_OUTSIDE touch on the outer view is consumed and counts as one dismissal. It
        // also leaves the impression timer cleared.
        assertTrue(views.getOuterView().dispatchTouchEvent(outside));
        assertEquals(1, dismissals[0]);
        assertNull(model.impressionTimer.timer);

        // The message and callback are set again so that the failure path is exercised on a fresh
        // run.
        model.currentMessage = "again";
        model.currentCallback = callbacks;
        target.onPlaceholder(null);
        // A failed load clears both timers and the callback. Idling 20 seconds afterwards confirms
        // that no impression is reported.
        target.onLoadFailed(null);
        assertNull(model.impressionTimer.timer);
        assertNull(model.autoDismissTimer.timer);
        assertNull(model.currentCallback);
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(0, impressions[0]);
    }
}
