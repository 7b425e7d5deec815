/*
 * Collects static helpers for bytes, streams, images and resources in one abstract class, along
 * with instance callbacks that have default bodies. The byte helpers XOR, deflate, inflate, and
 * read or write little-endian integers; readLittleEndianLong builds on readFully, and writeShort
 * builds on writeLittleEndian. Both image helpers make the stream markable, mark it, and let each
 * HeaderParser read from that same start in turn. Two static flags, useResourceApi and
 * useLegacyApi, record that a newer API failed, so later calls skip it. The instance methods post
 * work to the main thread, chain sign-in tasks, or are empty defaults.
 */
package app.codec;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.firebase_auth_api.zzagt;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import app.core.StringUtils;
import app.core.TaskRunnable;

import app.measurement.CallbackAdapter;

import buffer.PooledBufferedInputStream;

import common.DispatcherHolder;
import common.JobElement;
import common.RequestSender;
import common.SupervisorJobElement;

import compat.ContextFiles;

import continuations.RecaptchaContinuation;


import execution.ContextCombiner;
import execution.EmptyExecutionContext;
import execution.ExecutionContext;

import futures.FutureState;
import futures.ListenerNode;
import futures.WaiterNode;

import holders.HolderDetails;
import holders.HolderEvent;
import holders.ViewHolderResult;

import imaging.HeaderParser;

import me.selrilor.esp.R;

import owners.TreeOwner;

import pool.ByteArrayPool;

import prefs.DefaultMigrations;
import prefs.StoreDelegate;

import recaptcha.RecaptchaVerifier;

import res.DrawableLoader;
import res.ResultRunnable;
import res.TypedValueCache;

import scopes.ExecutionScope;

import app.shape.ShapePath;

import storage.CorruptionHandler;

import themes.ThemedContext;

import views.ViewGroupHelper;

public abstract class CompatUtils implements EventListener {

    /**
     * Cleared by loadDrawable after a NoClassDefFoundError, so later calls go straight to the
     * fallback. It is volatile so other threads see the change, and the code here never sets it
     * back to true.
     */
    public volatile static boolean useResourceApi = true;
    /**
     * Cleared by setTransitionGroupCompat after a NoSuchMethodError on devices older than Q;
     * unlike useResourceApi it is not volatile.
     */
    public static boolean useLegacyApi = true;

    /**
     * XORs data in place with key repeated end to end, then decodes the result as UTF-8, so the
     * caller's array is changed. With a 3-byte key and 5 data bytes, the key indexes used are 0,
     * 1, 2, 0, 1. An empty key with non-empty data throws ArrayIndexOutOfBoundsException.
     */
    public static String xorToString(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIdx = 0;

        while (i < dataLength) {
            if (keyIdx >= keyLength) {
                keyIdx = 0;
            }

            data[i] = (byte)(data[i] ^ key[keyIdx]);
            ++i;
            ++keyIdx;
        }

        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Compresses at level 1, the fastest Deflater setting, and returns the complete zlib-wrapped
     * output.
     */
    public static byte[] deflate(byte[] data) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        {
            // Closing the stream at the end of the try finishes the deflate and flushes the last
            // block into output before toByteArray reads it.
            try (DeflaterOutputStream stream = new DeflaterOutputStream(output, deflater)) {
                stream.write(data);
            } finally {
                // DeflaterOutputStream does not end a Deflater that the caller passed in, so it is
                // ended here to free native memory; resources close before finally runs.
                deflater.end();
            }
        }

        return output.toByteArray();
    }

