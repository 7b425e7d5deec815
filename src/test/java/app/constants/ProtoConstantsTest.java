package app.constants;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProtoConstantsTest {
    /** The default string map entry reads as an empty key and an empty value. */
    @Test
    public void emptyStringEntryHasEmptyKeyAndValue() {
        assertEquals("", ProtoConstants.EMPTY_STRING.getKey());
        assertEquals("", ProtoConstants.EMPTY_STRING.getValue());
    }
}
