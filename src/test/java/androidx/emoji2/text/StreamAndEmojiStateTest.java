/*
 * Drives two o00oO0o states directly through their fields. The first holds a flow-controlled
 * stream with 40000 pending bytes. It is expected to send them in frames no larger than the
 * writer's limit, charge them to both the stream window and the connection window, then notify
 * readiness and run its drain action. The second decides whether a matched emoji node is shown as
 * emoji.
 */
package androidx.emoji2.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import bytes.DataBuffer;
import counters.WriteStatus;
import flow.FlowController;
import metadata.MetadataTable;
import transport.NotifyingStreamState;

import org.junit.Test;

public class StreamAndEmojiStateTest {
    /**
     * Counts its runs, so the test can expect exactly one after the write.
     */
    static final class Drained extends o0O0O00_2 implements Runnable {
        int runs;

        @Override
        public void run() {
            runs++;
        }
    }

    @Test
    public void pendingDataGoesOutInFramesWithinBothWindows() {
        List<String> frames = new ArrayList<>();
        FlowController controller = new FlowController(new frames.DataFrameWriter() {
            @Override
            public int maxDataLength() {
                return 16384;
            }

            @Override
            public void writeData(boolean endOfStream, int streamId, DataBuffer source, int byteCount) {
                source.size -= byteCount;
                frames.add(streamId + ":" + byteCount + (endOfStream ? ":end" : ""));
            }
        });
        o00oO0o connection = new o00oO0o(controller, 0, 65535, null);
        controller.connectionState = connection;
        int[] readyCalls = {0};
        NotifyingStreamState state = new NotifyingStreamState(() -> readyCalls[0]++);
        state.allocated = true;
        state.queuedBytes = 40000;
        o00oO0o stream = new o00oO0o(controller, 3, 65535, state);
        ((DataBuffer) stream.OooO0o0).size = 40000;
        stream.OooO0Oo = true;
        Drained drained = new Drained();
        stream.OooO0o = drained;
        WriteStatus status = new WriteStatus();

        stream.OooO0oO(65535, status);

        // With a 16384-byte frame limit, 40000 bytes go out as 16384, 16384 and 7232, and only the
        // last frame carries the end flag.
        assertEquals(List.of("3:16384", "3:16384", "3:7232:end"), frames);
        // Both windows fall by the 40000 bytes sent: 65535 - 40000 = 25535.
        assertEquals(25535, stream.OooO0O0);
        assertEquals(25535, connection.OooO0O0);
        assertEquals(1, status.numWrites);
        assertEquals(0, state.queuedBytes);
        // Queued bytes drop from 40000 to 0 on an allocated state, which makes isReady true, so
        // the listener hears it once.
        assertEquals(1, readyCalls[0]);
        assertEquals(1, drained.runs);
    }

    private static o0O0O00_2 node(int defaultEmojiFlag, int codepoint) {
        ByteBuffer bytes = ByteBuffer.allocate(16);
        bytes.putShort(0, (short) 8).putShort(2, (short) 8).putShort(6, (short) 4);
        // Only byte 12 depends on the argument, taking the default-emoji flag; every other value
        // is the same for each node.
        bytes.putInt(8, 8).put(12, (byte) defaultEmojiFlag);
        o0O0O00_2 node = new o0O0O00_2();
        node.OooO0O0 = new TypefaceEmojiRasterizer(new MetadataTable(bytes, 8), new int[]{codepoint});
        return node;
    }

    private static boolean presentsAsEmoji(o0O0O00_2 node, boolean asDefault, int[] exceptions, int last) {
        o00oO0o state = new o00oO0o(node, asDefault, exceptions);
        state.OooO0O0 = last;
        return state.OooO0Oo();
    }

    @Test
    public void emojiPresentationComesFromMetadataSelectorOrDefault() {
        // Any one of three things makes it an emoji: a set flag, a trailing U+FE0F selector, or
        // default presentation with the codepoint absent from the exceptions. Otherwise, or when
        // the codepoint is listed as an exception, it is not.
        assertTrue(presentsAsEmoji(node(1, 0x263A), false, null, 0x263A));
        assertTrue(presentsAsEmoji(node(0, 0x263A), false, null, 0xFE0F));
        assertFalse(presentsAsEmoji(node(0, 0x263A), false, null, 0x263A));
        assertTrue(presentsAsEmoji(node(0, 0x263A), true, null, 0x263A));
        assertTrue(presentsAsEmoji(node(0, 0x263A), true, new int[]{0x2600}, 0x263A));
        assertFalse(presentsAsEmoji(node(0, 0x263A), true, new int[]{0x263A}, 0x263A));
    }
}
