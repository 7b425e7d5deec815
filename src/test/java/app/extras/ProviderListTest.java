/*
 * Tests three uses of one list class: finding a provider through a registered supertype,
 * collecting classes from matching entries, and choosing a strategy from the list's items.
 */
package app.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import contract.ActivityContract;
import listener.PageClickListener;
import provider.ProviderEntry;
import report.ReportState;
import screen.ExceptionRecord;
import screen.IndexedCertData;

import org.junit.Test;

public class ProviderListTest {
    @Test
    public void firstRegisteredSupertypeWins() {
        ReportState text = new ReportState() { };
        ReportState any = new ReportState() { };
        // The CharSequence entry comes before Object, so String, which fits both, gets text while
        // Integer only fits Object. The first matching entry wins.
        ProviderList encoders = new ProviderList(new ArrayList<>(List.of(
                new ProviderEntry(CharSequence.class, text), new ProviderEntry(Object.class, any))));
        assertSame(text, encoders.getProviderFor(String.class));
        assertSame(any, encoders.getProviderFor(Integer.class));
        // An empty list has no match and returns null rather than throwing.
        assertNull(new ProviderList().getProviderFor(String.class));
    }

    @Test
    public void transcodeClassesComeFromMatchingEntries() {
        ProviderList transcoders = new ProviderList(new ArrayList<>(List.of(
                new ActivityContract(Integer.class, String.class),
                new ActivityContract(Long.class, String.class))));
        // Both requested classes come back through the Integer entry, while Short, which no entry
        // lists, yields an empty list.
        assertEquals(List.of(Number.class), transcoders.collectAssignable(Integer.class, Number.class));
        assertEquals(List.of(CharSequence.class), transcoders.collectAssignable(Integer.class, CharSequence.class));
        assertEquals(List.of(), transcoders.collectAssignable(Short.class, CharSequence.class));
    }

    @Test
    public void aStaticFirstKeyframeAnimatesAsAPoint() {
        PageClickListener still = () -> true;
        PageClickListener moving = () -> false;
        // One item whose getter returns true gives an ExceptionRecord strategy and counts as a
        // single enabled item. Putting a false item before it switches the strategy to
        // IndexedCertData.
        ProviderList single = new ProviderList(new ArrayList<>(List.of(still)));
        assertTrue(single.createStrategy() instanceof ExceptionRecord);
        assertTrue(single.hasSingleEnabledItem());
        ProviderList path = new ProviderList(new ArrayList<>(List.of(moving, still)));
        assertTrue(path.createStrategy() instanceof IndexedCertData);
        assertEquals(false, path.hasSingleEnabledItem());
    }
}
