/*
 * Tests three more MultiTypeHolder roles: a constraint measure pass with container layout, an
 * image-type reader over a stream that must be rewound before each read, and a value callback that
 * returns its own value. The measure test passes holder.measure a lambda measurer that records the
 * request it receives and writes back sizes. It then solves the container holding the measured
 * child.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.ByteArrayInputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.callbackvalues.CallbackValue;
import app.widgets.Widget;
import app.widgets.WidgetContainer;
import imaging.HeaderParser;
import pool.ByteArrayPool;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderMeasureTest {

    /** A ratio-resolved match-constraint axis is measured as fixed. */
    @Test
    public void measurePassSendsRatioAxisAsFixedAndLaysOutContainer() {
        WidgetContainer container = new WidgetContainer();
        MultiTypeHolder holder = new MultiTypeHolder(container);
        Widget widget = new Widget();
        widget.dimensionBehaviour[0] = 3;
        widget.dimensionRatio = 1.5f;
        widget.matchConstraintDefaults[0] = 4;
        int[] seen = new int[2];
        // The measurer sees the request the holder filled in and writes back sizes and a flag
        // asking for another solver pass; measure returns that flag.
        boolean again = holder.measure(2, widget, (w, request) -> {
            seen[0] = request.horizontalBehavior;
            seen[1] = request.strategy;
            request.measuredWidth = 30;
            request.measuredHeight = 20;
            request.needsSolverPass = true;
        });
        // The test expects horizontal behaviour 1 and strategy 2 in the request, although the
        // widget itself was set to behaviour 3.
        assertEquals(1, seen[0]);
        assertEquals(2, seen[1]);
        assertTrue(again);
        // The measured width of 30 is copied onto the widget.
        assertEquals(30, widget.getWidth());

        container.children.add(widget);
        container.dimensionBehaviour[0] = 2;
        // A negative minimum width is expected to be raised to 0 by the solve.
        container.minWidth = -3;
        holder.solveLinearSystem(container, 1, 10, 10);
        assertEquals(0, container.minWidth);
        // The container's width follows its only child's 30.
        assertEquals(30, container.getWidth());
    }

    /** Type 14: the wrapped stream is reset to its start before the parsers read it. */
    @Test
    public void streamReaderRewindsBeforeSniffing() throws Exception {
        HeaderParser png = new HeaderParser() {
            @Override
            public ImageType type(java.io.InputStream stream) throws java.io.IOException {
                // Reads the first two bytes, so a second call can answer PNG only if the stream is
                // put back to its start.
                return stream.read() == 0x89 && stream.read() == 'P' ? ImageType.PNG : ImageType.UNKNOWN;
            }

            @Override
            public int orientation(java.io.InputStream stream, ByteArrayPool pool) {
                return -1;
            }
        };
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, 0};
        MultiTypeHolder holder = new MultiTypeHolder(new ByteArrayPool(),
                new ByteArrayInputStream(bytes), Collections.singletonList(png));
        assertEquals(ImageType.PNG, holder.getImageType());
        // A second call shows the rewind happens on every call, not just the first.
        assertEquals(ImageType.PNG, holder.getImageType());
    }

    /** The base value callback answers its value whatever the frame. */
    @Test
    public void valueCallbackAnswersItsValue() {
        CallbackValue value = new CallbackValue() { };
        // The frame arguments are ignored; the base callback returns its own value.
        Object result = new MultiTypeHolder(value).applyFrame(0f, 1f, "a", "b", 0.5f, 0.5f, 0.5f);
        assertSame(value, result);
    }
}
