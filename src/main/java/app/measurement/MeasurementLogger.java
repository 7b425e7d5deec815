/*
 * Formats diagnostic messages and routes them for a MeasurementContext. It holds one LevelLogger
 * per level and flag combination. logInternal writes to the Android log when the tag is loggable,
 * and it posts a worker task to the context's request queue for warnings and errors. formatValue
 * and formatMessage build the text; their redacting mode shrinks numbers to a power-of-ten range
 * and turns other objects into a dash. getTag resolves the log tag once under the object's lock,
 * and getStoredAppId reads a timed value from the context's interval preference.
 */
package app.measurement;

import app.core.StringUtils;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.util.ParcelWriter;

import prefs.IntervalPreference;

public final class MeasurementLogger extends CoreComponent {
    public final LevelLogger cautionLogger;
    public final LevelLogger customEventLogger;
    public final LevelLogger debugCautionLogger;
    public final LevelLogger debugPlainLogger;
    public final LevelLogger errorLogger;
    public final LevelLogger infoLogger;
    public long lastLogTime = -1;
    public char statusChar = '\0';
    public final LevelLogger traceCautionLogger;
    public final LevelLogger verboseLogger;
    /**
     * Cached log tag, filled on first use by getTag.
     */
    public String tag;
    public final LevelLogger warnLogger;

