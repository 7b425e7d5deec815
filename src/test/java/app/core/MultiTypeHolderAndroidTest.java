/*
 * Tests the MultiTypeHolder roles that rely on Android framework classes, each built through a
 * different constructor. The roles are a last-known location lookup, a styled-attribute reader,
 * per-mask path and opacity animations, and Unity platform detection from string resources. The
 * rest are a drawable-to-bytes transcoder, an input content info holder and an animator canceller.
 * Robolectric supplies the location manager, attribute sets, resources and animators. Each test
 * builds its own holder, and where a role has no accessor its generic data fields are read back
 * with casts.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ClipDescription;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.util.AttributeSet;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bitmappool.BitmapCache;
import app.engine.Resource;
import app.keyframes.ShapeKeyframeAnimation;
import app.mask.Mask;
import app.platform.ContextHolder;
import app.resource.BitmapHolder;
import app.transcode.ResourceTranscoder;
import screen.AdScreenView;
import source.ItemSource;

/** MultiTypeHolder roles that use Android framework classes. */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderAndroidTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A disabled provider gives null, an enabled one its last fix. */
    @Test
    public void twilightLocationLookup() {
        // Providers are configured on the Robolectric shadow, so both an enabled provider with a
        // fix and a disabled one can be queried.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.1);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MultiTypeHolder holder = new MultiTypeHolder(context, manager);
        // The network provider is disabled, so null is expected.
        assertNull(holder.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        assertEquals(48.1, holder.getLastKnownLocation(LocationManager.GPS_PROVIDER).getLatitude(), 0.0);
    }

    /** Unset attributes give the default; colors come from a resource id or the value. */
    @Test
    public void styledAttributeReader() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "@android:color/white")
                .addAttribute(android.R.attr.textColorHint, "#ffff0000")
                .build();
        // The third attribute is never set in the attribute set, so it exercises the default
        // paths.
        MultiTypeHolder attrs = MultiTypeHolder.obtain(context, set, new int[] {
                android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.layout_width});
        // White comes from a resource reference and red from a literal colour, so both ways of
        // giving a colour are covered.
        assertEquals(Color.WHITE, attrs.getColorStateList(0).getDefaultColor());
        assertEquals(Color.RED, attrs.getColorStateList(1).getDefaultColor());
        // An unset dimension returns the passed default of 5.
        assertEquals(5, attrs.getDimensionPixelSize(2, 5));
        assertEquals(false, attrs.hasValue(2));
        assertNull(attrs.getColorStateList(2));
        // Hands the typed array back; attrs is not read after this point.
        attrs.recycle();
    }

    /**
     * Builds a keyframe source whose strategy wraps the given list, so the test can check that
     * this same list instance reaches each animation.
     */
    private static ItemSource source(List<Object> items) {
        return new ItemSource() {
            @Override
            public AdScreenView createStrategy() {
                return new AdScreenView(items) { };
            }

            @Override
            public List getItems() {
                return items;
            }

            @Override
            public boolean hasSingleEnabledItem() {
                return items.size() == 1;
            }
        };
    }

    /** Each mask gives a path animation and an opacity animation at its own index. */
    @Test
    @SuppressWarnings("unchecked")
    public void maskAnimations() {
        List<Object> path0 = Collections.singletonList("p0");
        List<Object> path1 = Arrays.asList("p1", "p1b");
        List<Object> opacity1 = Collections.singletonList(50);
        List<Mask> masks = Arrays.asList(
                new Mask(source(path0), source(Collections.singletonList(100))),
                new Mask(source(path1), source(opacity1)));
        // The holder fills data1 with path animations and data2 with opacity animations, one of
        // each per mask, in mask order.
        MultiTypeHolder holder = new MultiTypeHolder(masks);
        List<Object> paths = (List<Object>) holder.data1;
        List<Object> opacities = (List<Object>) holder.data2;
        assertEquals(2, paths.size());
        assertEquals(2, opacities.size());
        assertTrue(paths.get(1) instanceof ShapeKeyframeAnimation);
        // The same list instance, not a copy, so the animation shares keyframes with the mask's
        // source.
        assertSame(path1, ((AdScreenView) paths.get(1)).keyframes);
        assertSame(opacity1, ((AdScreenView) opacities.get(1)).keyframes);
    }

    /** The Unity version string names the platform; without it none is known. */
    @Test
    @SuppressWarnings("deprecation")
    public void developmentPlatformDetection() {
        // The application context has no Unity version string, so neither a platform name nor a
        // version is set.
        MultiTypeHolder platform = new MultiTypeHolder(new ContextHolder(context));
        assertNull(platform.data1);
        assertNull(platform.data2);

        Resources base = context.getResources();
        Resources withUnity = new Resources(base.getAssets(), base.getDisplayMetrics(),
                base.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String pkg) {
                // Answers one fixed id for the Unity version string resource and 0 for anything
                // else; getString below maps that same id to the version text.
                return "com.google.firebase.crashlytics.unity_version".equals(name)
                        && "string".equals(type) ? 0x7f0f0001 : 0;
            }

            @Override
            public String getString(int id) {
                return id == 0x7f0f0001 ? "2021.3" : super.getString(id);
            }
        };
        Context unity = new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                return withUnity;
            }
        };
        // The test expects the platform name "Unity" and the version text read through the wrapped
        // resources.
        platform = new MultiTypeHolder(new ContextHolder(unity), 0);
        assertEquals("Unity", platform.data1);
        assertEquals("2021.3", platform.data2);
    }

    /** Bitmap drawables go to the bitmap transcoder with the pool; others give null. */
    @Test
    public void drawableBytesTranscoder() {
        List<Resource> seen = new ArrayList<>();
        Resource answer = () -> "bytes";
        // Records each resource it is handed, so the test can inspect the wrapper the holder
        // built.
        ResourceTranscoder bitmaps = (resource, options) -> { seen.add(resource); return answer; };
        ResourceTranscoder gifs = (resource, options) -> null;
        BitmapCache pool = new BitmapCache() { };
        MultiTypeHolder transcoder = new MultiTypeHolder(pool, bitmaps, gifs, 0, 0);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        assertSame(answer, transcoder.transcode(() -> drawable, null));
        // The bitmap is passed on wrapped together with the same pool the holder was given.
        BitmapHolder passed = (BitmapHolder) seen.get(0);
        assertSame(bitmap, passed.bitmap);
        assertSame(pool, passed.pool);
        // A non-bitmap drawable yields null, and the unchanged count below shows it never reaches
        // the bitmap transcoder.
        assertNull(transcoder.transcode(() -> new ColorDrawable(Color.RED), null));
        assertEquals(1, seen.size());
    }

    /** The content info answers the uri, description and link it was given. */
    @Test
    public void inputContentInfo() {
        Uri content = Uri.parse("content://a/1");
        Uri link = Uri.parse("https://a.example/1");
        ClipDescription description = new ClipDescription("img", new String[] {"image/png"});
        MultiTypeHolder info = new MultiTypeHolder(content, description, link, 0, 0);
        assertSame(content, info.getContentUri());
        assertSame(description, info.getDescription());
        assertSame(link, info.getLinkUri());
        // No framework content info object is expected from this holder.
        assertNull(info.getInputContentInfo());
    }

    /** Cancelling ends the held animator. */
    @Test
    public void animatorCancelEndsAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        boolean[] ended = new boolean[1];
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                ended[0] = true;
            }
        });
        // Started so that cancelling has a running animator to act on.
        animator.start();
        new MultiTypeHolder(animator, null, null, 0, 0).onCancel();
        assertTrue(ended[0]);
        // 1 is the end of the 0–1 range, so the animator was driven to its end rather than left at
        // its current value.
        assertEquals(1f, (Float) animator.getAnimatedValue(), 0f);
    }
}
