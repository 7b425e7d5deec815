/*
 * Checks that the default strict-mode config detects no flags and has no listeners, and that a new
 * config shares its read-only empty flag set.
 */
package app.strictmode;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StrictModeConfigTest {
    @Test
    public void theLaxPolicyDetectsNothingAndSharesOneEmptySet() {
        assertTrue(StrictModeConfig.DEFAULT.detectedFlags.isEmpty());
        assertTrue(StrictModeConfig.DEFAULT.registeredListeners.isEmpty());
        // A new config holds the very same flag set as DEFAULT, not a fresh empty one.
        assertSame(StrictModeConfig.DEFAULT.detectedFlags, new StrictModeConfig().detectedFlags);
        // The shared set is unmodifiable, so adding a flag throws instead of changing every config
        // that shares it.
        assertThrows(UnsupportedOperationException.class,
                () -> StrictModeConfig.DEFAULT.detectedFlags.add(StrictPolicyFlag.PENALTY_LOG));
    }
}
