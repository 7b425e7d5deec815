/*
 * Checks which fields the report encoders write for frames, device state, process details and log
 * content. Each field name and value is recorded into an insertion-ordered map, and the map's
 * printed form is compared. Fields returns itself from every add, so chained writer calls keep
 * working. The key order in each expected string is the order in which that encoder writes its
 * fields.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import encoding.FieldDescriptor;
import encoding.MessageWriter;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class ReportEncodingTest {
    /** Keeps each field the codec writes, by its name, in order. */
    private static final class Fields implements MessageWriter {
        /**
         * LinkedHashMap keeps write order, so the expected strings check field order as well as
         * values.
         */
        final Map<String, Object> values = new LinkedHashMap<>();

        public MessageWriter addObject(FieldDescriptor field, Object value) { values.put(field.name, value); return this; }
        public MessageWriter addInt(FieldDescriptor field, int value) { values.put(field.name, value); return this; }
        public MessageWriter addLong(FieldDescriptor field, long value) { values.put(field.name, value); return this; }
        public MessageWriter addBoolean(FieldDescriptor field, boolean value) { values.put(field.name, value); return this; }
    }

    private static String encode(encoding.MessageCodec codec, Object value) throws Exception {
        Fields fields = new Fields();
        codec.encode(value, fields);
        return fields.values.toString();
    }

    @Test
    public void reportPartsAreWrittenUnderTheirKeys() throws Exception {
        assertEquals("{pc=16, symbol=f, file=a.c, offset=4, importance=2}",
                encode(FrameEncoder.INSTANCE, new ExceptionInfo(16, "f", "a.c", 4, 2)));
        // A null battery level is still written as a field rather than left out.
        assertEquals("{batteryLevel=null, batteryVelocity=3, proximityOn=true, orientation=1, ramUsed=100, diskUsed=200}",
                encode(DeviceStateEncoder.INSTANCE, new DeviceSnapshot(null, 3, true, 1, 100, 200)));
        assertEquals("{processName=p, pid=7, importance=100, defaultProcess=false}",
                encode(ProcessInfoEncoder.INSTANCE, new ProcessDetails("p", 7, 100, false)));
        assertEquals("{content=log}", encode(ContentEncoder.INSTANCE, new LogContent("log")));
        assertEquals("User{identifier=u}", new UserIdentifier("u").toString());
        // equals answers false when compared with a different Identifier implementation.
        assertFalse(new UserIdentifier("u").equals(new Identifier() {}));
    }
}
