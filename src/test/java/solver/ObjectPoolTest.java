package solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectPoolTest {
    @Test
    public void poolIsLastInFirstOutAndBounded() {
        ObjectPool pool = new ObjectPool(2, 0);
        Object a = new Object(), b = new Object();
        assertTrue(pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release(new Object()));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
        // The solver's mode takes the same object twice.
        assertTrue(pool.release(a));
        assertTrue(pool.release(a));
    }

    @Test
    public void checkedModeRefusesAnObjectAlreadyPooled() {
        ObjectPool pool = new ObjectPool(2, 1);
        Object a = new Object();
        pool.release(a);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> pool.release(a));
        assertEquals("Already in the pool!", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0, 0));
    }
}