    /**
     * Tries RequestSender.getDrawable first, wrapping context in a ThemedContext when a theme is
     * given. Otherwise it falls back to DrawableLoader. baseContext only decides how an
     * IllegalStateException is handled.
     */
    public static Drawable loadDrawable(Context baseContext, Context context, int id, Resources.Theme theme) {
        try {
            if (CompatUtils.useResourceApi) {
                return RequestSender.getDrawable(theme != null ? new ThemedContext(context, theme) : context, id);
            }
        } catch (NoClassDefFoundError e) {
            // From now on, every later call skips the first attempt.
            CompatUtils.useResourceApi = false;
        } catch (IllegalStateException e) {
            // When both contexts share a package, the exception is rethrown; for another package,
            // ContextFiles.getDrawable is returned and the final fallback is skipped.
            if (baseContext.getPackageName().equals(context.getPackageName())) {
                throw e;
            }

            return ContextFiles.getDrawable(context, id);
        } catch (Resources.NotFoundException e) {
            // ignored
        }

        // Reached when the flag is off or the resource was not found; a null theme is replaced by
        // context's own theme.
        if (theme == null) {
            theme = context.getTheme();
        }

        Resources img = context.getResources();
        ThreadLocal<?> cache = TypedValueCache.cache;
        return DrawableLoader.getDrawable(img, id, theme);
    }

    /**
     * Asks the parsers in list order and returns the first type that is not UNKNOWN; a null stream
     * or an empty list gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageType(ByteArrayPool byteArrayPool, InputStream stream, List<HeaderParser> parsers) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            // A stream without mark support is wrapped in PooledBufferedInputStream, which draws
            // its buffer from byteArrayPool, so each parser can be rewound.
            if (!stream.markSupported()) {
                stream = new PooledBufferedInputStream(stream, byteArrayPool);
            }

            // The read limit is 5242880 bytes (5 x 1024 x 1024), which bounds how far a parser may
            // read while reset can still return to this mark.
            stream.mark(5242880);
            int max = parsers.size();

            for (int i = 0; i < max; ++i) {
                ImageHeaderParser.ImageType t;
                try {
                    t = parsers.get(i).type(stream);
                } finally {
                    // Runs even when a parser throws, so the stream is back at the mark before the
                    // next parser or the caller reads it.
                    stream.reset();
                }

                if (t != ImageHeaderParser.ImageType.UNKNOWN) {
                    return t;
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * Same walk as getImageType, but -1 is the sentinel: the first result other than -1 is
     * returned, and a null stream or no answer gives -1.
     */
    public static int getImageOrientation(ByteArrayPool byteArrayPool, InputStream stream, List<HeaderParser> parsers) throws IOException {
        if (stream == null) {
            return -1;
        } else {
            if (!stream.markSupported()) {
                stream = new PooledBufferedInputStream(stream, byteArrayPool);
            }

            stream.mark(5242880);
            int max = parsers.size();

            for (int i = 0; i < max; ++i) {
                int o;
                try {
                    o = parsers.get(i).orientation(stream, byteArrayPool);
                } finally {
                    stream.reset();
                }

                if (o != -1) {
                    return o;
                }
            }

            return -1;
        }
    }

    /**
     * first must be equal in length to second or exactly one char longer. For example, "abc" and
     * "xy" give "axbyc".
     */
    public static String interleave(String first, String second) {
        // The difference must be 0 or 1. "ab" with "xyz" gives -1 and "abc" with "x" gives 2, so
        // both throw.
        int length = first.length() - second.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder builder = new StringBuilder(first.length() + second.length());

        for (int i = 0; i < first.length(); ++i) {
            builder.append(first.charAt(i));
            if (second.length() > i) {
                builder.append(second.charAt(i));
            }
        }

        return builder.toString();
    }

