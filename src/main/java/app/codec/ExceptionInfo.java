package app.codec;

/**
 * One stack frame of a thread: program counter, symbol, file, offset and importance, read by
 * FrameEncoder.
 */
public final class ExceptionInfo extends FrameEvent {

    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public ExceptionInfo(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
