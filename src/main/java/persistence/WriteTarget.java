package persistence;

/**
 * Where a session's data goes: the writer (metadata.MetadataWriter) and the session id.
 */
public final class WriteTarget {
    public final Object writer;
    public final Object sessionId;

    public WriteTarget(Object writer, Object sessionId) {
        this.writer = writer;
        this.sessionId = sessionId;
    }
}
