/*
 * Walks an AddressGroupIterator over two groups, [a, b] and [c]. advance moves within a group and
 * then into the next, returning false after the last address; seekAddress jumps to a known address
 * and leaves the position alone when not found; reset goes back to the first. Mode 0 checks bounds
 * when reading the current address, while in mode 1 the list lookup itself fails.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.util.List;

import app.common.AddressGroup;

import org.junit.Test;

public class AddressGroupIteratorTest {
    private final InetSocketAddress a = InetSocketAddress.createUnresolved("a", 1);
    private final InetSocketAddress b = InetSocketAddress.createUnresolved("b", 2);
    private final InetSocketAddress c = InetSocketAddress.createUnresolved("c", 3);
    private final List<AddressGroup> groups =
            List.of(new AddressGroup(List.of(a, b)), new AddressGroup(List.of(c)));

    @Test
    public void advanceWalksIntoTheNextGroupAndThenPastTheEnd() {
        AddressGroupIterator iterator = new AddressGroupIterator(0, groups);
        // Seeking b places the iterator on the last address of the first group, so advance crosses
        // into the second group.
        assertTrue(iterator.seekAddress(b));
        assertTrue(iterator.advance());
        assertEquals(c, iterator.getCurrentAddress());
        assertFalse(iterator.advance());
        // Past the end, reading the current address throws IllegalStateException in mode 0.
        assertThrows(IllegalStateException.class, iterator::getCurrentAddress);
        iterator.reset();
        assertEquals(a, iterator.getCurrentAddress());
        // An unknown address returns false, and the position stays at a.
        assertFalse(iterator.seekAddress(InetSocketAddress.createUnresolved("d", 4)));
        assertEquals(a, iterator.getCurrentAddress());
    }

    @Test
    public void subchannelModeSkipsTheBoundsCheck() {
        AddressGroupIterator iterator = new AddressGroupIterator(1, groups);
        assertTrue(iterator.seekAddress(c));
        assertFalse(iterator.advance());
        // In mode 1, reading past the end fails in the list itself with IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, iterator::getCurrentAddress);
        // Mode 2 with no groups reports no next address instead of failing on the null list.
        assertFalse(new AddressGroupIterator(2, null).advance());
    }
}
