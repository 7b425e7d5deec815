package flow;

import frames.DataFrameWriter;

/**
 * Outbound flow control of one connection: the frame writer, and the state that holds the
 * connection's own window.
 */
public final class FlowController {
    public final DataFrameWriter frameWriter;
    public Object connectionState;

    public FlowController(DataFrameWriter frameWriter) {
        this.frameWriter = frameWriter;
    }
}
