package app.codec;

/**
 * A session event's log: its content string, read by ContentEncoder.
 */
public final class LogContent extends ContentHolder {

    public final String content;

    public LogContent(String content) {
        this.content = content;
    }
}