    /**
     * From Android Q on, the call is made directly. On older versions it is tried, and a missing
     * method clears useLegacyApi so the call becomes a no-op from then on.
     */
    public static void setTransitionGroupCompat(ViewGroup viewGroup, boolean isTransitionGroup) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewGroupHelper.setTransitionGroup(viewGroup, isTransitionGroup);
        } else if (CompatUtils.useLegacyApi) {
            try {
                ViewGroupHelper.setTransitionGroup(viewGroup, isTransitionGroup);
            } catch (NoSuchMethodError e) {
                CompatUtils.useLegacyApi = false;
            }
        }
    }

    /**
     * Builds a StoreDelegate with the default migrations and a scope on the background dispatcher,
     * under a new SupervisorJobElement for each call.
     */
    public static StoreDelegate preferencesStore(String name, CorruptionHandler corruptionHandler) {
        DefaultMigrations migrations = DefaultMigrations.INSTANCE;
        ExecutionContext dispatcher = DispatcherHolder.background;
        JobElement job = new SupervisorJobElement(null);
        // Folds the job into the dispatcher's context unless the job is the empty context.
        ExecutionScope scope = RequestSender.createScope(job != EmptyExecutionContext.INSTANCE
                ? (ExecutionContext) job.fold(dispatcher, ContextCombiner.INSTANCE) : dispatcher);
        return new StoreDelegate(name, corruptionHandler, migrations, scope);
    }

    /**
     * Returns exactly size bytes, looping because one read may return fewer than asked. A size of
     * 0 returns an empty array without reading.
     */
    public static byte[] readFully(InputStream reader, int size) throws IOException {
        byte[] buffer = new byte[size];

        int read;
        for (int offset = 0; offset < size; offset += read) {
            read = reader.read(buffer, offset, size - offset);
            // A negative count means the stream ended early; the message gives the requested size,
            // not how many bytes arrived.
            if (read < 0) {

                String message = StringUtils.concat("Not enough bytes to read: ", size);
                throw new IllegalStateException(message);
            }
        }

        return buffer;
    }

    /**
     * The first byte read is the least significant. For bytes 0x34, 0x12 the loop adds 0x34, then
     * 0x12 << 8, giving 0x1234 = 4660. The result only makes sense for byteCount up to 8, since
     * Java takes long shift distances mod 64.
     */
    public static long readLittleEndianLong(InputStream stream, int byteCount) throws IOException {
        byte[] buffer = readFully(stream, byteCount);
        long total = 0L;

        for (int i = 0; i < byteCount; ++i) {
            // Masking with 0xFF stops sign extension, so a byte of -1 adds 255 rather than -1.
            long b = (long)(buffer[i] & 0xFF);
            total += b << i * 8;
        }

        return total;
    }

    /**
     * Posting through a Handler on the main Looper runs the TaskRunnable later on the main thread,
     * even when this is called from that thread.
     */
    public void postTypeface(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(1, this, typeface));
    }

    public void postResult(int result) {
        new Handler(Looper.getMainLooper()).post(new ResultRunnable(this, result, 0));
    }

    /**
     * Inflates up to stream_total_bytes of compressed input, fed 2048 bytes at a time, into a new
     * array of uncompressed_size_declaration bytes. It throws IllegalStateException on early end
     * of stream, malformed data, a count mismatch, or an unfinished inflater. The Inflater is
     * ended in every case.
     */
    public static byte[] inflateStream(FileInputStream stream, int stream_total_bytes, int uncompressed_size_declaration) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] buffer = new byte[uncompressed_size_declaration];
            byte[] tmp = new byte[2048];
            int totalBytesRead = 0;

            int available;
            int bytesRead;
            for (available = 0; !inflater.finished() && !inflater.needsDictionary() && totalBytesRead < stream_total_bytes; totalBytesRead += bytesRead) {
                bytesRead = stream.read(tmp);
                if (bytesRead < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + stream_total_bytes + " bytes");
                }

                inflater.setInput(tmp, 0, bytesRead);

                try {
                    // Each call writes only into the unused tail of buffer, so output never
                    // exceeds the declared size.
                    available += inflater.inflate(buffer, available, uncompressed_size_declaration - available);
                } catch (DataFormatException e) {
                    String message = e.getMessage();
                    throw new IllegalStateException(message);
                }
            }

            // Each read asks for up to 2048 bytes. With 5000 expected bytes on a longer stream,
            // the totals go 2048, 4096, 6144, so this check passes only if the stream or the
            // inflation ends exactly at the expected count.
            if (totalBytesRead != stream_total_bytes) {

                String message = "Didn't read enough bytes during decompression. " + "expected=" + stream_total_bytes + " " + "actual=" + totalBytesRead;
                throw new IllegalStateException(message);
            }

            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }

            // The full declared length is returned even if fewer bytes were inflated; the unused
            // tail stays zero.
            return buffer;
        } finally {
            inflater.end();
        }
    }

    // Attaches the owner to the view under a fixed tag key.
    public static final void setTreeOwner(View view, TreeOwner owner) {
        view.setTag(R.id.view_tree_owner, owner);
    }

    /**
     * Writes the low 16 bits of value; 0x1234 becomes the bytes 0x34, 0x12.
     */
    public static void writeShort(ByteArrayOutputStream output, int value) throws IOException {
        writeLittleEndian(output, (long)value, 2);
    }

    /**
     * Byte i holds bits 8i to 8i+7 of value. For 258 with byteCount 2 the bytes are 2, 1; for -1
     * they are 0xFF, 0xFF.
     */
    public static void writeLittleEndian(ByteArrayOutputStream output, long value, int byteCount) throws IOException {
        byte[] buffer = new byte[byteCount];

        for (int i = 0; i < byteCount; ++i) {
            int shift = i * 8;
            // The arithmetic shift copies the sign bit down, but the mask keeps only eight bits,
            // so negative values still encode byte by byte.
            long valueShiftedAndMasked = value >> shift & 0xFF;
            buffer[i] = (byte)(int)valueShiftedAndMasked;
        }

        output.write(buffer);
    }

    /**
     * These callbacks are empty defaults: the void ones do nothing, and the others return false or
     * null.
     */
    @Override
    public void onEventStart() {

    }

    @Override
    public void onEventEnd() {

    }

    public void onStatesChanged(WaiterNode first, WaiterNode second) {}
    public boolean onObjectSelected(FutureState state, Object expected, Object update) { return false; }
    public boolean onPairSelected(FutureState state, ListenerNode expected, ListenerNode update) { return false; }
    public boolean onStatePair(FutureState state, WaiterNode expected, WaiterNode update) { return false; }
    public void onThreadState(WaiterNode waiter, Thread thread) {}
    public boolean isReady() { return false; }

    public void onEvent(HolderEvent event) {
    }

    public void onPointAdded(float x, float y, ShapePath path) {}
    public void setTypefaceCompat(Typeface typeface) {}
    public void applyTypeface(Typeface typeface, boolean flag) {}

    public ViewHolderResult createViewHolder(HolderDetails details) { return null; }
    public View findViewAt(int position) { return null; }

    public void onIndexChanged(int index) {
    }

    public void onCountChanged(int count) {
    }

    public void onDurationChanged(long duration) {
    }

    public void onProgressUpdated(int index, long progress) {
    }

    public void onRangeUpdated(int index, long start, long end) {

    }

    public void onStartTime(long startTime) {

    }

    public void onEndTime(long endTime) {

    }

    public void onTimeRecorded(long time) {

    }

    public void setLevel(int level) {}

    public Task signInWithToken(String token) { return null; }
    /**
     * If mAuth's OooOO0 object has a config whose zzc("EMAIL_PASSWORD_PROVIDER") is true, it calls
     * verify and then chains the CallbackAdapter and a RecaptchaContinuation. Otherwise it chains
     * a RecaptchaContinuation onto signInWithToken(null).
     */
    public Task signInWithRecaptcha(FirebaseAuth mAuth, String email, RecaptchaAction action) {
        CallbackAdapter continuation = new CallbackAdapter(this, 5);
        boolean hasEmailPasswordTransformation = false;
        RecaptchaVerifier currentUser;
        // Reads the field under mAuth's monitor, and the config check below runs under
        // currentUser.lock.
        synchronized(mAuth) {
            currentUser = mAuth.OooOO0;
        }

        if (currentUser != null) {
            synchronized(currentUser.lock) {
                boolean hasPendingToken = currentUser.config != null && ((zzagt) currentUser.config).zzc("EMAIL_PASSWORD_PROVIDER");
                hasEmailPasswordTransformation = hasPendingToken;
            }

            if (hasEmailPasswordTransformation) {
                Task getOobCodeTask = currentUser.verify(email, Boolean.FALSE, action);
                // The same CallbackAdapter runs first on the verify result and is also handed to
                // the RecaptchaContinuation.
                Task chained = getOobCodeTask.continueWithTask(continuation).continueWithTask(new RecaptchaContinuation(email, currentUser, action, continuation, 14));
                return chained;
            }
        }

        Task fallback = this.signInWithToken(null).continueWithTask(new RecaptchaContinuation(action, mAuth, email, continuation));
        return fallback;
    }

}
