/*
 * Runs one of two heartbeat jobs, chosen by kind, while holding the controller's monitor, so the
 * two jobs never interleave on the same controller. Kind 0 drains every stored heartbeat into a
 * JSON payload, gzips it and returns it as Base64 text. Any other kind records a single heartbeat
 * stamped with the current time and the user agent. Both jobs reach the store through the
 * controller's storageProvider.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import agent.AgentProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {
    public final int kind;
    public final HeartbeatController controller;

    public HeartbeatCallable(HeartbeatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (kind) {
            case 0: {
                HeartbeatController heartbeatController = controller;
                synchronized (heartbeatController) {
                    HeartbeatStore storage = (HeartbeatStore) heartbeatController.storageProvider.get();
                    ArrayList heartbeats = storage.getHeartbeats();
                    // The store is emptied before the payload is built, so if encoding throws
                    // afterwards, the drained records are not put back.
                    storage.clearHeartbeats();

                    JSONArray array = new JSONArray();
                    for (int i = 0; i < heartbeats.size(); i++) {
                        HeartbeatRecord record = (HeartbeatRecord) heartbeats.get(i);
                        JSONObject object = new JSONObject();
                        object.put("agent", record.userAgent);
                        object.put("dates", new JSONArray(record.dates));
                        array.put(object);
                    }

                    JSONObject object = new JSONObject();
                    object.put("heartbeats", array);
                    object.put("version", "2");

                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING. Gzip writes into the
                    // Base64 stream, which writes into out. Closing gzip first writes its trailer,
                    // and closing the Base64 stream flushes the last partial group, so out is read
                    // only after the block ends.
                    try (Base64OutputStream b64out = new Base64OutputStream(out, 11);
                            GZIPOutputStream gzip = new GZIPOutputStream(b64out)) {
                        gzip.write(object.toString().getBytes("UTF-8"));
                    }
                    return out.toString("UTF-8");
                }
            }
            default: {
                HeartbeatController controller = this.controller;
                synchronized (controller) {
                    HeartbeatStore storage = (HeartbeatStore) controller.storageProvider.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    storage.storeHeartbeat(((AgentProvider) controller.agentProvider.get()).getUserAgent(), currentTimeMillis);
                }
                return null;
            }
        }
    }
}
