/*
 * Writes a LogContent's content string into a MessageWriter under the field name "content". key
 * must be a LogContent and obj a MessageWriter, or a cast throws ClassCastException.
 */
package app.codec;

import java.io.IOException;

public final class ContentEncoder implements encoding.MessageCodec {

    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final encoding.FieldDescriptor CONTENT_KEY = encoding.FieldDescriptor.of("content");

    @Override
    public final void encode(Object key, Object obj) throws IOException {
        ContentHolder it = (ContentHolder)key;
        encoding.MessageWriter encoder = (encoding.MessageWriter)obj;
        String content = ((LogContent)it).content;
        encoder.addObject(CONTENT_KEY, content);
    }

}
