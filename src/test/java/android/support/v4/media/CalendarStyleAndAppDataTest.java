/*
 * Checks two uses of OooO0O0_2 under Robolectric. The static OooO00o is expected to copy its
 * arguments into fields and to read the version from the package manager. The constructor is
 * expected to read its calendar styles from a themed context. The last test expects construction
 * to fail when the theme lacks the needed attribute.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;

import common.CalendarItemStyle;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarStyleAndAppDataTest {
    @Test
    public void appDataCarriesTheInstalledVersionAndInstaller() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName());
        // The long version code 12 and the null version name are expected to come out below as
        // "12" and "0.0".
        info.setLongVersionCode(12);
        info.versionName = null;
        ArrayList<Object> buildIds = new ArrayList<>();

        // The expected installer is exactly what the supplier lambda returns, and the build id
        // list must be the same object that was passed, not a copy.
        OooO0O0_2 data = OooO0O0_2.OooO00o(context, () -> "com.android.vending", "1:1:android:1", "b1",
                buildIds, null);

        assertEquals("1:1:android:1", data.OooO00o);
        assertSame(buildIds, data.OooO0OO);
        assertEquals("com.android.vending", data.OooO0Oo);
        assertEquals(context.getPackageName(), data.OooO0o0);
        assertEquals("12", data.OooO0o);
        assertEquals("0.0", data.OooO0oO);
    }

    @Test
    public void aThemedContextGivesTheCalendarItsStyles() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                me.selrilor.esp.R.style.ThemeOverlayCalendar);
        // Expected pixel sizes are dp values scaled by this density and rounded, so at density 1.5
        // the insets would be 3, 6, 5 and 8.
        float density = context.getResources().getDisplayMetrics().density;

        OooO0O0_2 calendar = new OooO0O0_2(context);

        assertEquals(0xFF3F51B5, ((Paint) calendar.OooO0oo).getColor());
        // All seven item styles must carry the same insets, the same three colours and a stroke
        // one dp wide.
        for (Object item : new Object[] {calendar.OooO00o, calendar.OooO0oO, calendar.OooO0O0,
                calendar.OooO0OO, calendar.OooO0Oo, calendar.OooO0o0, calendar.OooO0o}) {
            CalendarItemStyle style = (CalendarItemStyle) item;
            assertEquals(new Rect(Math.round(2 * density), Math.round(4 * density),
                    Math.round(3 * density), Math.round(5 * density)), style.insets);
            assertEquals(0xFFE8EAF6, style.fillColor.getDefaultColor());
            assertEquals(0xFF1A237E, style.textColor.getDefaultColor());
            assertEquals(0xFF3F51B5, style.strokeColor.getDefaultColor());
            assertEquals(Math.round(density), style.strokeWidth);
        }
    }

    @Test
    public void theCalendarStyleNeedsItsThemeAttribute() {
        // A plain application context lacks the theme attribute, so construction must throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> new OooO0O0_2(RuntimeEnvironment.getApplication()));
    }
}
