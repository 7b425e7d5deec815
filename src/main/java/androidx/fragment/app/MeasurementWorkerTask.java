/*
 * The two constructors pack their arguments into the same fields. The upload constructor fixes
 * kind at 0 and stores the error and body in first and second. The log constructor takes kind from
 * the caller and reuses appId for the message and code for the level. run then unpacks the fields
 * according to kind.
 */
package androidx.fragment.app;

import android.util.Log;

import java.util.Map;

import app.measurement.MeasurementLogger;
import app.measurement.PrefsProvider;
import app.measurement.UploadCallback;

/**
 * A measurement task run on the worker, chosen by kind: 0 hands an upload result to its callback;
 * 1 keeps a logged warning or error in the health monitor preferences.
 */
public final class MeasurementWorkerTask implements Runnable {
    /** The measurement library version written into kept log lines. */
    private static final long LIBRARY_VERSION = 118003L;
    public final int kind;
    public final Object target;
    public final String appId;
    public final int code;
    /**
     * Its meaning depends on kind: the error for uploads, or the first format argument for logs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Map headers;

    public MeasurementWorkerTask(String appId, UploadCallback callback, int code, Throwable error, byte[] body, Map headers) {
        this.kind = 0;
        this.target = callback;
        this.appId = appId;
        this.code = code;
        this.first = error;
        this.second = body;
        this.third = null;
        this.headers = headers;
    }

    public MeasurementWorkerTask(MeasurementLogger logger, int level, String message, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = logger;
        this.appId = message;
        this.code = level;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.headers = null;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the log path, not only 1.
        switch (this.kind) {
            case 0:
                ((UploadCallback) this.target).onResult(this.appId, this.code, (Throwable) this.first, (byte[]) this.second, this.headers);
                return;
            default:
                MeasurementLogger logger = (MeasurementLogger) this.target;
                PrefsProvider prefs = logger.context.prefs;
                // Without initialized persisted preferences, the message goes only to the system
                // log.
                if (prefs == null || !prefs.initialized) {
                    Log.println(Log.ERROR, logger.getTag(), "Persisted config not initialized. Not logging error/warn");
                    return;
                }
                // statusChar and lastLogTime are filled lazily on the shared logger and then
                // reused by later lines. code indexes the level table below, so it must lie within
                // that table or charAt throws.
                if (logger.statusChar == 0) {
                    logger.statusChar = 'c';
                }
                if (logger.lastLogTime < 0) {
                    logger.lastLogTime = LIBRARY_VERSION;
                }
                // "2", the level letter, the client mark and the version, then the redacted message.
                String line = "2" + "01VDIWEA?".charAt(this.code) + logger.statusChar + logger.lastLogTime + ":"
                        + MeasurementLogger.formatMessage(true, this.appId, this.first, this.second, this.third);
                // A line over 1024 characters is replaced by the raw message cut to 1024, which
                // drops the prefix and the formatted arguments.
                if (line.length() > 1024) {
                    line = this.appId.substring(0, Math.min(this.appId.length(), 1024));
                }
                // With no intervalPreference, the line is built but not stored.
                if (logger.context.intervalPreference != null) {
                    logger.context.intervalPreference.record(line, 1L);
                }
        }
    }
}