    public MeasurementLogger(MeasurementContext context) {
        super(context);
        // Several loggers share a level and differ only in the two boolean flags: three are built
        // at ERROR and three at WARN.
        this.errorLogger = new LevelLogger(this, Log.ERROR, false, false);
        this.warnLogger = new LevelLogger(this, Log.ERROR, true, false);
        this.customEventLogger = new LevelLogger(this, Log.ERROR, false, true);
        this.cautionLogger = new LevelLogger(this, Log.WARN, false, false);
        this.debugCautionLogger = new LevelLogger(this, Log.WARN, true, false);
        this.traceCautionLogger = new LevelLogger(this, Log.WARN, false, true);
        this.infoLogger = new LevelLogger(this, Log.INFO, false, false);
        this.debugPlainLogger = new LevelLogger(this, Log.DEBUG, false, false);
        this.verboseLogger = new LevelLogger(this, Log.VERBOSE, false, false);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    /**
     * Converts one log argument to text, with z selecting redacted output; null becomes "", which
     * formatMessage then skips.
     */
    public static String formatValue(Object obj, boolean z) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof Integer) {
            // Widens Integer so that both integer types go through the Long branch.
            obj = Long.valueOf((long) ((Integer) obj).intValue());
        }
        if (obj instanceof Long) {
            if (!z) {
                return String.valueOf(obj);
            }
            Long l = (Long) obj;
            // Values from -99 to 99 are shown exactly even when redacting.
            if (Math.abs(l.longValue()) < 100) {
                return String.valueOf(obj);
            }
            // Show only the order-of-magnitude range instead of the exact number
            String str = String.valueOf(obj).charAt(0) == '-' ? "-" : "";
            // Example: -4321 gives the sign "-" and the four digits "4321", so the result is
            // "-1000...-9999".
            String valueOf = String.valueOf(Math.abs(l.longValue()));
            return str + Math.round(Math.pow(10.0d, (double) (valueOf.length() - 1))) + "..." + str + Math.round(Math.pow(10.0d, (double) valueOf.length()) - 1.0d);
        } else if (obj instanceof Boolean) {
            return String.valueOf(obj);
        } else {
            if (obj instanceof Throwable) {
                Throwable th = (Throwable) obj;
                // Redacted mode keeps only the exception class name and drops the message that
                // toString would add.
                StringBuilder sb = new StringBuilder(z ? th.getClass().getName() : th.toString());
                String canonicalName = MeasurementContext.class.getCanonicalName();
                // The package of MeasurementContext is taken by cutting at the last '.' (char 46);
                // it is empty when there is no dot.
                String substring = !TextUtils.isEmpty(canonicalName) && canonicalName.lastIndexOf(46) != -1 ? canonicalName.substring(0, canonicalName.lastIndexOf(46)) : "";
                StackTraceElement[] stackTrace = th.getStackTrace();
                int length = stackTrace.length;
                int i = 0;
                // Append the first stack frame that lies in this component's package
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    StackTraceElement stackTraceElement = stackTrace[i];
                    // Native frames are skipped, and a frame matches only if its package is
                    // exactly equal, so subpackages don't count.
                    if (!stackTraceElement.isNativeMethod()) {
                        String className = stackTraceElement.getClassName();
                        if (className != null) {
                            String substring2 = !TextUtils.isEmpty(className) && className.lastIndexOf(46) != -1 ? className.substring(0, className.lastIndexOf(46)) : "";
                            if (substring2.equals(substring)) {
                                sb.append(": ").append(stackTraceElement);
                                break;
                            }
                        }
                    }
                    i++;
                }
                return sb.toString();
            } else if (obj instanceof SafeString) {
                // SafeString text passes through unchanged in both modes.
                return ((SafeString) obj).value;
            } else {
                // Any other object type becomes "-" when redacting.
                if (z) {
                    return "-";
                }
                return String.valueOf(obj);
            }
        }
    }

    public static SafeString wrapString(String str) {
        if (str == null) {
            return null;
        }
        return new SafeString(str);
    }

    /**
     * Joins the prefix and up to three formatted values and skips empty parts. Example: "Upload
     * failed" with 5, null and true gives "Upload failed: 5, true"; with an empty prefix the
     * result is "5, true".
     */
    public static String formatMessage(boolean z, String str, Object obj, Object obj2, Object obj3) {
        String separator = "";
        if (str == null) {
            str = "";
        }
        String formatValue = formatValue(obj, z);
        String formatValue2 = formatValue(obj2, z);
        String formatValue3 = formatValue(obj3, z);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            sb.append(str);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(formatValue)) {
            sb.append(separator).append(formatValue);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(formatValue2)) {
            sb.append(separator).append(formatValue2);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(formatValue3)) {
            sb.append(separator).append(formatValue3);
        }
        return sb.toString();
    }

    /**
     * When true, the first flag skips the Android log write and the second skips the queue post; a
     * WARN call with both false does both.
     */
    public final void logInternal(int logLevel, boolean localOnly, boolean playServicesOnly, String messageTemplate, Object arg1, Object arg2, Object arg3) {
        if (!localOnly && isLoggable(logLevel)) {
            String msg = formatMessage(false, messageTemplate, arg1, arg2, arg3);
            Log.println(logLevel, getTag(), msg);
        }
        // Warnings and errors are also handed to the scheduler
        if (!playServicesOnly && logLevel >= Log.WARN) {
            ParcelWriter.checkNotNull(messageTemplate);
            RequestQueue scheduler = this.context.requestQueue;
            // If the queue is missing or not initialized, the remote copy is dropped and an error
            // line is logged in its place; the local write above has already happened.
            if (scheduler == null) {
                Log.println(Log.ERROR, getTag(), "Scheduler not set. Not logging error/warn");
                return;
            }
            if (!scheduler.initialized) {
                Log.println(Log.ERROR, getTag(), "Scheduler not initialized. Not logging error/warn");
                return;
            }
            // Clamps the level into 0..8; since only WARN and above reach here, standard Android
            // levels pass through unchanged.
            int remoteLevel = logLevel < 0 ? 0 : logLevel;
            if (remoteLevel >= 9) {
                remoteLevel = 8;
            }
            scheduler.post(new androidx.fragment.app.MeasurementWorkerTask(this, remoteLevel, messageTemplate, arg1, arg2, arg3, 1));
        }
    }

    /**
     * The threshold is the one Android has configured for the tag, INFO and above by default.
     */
    public final boolean isLoggable(int level) {
        return Log.isLoggable(getTag(), level);
    }

    /**
     * Returns the VERBOSE-level logger.
     */
    public final LevelLogger getDebugLogger() {
        return this.verboseLogger;
    }

    public final LevelLogger getErrorLogger() {
        return this.errorLogger;
    }

    /**
     * Returns cautionLogger, the plain WARN-level logger; the field named warnLogger is built at
     * ERROR.
     */
    public final LevelLogger getWarnLogger() {
        return this.cautionLogger;
    }

    public final String getTag() {
        String str;
        String str2;
        // The lock ensures the tag is resolved once: the context's logTag, or "FA" when that is
        // null. Later changes to logTag are not seen.
        synchronized (this) {
            if (this.tag == null) {
                MeasurementContext measurementContext = this.context;
                if (measurementContext.logTag != null) {
                    str2 = this.context.logTag;
                } else {
                    str2 = "FA";
                }
                this.tag = str2;
            }
            ParcelWriter.checkNotNull(this.tag);
            str = this.tag;
        }
        return str;
    }

    /**
     * Returns "time:value" from the interval preference, or null when the preference is absent,
     * the entry is too young or too old, or it is incomplete.
     */
    public final String getStoredAppId() {
        Pair<String, Long> pair;
        if (this.context.intervalPreference == null) {
            return null;
        }
        IntervalPreference privatePreferences = this.context.intervalPreference;
        String str = null;
        privatePreferences.owner.checkState();
        privatePreferences.owner.checkState();
        long j = privatePreferences.owner.getPreferences().getLong(privatePreferences.startKey, 0L);
        long abs;
        // A start time of zero means none is stored; reset is called and the age is taken as 0,
        // which falls in the too-young branch.
        if (j == 0) {
            privatePreferences.reset();
            abs = 0;
        } else {
            privatePreferences.owner.getClock().getClass();
            abs = Math.abs(j - System.currentTimeMillis());
        }
        // The stored value is read only when it is between one and two intervals old
        if (abs >= privatePreferences.intervalMillis) {
            // Example: with an interval of 60,000, an age of 90,000 reads the value. An age of
            // 30,000 returns null without a reset, and an age of 150,000 resets and returns null.
            if (abs <= privatePreferences.intervalMillis << 1) {
                String string = privatePreferences.owner.getPreferences().getString(privatePreferences.valueKey, (String) null);
                long j2 = privatePreferences.owner.getPreferences().getLong(privatePreferences.timeKey, 0L);
                // Reset runs right after the read, so the entry is consumed whether or not it is
                // complete.
                privatePreferences.reset();
                if (string == null || j2 <= 0) {
                    pair = PrefsProvider.EMPTY_PAIR;
                } else {
                    pair = new Pair<>(string, Long.valueOf(j2));
                }
            } else {
                privatePreferences.reset();
                pair = null;
            }
        } else {
            pair = null;
        }
        if (!(pair == null || pair == PrefsProvider.EMPTY_PAIR)) {
            // Puts the stored time first, then ':', then the stored string.
            str = StringUtils.concat(String.valueOf(pair.second), ":", pair.first);
        }
        return str;
    }
}
