/*
 * Writes an ExceptionInfo's pc, symbol, file, offset and importance into a MessageWriter under
 * matching FieldDescriptor names. Longs use addLong, strings use addObject and importance uses
 * addInt. key must be an ExceptionInfo, or a cast throws ClassCastException.
 */
package app.codec;

import java.io.IOException;

public final class FrameEncoder implements encoding.MessageCodec {

    public static final FrameEncoder INSTANCE = new FrameEncoder();
    public static final encoding.FieldDescriptor PC_KEY = encoding.FieldDescriptor.of("pc");
    public static final encoding.FieldDescriptor SYMBOL_KEY = encoding.FieldDescriptor.of("symbol");
    public static final encoding.FieldDescriptor FILE_KEY = encoding.FieldDescriptor.of("file");
    public static final encoding.FieldDescriptor OFFSET_KEY = encoding.FieldDescriptor.of("offset");
    public static final encoding.FieldDescriptor IMPORTANCE_KEY = encoding.FieldDescriptor.of("importance");

    @Override
    public final void encode(Object key, Object encoder) throws IOException {
        FrameEvent it = (FrameEvent)key;
        // The parameter named encoder is the MessageWriter that receives the fields; it is held
        // here as value.
        encoding.MessageWriter value = (encoding.MessageWriter)encoder;
        long pc = ((ExceptionInfo)it).pc;
        value.addLong(PC_KEY, pc);
        String symbol = ((ExceptionInfo)it).symbol;
        value.addObject(SYMBOL_KEY, symbol);
        String file = ((ExceptionInfo)it).file;
        value.addObject(FILE_KEY, file);
        long offset = ((ExceptionInfo)it).offset;
        value.addLong(OFFSET_KEY, offset);
        int importance = ((ExceptionInfo)it).importance;
        value.addInt(IMPORTANCE_KEY, importance);
    }

}
