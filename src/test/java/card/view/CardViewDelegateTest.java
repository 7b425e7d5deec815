/*
 * Checks CardViewDelegate across several roles. As a card implementation it sets the card's shadow
 * padding from the maximum elevation and the view's compat-padding and corner-overlap flags, and
 * redraws the background when its values change. It also makes and recycles bitmaps directly,
 * creates the analytics connector from a component container, sizes chunk buffers within fixed
 * bounds and checks the thread's interrupt flag.
 */
package card.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;

import card.CertLongId;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import inject.TaskQueue;

import java.io.InterruptedIOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardViewDelegateTest {
    /** What CardView hands its implementation; keeps the last shadow padding set. */
    private static final class Card implements CertLongId {
        /**
         * A real CardView, whose compat-padding and corner-overlap flags the delegate reads.
         */
        final CardView view = new CardView(RuntimeEnvironment.getApplication());
        /**
         * White background with the corner radius 4 that the padding figures below depend on.
         */
        final CardBackgroundDrawable background = new CardBackgroundDrawable(Color.WHITE, 4f);
        int[] padding;

        public Drawable getCardBackground() { return background; }
        public View getCardView() { return view; }
        /**
         * Stores a new array on each call, so the test sees the latest padding.
         */
        public void setShadowPadding(int left, int top, int right, int bottom) { padding = new int[]{left, top, right, bottom}; }
    }

    @Test
    public void shadowPaddingIsRoundedUpAndTheBackgroundRedrawnOnlyOnChange() {
        Card card = new Card();
        int[] redraws = {0};
        // Counts invalidations, which the drawable issues when it needs a redraw.
        card.background.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) { redraws[0]++; }
            public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            public void unscheduleDrawable(Drawable who, Runnable what) { }
        });
        CardViewDelegate delegate = new CardViewDelegate();
        delegate.setMaxElevation(card, 2f);
        // With compat padding off, no shadow padding is applied.
        assertArrayEquals(new int[]{0, 0, 0, 0}, card.padding);
        // The first call changes the maximum elevation, so the background is redrawn once.
        assertEquals(1, redraws[0]);
        delegate.setMaxElevation(card, 2f);
        // The same elevation again changes nothing, so there is no further redraw.
        assertEquals(1, redraws[0]);

        // 2 + (1 - cos 45) * 4 = 3.17 and 3 + 1.17 = 4.17, rounded up.
        card.view.setUseCompatPadding(true);
        delegate.setMaxElevation(card, 2f);
        // The vertical shadow is 1.5 times the elevation, 3, before the corner term is added.
        assertArrayEquals(new int[]{4, 5, 4, 5}, card.padding);
        // Turning compat padding on makes the same elevation redraw the background once more.
        assertEquals(2, redraws[0]);
        card.view.setPreventCornerOverlap(false);
        delegate.setMaxElevation(card, 2f);
        // Without corner-overlap prevention the corner term drops out, leaving 2 and 3, which need
        // no rounding.
        assertArrayEquals(new int[]{2, 3, 2, 3}, card.padding);
    }

    @Test
    public void bitmapsAreMadeAndRecycledWithoutAPool() {
        CardViewDelegate delegate = new CardViewDelegate();
        // Bitmaps are created fresh, at the requested width and height.
        Bitmap bitmap = delegate.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        assertEquals(10, bitmap.getWidth());
        assertEquals(Bitmap.Config.ARGB_8888, delegate.createDirtyBitmap(3, 4, Bitmap.Config.ARGB_8888).getConfig());
        delegate.release(bitmap);
        // release recycles the bitmap outright instead of keeping it for reuse.
        assertTrue(bitmap.isRecycled());
    }

    @Test
    public void analyticsConnectorComesFromTheRegistrar() {
        // Every lookup returns null, so create gets no dependencies from the container.
        TaskQueue container = new TaskQueue() {
            public Object getInstance(Class type) { return null; }
            public Object getByKey(components.ComponentKey key) { return null; }
            public java.util.Set setOf(components.ComponentKey key) { return null; }
            public lazy.TaskExecutor getProvider(Class type) { return null; }
        };
        Object connector = new CardViewDelegate().create(container);
        assertTrue(connector instanceof AnalyticsConnector);
        // Two delegates return the same connector, so one instance is shared rather than built per
        // call.
        assertSame(connector, new CardViewDelegate().create(container));
    }

    @Test
    public void chunkBuffersAreClampedAndInterruptsAreSeen() throws Exception {
        // Requests below 4096 are raised to it, those above 1048576 cut to it, and 65536, inside
        // the range, is kept as is.
        assertEquals(4096, CardViewDelegate.createChunkBuffer(100).data.length);
        assertEquals(1048576, CardViewDelegate.createChunkBuffer(2000000).data.length);
        assertEquals(65536, CardViewDelegate.createChunkBuffer(65536).data.length);
        CardViewDelegate delegate = new CardViewDelegate();
        // With no interrupt pending, the check returns normally.
        delegate.checkInterrupted();
        Thread.currentThread().interrupt();
        try {
            InterruptedIOException e = assertThrows(InterruptedIOException.class, delegate::checkInterrupted);
            assertEquals("interrupted", e.getMessage());
        } finally {
            // Thread.interrupted clears the flag so it does not leak into later tests on this
            // thread.
            Thread.interrupted();
        }
    }
}
