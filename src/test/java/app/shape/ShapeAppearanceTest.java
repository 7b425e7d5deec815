/*
 * Covers how ShapeAppearanceModel builders are made: from no style, from a style resource, and
 * from an existing model through toBuilder; when a model counts as a round rect; and which objects
 * ValueProvider creates for its type code. Style-based builders read through the application
 * context, so sizes given in dp depend on display density.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import app.loader.PlainShapePath;
import app.loader.ScheduledShapePath;
import app.report.ReportStateImpl;

import java.net.ProxySelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShapeAppearanceTest {
    @Test
    public void styleWithoutValuesGivesRoundedCornersOfTheGivenSize() {
        // Style 0 supplies no values, so each corner falls back to a rounded treatment sharing
        // this same size object.
        AbsoluteCornerSize size = new AbsoluteCornerSize(6f);
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.createFromStyle(
                RuntimeEnvironment.getApplication(), 0, 0, size);
        assertTrue(builder.topLeftCorner instanceof RoundedCornerTreatment);
        assertTrue(builder.bottomRightCorner instanceof RoundedCornerTreatment);
        assertSame(size, builder.topLeftCornerSize);
        assertSame(size, builder.bottomLeftCornerSize);
        // getClass is compared exactly, matching how isRoundRect below rejects an edge that is an
        // anonymous subclass.
        assertEquals(ValueProvider.class, builder.leftEdge.getClass());
    }

    @Test
    public void styleGivesItsFractionAndTheTopLeftDimension() {
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.createFromStyle(RuntimeEnvironment.getApplication(),
                me.selrilor.esp.R.style.ShapeAppearanceRounded, 0, new AbsoluteCornerSize(6f));
        // The other three corners take the style's 0.5 fraction as relative sizes, compared by
        // value.
        assertEquals(new RelativeCornerSize(0.5f), builder.topRightCornerSize);
        assertEquals(new RelativeCornerSize(0.5f), builder.bottomRightCornerSize);
        assertEquals(new RelativeCornerSize(0.5f), builder.bottomLeftCornerSize);
        // The style's top-left size is 8dp, so its pixel value scales with density; the 0.5
        // tolerance absorbs any rounding of the dimension.
        float eightDp = 8 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        assertEquals(eightDp, ((AbsoluteCornerSize) builder.topLeftCornerSize).size, 0.5f);
    }

    @Test
    public void roundRectComparesResolvedSizesAndExactEdgeClasses() {
        ShapeAppearanceModel model = new ShapeAppearanceModel();
        RectF bounds = new RectF(0, 0, 40, 60);
        model.topLeftCornerSize = new AbsoluteCornerSize(20f);
        model.topRightCornerSize = new RelativeCornerSize(0.5f);
        model.bottomLeftCornerSize = new AbsoluteCornerSize(20f);
        model.bottomRightCornerSize = new AbsoluteCornerSize(20f);
        // At 40 by 60 the relative 0.5 resolves to 20, half the shorter side, matching the three
        // absolute 20s.
        assertTrue(model.isRoundRect(bounds));
        // At 30 by 60 the relative corner resolves to 15, so the sizes differ and the shape is no
        // longer a round rect.
        assertFalse(model.isRoundRect(new RectF(0, 0, 30, 60)));

        ShapeAppearanceModel.Builder builder = model.toBuilder();
        // The builder holds the same size and edge objects as the model, not copies.
        assertSame(model.topRightCornerSize, builder.topRightCornerSize);
        assertSame(model.leftEdge, builder.leftEdge);

        // An anonymous subclass of ValueProvider is a different class from the default edge, so
        // isRoundRect fails even with equal sizes.
        model.topEdge = new ValueProvider() {};
        assertFalse(model.isRoundRect(bounds));
    }

    @Test
    public void providerRolesFollowItsType() {
        // Type 27 creates a plain shape path adapter, and type 26 a scheduled one linked back to
        // the provider that made it.
        assertTrue(new ValueProvider(27).createAdapter(null) instanceof PlainShapePath);
        ValueProvider opener = new ValueProvider(26);
        ScheduledShapePath files = (ScheduledShapePath) opener.createAdapter(null);
        assertSame(opener, files.opener.owner);
        // The two-argument form with 1 and 5 supplies a ProxySelector, and type 0 a
        // ReportStateImpl.
        assertTrue(new ValueProvider(1, 5).get() instanceof ProxySelector);
        assertTrue(new ValueProvider(0).get() instanceof ReportStateImpl);
        // The two-argument constructor gives type 1 for (1, 0) but type 0 for (3, 1), so the type
        // is not simply its first argument.
        assertEquals(1, new ValueProvider(1, 0).type);
        assertEquals(0, new ValueProvider(3, 1).type);
    }
}
