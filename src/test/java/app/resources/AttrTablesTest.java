/*
 * Checks the attribute id tables used for styled-attribute lookup: each public int-array field on
 * the three tables must be strictly ascending, and two tables are then read against a built
 * attribute set to show that each result index follows the attribute's position in that table.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.image.ResourceIds;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttrTablesTest {
    @Test
    public void tablesAreAscendingAndReadByIndex() throws Exception {
        // Styled attribute lookup needs each table in ascending order.
        for (Class<?> table : new Class<?>[] {AttrIds.class, app.attrs.AttrIds.class, ResourceIds.class}) {
            // getFields returns only public fields, and field.get(null) works because they are
            // static.
            for (Field field : table.getFields()) {
                int[] ids = (int[]) field.get(null);
                for (int i = 1; i < ids.length; i++) {
                    // Strictly less-than, so a repeated id fails as well; the field name labels
                    // the failure.
                    assertTrue(field.getName(), ids[i - 1] < ids[i]);
                }
            }
        }

        Context context = RuntimeEnvironment.getApplication();
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.name, "overlay")
                .addAttribute(android.R.attr.tag, "trigger")
                .build();
        TypedArray full = context.obtainStyledAttributes(set, app.attrs.AttrIds.ATTRS_FULL);
        assertEquals("overlay", full.getString(0));
        // Index 2 of the full table holds android.R.attr.tag, so another attribute sits between
        // name and tag there.
        assertEquals("trigger", full.getString(2));
        // TypedArray instances are pooled, so each is recycled once read.
        full.recycle();
        TypedArray compact = context.obtainStyledAttributes(set, app.attrs.AttrIds.ATTRS_COMPACT);
        // In the compact table tag sits at index 1, one place earlier than in the full table.
        assertEquals("trigger", compact.getString(1));
        compact.recycle();
    }
}
