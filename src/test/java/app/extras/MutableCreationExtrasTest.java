/*
 * Checks that building extras from another instance copies its entries, so removing from the copy
 * leaves the source untouched, that the shared empty instance holds none, and that a null source
 * throws.
 */
package app.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MutableCreationExtrasTest {
    @Test
    public void copyTakesTheEntriesAndLeavesTheOriginal() {
        MutableCreationExtras copy = new MutableCreationExtras();
        copy.extras.put("key", "androidx.lifecycle.ViewModelProvider.DefaultKey:x.MyVm");
        MutableCreationExtras second = new MutableCreationExtras(copy);
        second.extras.remove("key");
        assertEquals(0, EmptyExtras.EMPTY.extras.size());
        assertEquals(1, copy.extras.size());
        assertEquals(0, second.extras.size());
        assertThrows(NullPointerException.class, () -> new MutableCreationExtras(null));
    }
}
