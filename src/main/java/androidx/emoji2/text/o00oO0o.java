/*
 * Serves two unrelated uses through one set of fields, picked by constructor. Built from a flow
 * controller, it sends one stream's buffered bytes in frames bounded by both the stream and
 * connection send windows, and signals readiness when queued bytes drop. Built from a root node,
 * it walks metadata nodes and decides whether a match should be shown as an emoji. Field meanings
 * depend on the constructor, so the casts in one use fail on an instance built for the other.
 */
package androidx.emoji2.text;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import bytes.DataBuffer;

import checks.Checks;

import counters.WriteStatus;

import flow.FlowController;

import frames.DataFrameWriter;

import metadata.MetadataTable;

import streams.StreamHandle;

import transport.NotifyingStreamState;
import transport.OutboundState;

public final class o00oO0o {
    public int OooO0OO;
    public int OooO00o;
    public final Object OooO0o0;
    public o0O0O00_2 OooO0o;
    public boolean OooO0Oo;
    public final Object OooO0oo;
    public int OooO0O0;
    public Object OooO0oO;

    public o00oO0o(FlowController flowController, int streamId, int windowSize, StreamHandle stream) {
        OooO0oo = flowController;
        OooO0o0 = new DataBuffer();
        OooO0Oo = false;
        OooO00o = streamId;
        OooO0O0 = windowSize;
        OooO0oO = stream;
    }

    /**
     * Starts in state 1 with the current node at the root; the exception ids are binary-searched,
     * so they must be sorted ascending.
     */
    public o00oO0o(o0O0O00_2 rootNode, boolean checkExceptions, int[] exceptionIds) {
        OooO00o = 1;
        OooO0o0 = rootNode;
        OooO0o = rootNode;
        OooO0Oo = checkExceptions;
        OooO0oo = exceptionIds;
    }

    public final boolean OooO00o() {
        return ((DataBuffer) OooO0o0).size > 0L;
    }

    /**
     * Only positive deltas are checked: with a window of Integer.MAX_VALUE - 10, a delta of 20
     * throws, while 100 plus 50 returns 150.
     */
    public final int OooO0O0(int delta) {
        if (delta > 0 && Integer.MAX_VALUE - delta < OooO0O0) {
            throw new IllegalArgumentException("Window size overflow for stream: " + OooO00o);
        }
        return OooO0O0 += delta;
    }

    public final void OooO0OO() {
        OooO00o = 1;
        OooO0o = (o0O0O00_2) OooO0o0;
        OooO0OO = 0;
    }

    public final boolean OooO0Oo() {
        MetadataTable item = OooO0o.OooO0O0.OooO0OO();
        int offset = item.offset(6);
        // Returns true at once when the node's table holds a non-zero byte in field slot 6; an
        // offset of 0 skips this test.
        if (offset != 0 && ((ByteBuffer) item.buffer).get(offset + item.position) != 0) {
            return true;
        }
        // 65039 is U+FE0F, the emoji presentation selector
        if (OooO0O0 == 65039) {
            return true;
        }
        // With exception checking on, a null list or an id absent from it also yields true.
        if (OooO0Oo) {
            int[] exceptionIds = (int[]) OooO0oo;
            if (exceptionIds == null) {
                return true;
            }
            if (Arrays.binarySearch(exceptionIds, OooO0o.OooO0O0.OooO00o(0)) < 0) {
                return true;
            }
        }
        return false;
    }

    public final void OooO0o(int remaining, DataBuffer buffer, boolean endOfStream) {
        do {
            // Each pass sends one frame no larger than the writer allows, charged to the
            // connection and stream windows before writing.
            int min = Math.min(remaining, ((DataFrameWriter) ((FlowController) OooO0oo).frameWriter).maxDataLength());
            o00oO0o connection = (o00oO0o) ((FlowController) OooO0oo).connectionState;
            int negated = -min;
            connection.OooO0O0(negated);
            OooO0O0(negated);
            int becameReady;
            try {
                long size = buffer.size;
                long length = min;
                becameReady = 0;
                // The end flag goes only on a chunk that empties the buffer during an
                // end-of-stream write.
                boolean lastFrame = size == length && endOfStream;
                ((DataFrameWriter) ((FlowController) OooO0oo).frameWriter).writeData(lastFrame, OooO00o, buffer, min);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            OutboundState state = (OutboundState) OooO0oO;
            synchronized (state.lock) {
                Checks.checkState("onStreamAllocated was not called, but it seems the stream is active",
                        state.allocated);
                int before = state.queuedBytes;
                // Readiness fires only on crossing 32768: 40000 queued minus 10000 crosses it,
                // while 30000 minus 5000 was already below.
                int wasBelow = before < 32768 ? 1 : 0;
                int isBelow = (state.queuedBytes = before - min) < 32768 ? 1 : 0;
                // ready again once the queued bytes fall under the threshold
                if (wasBelow == 0 && isBelow != 0) {
                    becameReady = 1;
                }
            }
            if (becameReady != 0) {
                boolean ready;
                synchronized (state.lock) {
                    ready = state.isReady();
                }
                if (ready) {
                    ((NotifyingStreamState) state).listener.onReady();
                }
            }
            remaining -= min;
        } while (remaining > 0);
    }

    public final int OooO0o0() {
        // Writable bytes are the smaller window, so stream 500 and connection 300 allow 300.
        return Math.min(OooO0O0, ((o00oO0o) ((FlowController) OooO0oo).connectionState).OooO0O0);
    }

    public final void OooO0oO(int bytes, WriteStatus writeStatus) {
        int min = Math.min(bytes, OooO0o0());
        int written = 0;
        // The limit is recomputed from the bytes still wanted and the reduced windows: with 1000
        // wanted, 600 buffered and both windows at 400, one 400-byte frame goes out without the
        // end flag, then a zero window stops the loop.
        for (; OooO00o() && min > 0; min = Math.min(bytes - written, OooO0o0())) {
            DataBuffer buffer = (DataBuffer) OooO0o0;
            long size = buffer.size;
            if (min >= size) {
                written += (int) size;
                OooO0o((int) size, buffer, OooO0Oo);
            } else {
                written += min;
                OooO0o(min, buffer, false);
            }
            writeStatus.numWrites++;
        }
        // Once the buffer is empty, OooO0o runs as a Runnable and is cleared, so it runs only
        // once.
        if (!OooO00o()) {
            Runnable runnable = (Runnable) (Object) OooO0o;
            if (runnable != null) {
                runnable.run();
                OooO0o = null;
            }
        }
    }
}
