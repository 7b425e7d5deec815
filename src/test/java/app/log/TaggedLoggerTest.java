/*
 * Checks that TaggedLogger puts an optional bracketed prefix before its messages and rejects tags
 * longer than 23 characters.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedLoggerTest {
    @Test
    public void messagesCarryThePrefixAndLongTagsAreRefused() {
        assertEquals("[FirebaseAuth:] x 5",
                new TaggedLogger("TokenRefresher", "FirebaseAuth:").formatMessage("x %d", 5));
        // '100%' comes back unchanged even though String.format would reject a lone '%', so a
        // message given without arguments is left as it is.
        assertEquals("[b] 100%", new TaggedLogger("t", "", "b").formatMessage("100%"));
        assertEquals("plain", new TaggedLogger("t").formatMessage("plain"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new TaggedLogger("ABCDEFGHIJKLMNOPQRSTUVWX"));
        assertEquals("tag \"ABCDEFGHIJKLMNOPQRSTUVWX\" is longer than the 23 character maximum",
                e.getMessage());
    }
}
