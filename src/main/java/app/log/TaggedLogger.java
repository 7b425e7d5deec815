/*
 * Builds a bracketed message prefix from the parts, rejects tags longer than 23 characters, and
 * looks up once, in the constructor, the lowest level that Log.isLoggable accepts for the tag.
 * debug and verbose compare against that stored level, so later changes to the tag's log setting
 * do not reach an existing instance.
 */
package app.log;

import android.util.Log;

import java.util.Locale;

public final class TaggedLogger {
    public final String messagePrefix;
    public final String tag;
    public final int logLevel;

    public TaggedLogger(String tag, String... parts) {
        String messagePrefix;
        int partsLength = parts.length;
        if (partsLength == 0) {
            messagePrefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < partsLength; i++) {
                String part = parts[i];
                // A length above 1 means a part already follows '[', so ("a","b") gives "[a,b] ",
                // but an empty first part keeps the length at 1 and ("","b") gives "[b] ".
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(part);
            }
            builder.append("] ");
            messagePrefix = builder.toString();
        }
        this.messagePrefix = messagePrefix;
        this.tag = tag;
        int tagLength = tag.length();
        if (tagLength > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }
        // lowest level that is loggable for the tag, 8 when none is
        int level;
        // Walks the levels upward from VERBOSE and stops at the first one that is loggable.
        for (level = Log.VERBOSE; level <= Log.ASSERT && !Log.isLoggable(this.tag, level); level++) {
        }
        this.logLevel = level;
    }

    // the message is only formatted, not written anywhere
    public final void debug(String msg, Object... args) {
        if (this.logLevel <= Log.DEBUG) {
            formatMessage(msg, args);
        }
    }

    public final String formatMessage(String str, Object... obj) {
        // With no arguments the text is used unchanged, so a literal '%' is not read as a format
        // code; Locale.US formats numbers the same on every device.
        String inputText = obj.length > 0 ? String.format(Locale.US, str, obj) : str;
        return this.messagePrefix.concat(inputText);
    }

    // the message is only formatted, not written anywhere
    public final void verbose(String msg, Object... args) {
        if (this.logLevel <= Log.VERBOSE) {
            formatMessage(msg, args);
        }
    }
}
