/*
 * Gathers many unrelated callbacks behind one class. Static helpers attach androidx lifecycle
 * reporting to an Activity, forward lifecycle events, create a saved-state registry controller,
 * and delete whole emoji spans around the cursor. Instance methods give file-descriptor support
 * (open read-only, close, report the value class). They also write ByteBuffers to files, create
 * view models and loaders, and return measurement flag values. The instance methods shown read no
 * state other than kind.
 */
package app.heartbeat;

import menu.PresenterCallback;
import menu.MenuModel;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiSpan;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzob;
import com.google.android.gms.internal.measurement.zzos;
import com.google.android.gms.internal.measurement.zzot;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzpf;
import com.google.android.gms.internal.measurement.zzpl;
import com.google.android.gms.internal.measurement.zzpq;
import com.google.android.gms.internal.measurement.zzpw;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

import cache.ActivityContract;
import cache.CacheKey;
import cache.EncodeOptions;

import app.loader.AdapterFactory;
import app.loader.DelegatingLoader;
import app.loader.ConverterRegistry;
import app.loader.DataLoader;
import app.loader.EventListener;
import app.loader.LoaderStore;
import app.loader.ScheduledShapePath;

import scale.ScaleProvider;

import pages.PageClickListener;

import tasks.DiskCacheWriter;
import tasks.SimpleFactory;

import buffers.ByteBufferFiles;

import access.AccessChecker;

import app.measurement.ValueSupplier;

import app.schedule.Scheduler;

import app.source.ValueSource;

import encode.DataFileWriter;

import kotlin.jvm.internal.Intrinsics;

import common.Emptiable;

import savedstate.RegistryController;
import savedstate.RegistryOwner;

/**
 * The kind field selects behaviour in create, createLoader and getValue. Most other members are
 * fixed no-ops or constants.
 */
public class LibraryAdapter implements PresenterCallback, DataFileWriter, EventListener, AccessChecker, ScaleProvider, AdapterFactory, ActivityContract, ValueSource, ViewModelProvider.Factory, ValueSupplier, Emptiable {
    public static LibraryAdapter instance;
    /**
     * Set by the constructors and read by create, createAdapter and getValue.
     */
    public int kind;
    public LibraryAdapter(final int kind) {
        this.kind = kind;
    }

    /**
     * The argument is ignored; this always yields kind 19, for which getValue returns zznv.zzbd().
     */
    public LibraryAdapter(final Object o) {
        this(19);
    }

    /**
     * Kind 9: getValue returns zznv.zzk() cast to int, create returns a LoaderStore and
     * createAdapter a DelegatingLoader.
     */
    public LibraryAdapter(){this.kind = 9;}

    /**
     * Fails fast on a null owner before wrapping it in a new RegistryController.
     */
    public static RegistryController createRegistry(RegistryOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return new RegistryController(owner);
    }

    public static void dispatchEvent(final Activity activity, final androidx.lifecycle.OooOo_2 event) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(event, "event");
        // Activities that are not LifecycleOwners are ignored silently. The inner instanceof only
        // excludes a null registry, because the declared type already matches.
        if (activity instanceof LifecycleOwner) {
            final LifecycleRegistry registry = ((LifecycleOwner)activity).getLifecycle();
            if (registry instanceof LifecycleRegistry) {
                registry.handleLifecycleEvent(event);
            }
        }
    }

    /**
     * On API 29 and above, also registers ReportFragment's activity callbacks. On every call it
     * adds the report fragment only when none with the tag exists, so repeated calls add it once.
     * executePendingTransactions runs the commit at once, so a second call made right after
     * already finds the fragment by its tag.
     */
    public static void initLifecycleDispatcher(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        final FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Deletes around a collapsed cursor, but only when the range touches an EmojiSpan. Each
     * touched span is then removed whole. Returns false for null arguments, negative counts, no
     * cursor or a selected range. With b set, n and n2 count code points; otherwise they count
     * chars.
     */
    public static boolean handleDeleteSurrounding(final InputConnection inputConnection, final Editable editable, final int n, final int n2, final boolean b) {
        if (editable == null || inputConnection == null || n < 0 || n2 < 0) {
            return false;
        }
        final int selectionStart = Selection.getSelectionStart(editable);
        final int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }

        int n3;
        int n4;
        if (b) {
            // Step back over n code points; -1 marks a broken surrogate pair
            int remaining = Math.max(n, 0);
            int length = editable.length();
            n3 = selectionStart;
            backward: {
                if (n3 >= 0 && length >= n3 && remaining >= 0) {
                    invalidBefore:
                    while (true) {
                        // Reset on each pass of the outer loop; the inner loop breaks back to it
                        // after consuming a full pair. Example: text a, high surrogate, low
                        // surrogate, cursor at 3, n 1. Index 2 is a low surrogate, so expectHigh
                        // is set. Index 1 is high, so remaining drops to 0 and n3 ends at 1,
                        // covering the whole pair.
                        boolean expectHigh = false;
                        while (true) {
                            if (remaining == 0) {
                                break backward;
                            }
                            if (--n3 < 0) {
                                if (expectHigh) {
                                    break invalidBefore;
                                }
                                // Running off the start with no half pair pending clamps to 0, so
                                // asking for more code points than exist reaches the start of the
                                // text.
                                n3 = 0;
                                break backward;
                            }
                            char c = editable.charAt(n3);
                            if (expectHigh) {
                                if (!Character.isHighSurrogate(c)) {
                                    break invalidBefore;
                                }
                                remaining--;
                                break;
                            }
                            if (!Character.isSurrogate(c)) {
                                remaining--;
                                continue;
                            }
                            if (Character.isHighSurrogate(c)) {
                                // A high surrogate met first while stepping back means the cursor
                                // splits a pair, so the range is rejected.
                                break invalidBefore;
                            }
                            expectHigh = true;
                        }
                    }
                }
                // Reached only by breaking out of invalidBefore or when the start checks fail.
                n3 = -1;
            }
            // Step forward over n2 code points; -1 marks a broken surrogate pair
            remaining = Math.max(n2, 0);
            length = editable.length();
            int end = selectionEnd;
            forward: {
                if (end >= 0 && length >= end && remaining >= 0) {
                    invalidAfter:
                    while (true) {
                        boolean expectLow = false;
                        while (true) {
                            if (remaining == 0) {
                                n4 = end;
                                break forward;
                            }
                            // At the end of the text with a pair half read, the range is rejected;
                            // otherwise n4 clamps to the length.
                            if (end >= length) {
                                if (expectLow) {
                                    break invalidAfter;
                                }
                                n4 = length;
                                break forward;
                            }
                            char c = editable.charAt(end);
                            if (expectLow) {
                                if (!Character.isLowSurrogate(c)) {
                                    break invalidAfter;
                                }
                                remaining--;
                                end++;
                                break;
                            }
                            if (!Character.isSurrogate(c)) {
                                remaining--;
                                end++;
                                continue;
                            }
                            if (Character.isLowSurrogate(c)) {
                                break invalidAfter;
                            }
                            // A high surrogate is stepped over at once; the pair counts as one
                            // code point only when its low half follows.
                            end++;
                            expectLow = true;
                        }
                    }
                }
                n4 = -1;
            }
            // Either side splitting a surrogate pair aborts without any edit.
            if (n3 == -1 || n4 == -1) {
                return false;
            }
        }else{n3 = Math.max(selectionStart - n, 0);
            int min = Math.min(selectionEnd + n2, editable.length());

            n4=min;
        }

        // getSpans returns spans that overlap the range, and these may start before n3 or end
        // after n4.
        final EmojiSpan[] array = editable.getSpans(n3, n4, EmojiSpan.class);
        boolean b2 = false;
        if (array != null && array.length > 0) {
            for (final EmojiSpan key : array) {
                final int spanStart = editable.getSpanStart(key);
                final int spanEnd = editable.getSpanEnd(key);
                // Widens the range so each touched span is covered whole. Continuing the example,
                // a span from 2 to 4 widens the range to 2 to 6.
                n3 = Math.min(spanStart, n3);
                n4 = Math.max(spanEnd, n4);
            }
            final int max = Math.max(n3, 0);
            // Clamps again, because the widened span bounds were not checked against the text.
            final int min2 = Math.min(n4, editable.length());
            // The batch presents the delete to the input connection as one edit.
            inputConnection.beginBatchEdit();
            editable.delete(max, min2);
            inputConnection.endBatchEdit();
            b2 = true;
        }
        // False when no EmojiSpan is touched; the text is then left unchanged.
        return b2;
    }

    @Override
    public Class getValueClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void onCloseMenu(final MenuModel menu, final boolean b) {
    }

    @Override
    public Object createFactory() {
        return new SimpleFactory();
    }

    /**
     * o must be a ParcelFileDescriptor, as openStream returns; any other type throws
     * ClassCastException.
     */
    @Override
    public void close2(final Object o) throws IOException {
        ((ParcelFileDescriptor)o).close();
    }

    /**
     * The requested class is ignored. Kind 0 gives a FragmentManagerViewModel built with true, and
     * every other kind gives a LoaderStore.
     */
    @Override
    public ViewModel create(Class aClass) {
        switch (kind){
            case 0:
                return new androidx.fragment.app.FragmentManagerViewModel(true);
            default:
                return  new LoaderStore();
        }
    }

    /**
     * Kind 25 wraps a Scheduler. Every other kind loads a ParcelFileDescriptor from a Uri
     * through the registry.
     */
    @Override
    public DataLoader createAdapter(ConverterRegistry factory) {
        switch (kind){
            case 25:
                return new ScheduledShapePath(new Scheduler(this, 16), 0);
            default:
                // Looks up the Uri-to-ParcelFileDescriptor converter in the given registry and
                // wraps it.
                return new DelegatingLoader(factory.findConverter(Uri.class, ParcelFileDescriptor.class), 0);
        }
    }

    @Override
    public Object getValue() {
        // Kinds 0 to 28 each map to one measurement getter, and any other kind falls to
        // zzpe.zze(). The int casts make those cases return a boxed Integer, dropping any high
        // bits of a wider value.
        switch (kind){
            case 0:
                return zzpf.zzj();
            case 1:
                return zzpf.zzg();
            case 2:
                return zzpf.zzf();
            case 3:
                return zzpq.zzb();
            case 4:
                return zzpl.zza();
            case 5:
                return zzob.zzc();
            case 6:
                return zzos.zza();
            case 7:
                return zzot.zza();
            case 8:
                return (int)zznv.zzat();
            case 9:
                return (int)zznv.zzk();
            case 10:
                return zzpf.zzh();
            case 11:
                return zznv.zzbj();
            case 12:
                return zznv.zzb();
            case 13:
                return zznv.zzah();
            case 14:
                return zznv.zzaa();
            case 15:
                return (int)zznv.zzac();
            case 16:
                return (int)zznv.zzab();
            case 17:
                return zznv.zzae();
            case 18:
                return zznv.zzt();
            case 19:
                return zznv.zzbd();
            case 20:
                return zznv.zzv();
            case 21:
                return zzpw.zza();
            case 22:
                return zznv.zzr();
            case 23:
                return zznv.zzw();
            case 24:
                return zznv.zzd();
            case 25:
                return (int)zznv.zzbb();
            case 26:
                return zznv.zzg();
            case 27:
                return (int)zznv.zzh();
            case 28:
                return zznv.zzx();
            default:
                return zzpe.zze();
        }
    }

    @Override
    public float getDefaultScale() {
        return 1.0f;
    }

    /**
     * Always throws, whereas shouldScale always answers false.
     */
    @Override
    public boolean applyScale(final float n) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getMinScale() {
        return 0.0f;
    }

    /**
     * Always null, for any key.
     */
    @Override
    public File getCacheFile(final CacheKey key) {
        return null;
    }

    @Override
    public PageClickListener createEncoder() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void reportResult(final CacheKey key, final DiskCacheWriter writer) {
    }

    /**
     * o must be a ByteBuffer. An IOException from the write is caught and reported as false.
     */
    @Override
    public boolean writeFile(final Object o, final File file, final EncodeOptions options) {
        try {
            ByteBufferFiles.writeToFile((ByteBuffer)o, file);
            return true;
        }
        catch (IOException ex) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                return false;
            }
            return false;
        }
    }

    @Override
    public boolean onOpenSubMenu(final MenuModel menu) {
        return false;
    }

    @Override
    public void onEvent(final int n, final Object o) {
        if (n == 6 || n == 7 || n == 8) {
            final Throwable t = (Throwable)o;
        }
    }

    /**
     * A missing file throws FileNotFoundException.
     */
    @Override
    public Object openStream(final File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures field; an unknown
     * package throws NameNotFoundException.
     */
    public Signature[] getPackageSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public boolean shouldScale(float s) {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Always true, whatever kind is.
        return true;
    }

    public void setUseDefaults(boolean enabled) {
    }

    /**
     * Returns the same array unchanged, so no emoji filter is added.
     */
    public InputFilter[] getEmojiFilters(InputFilter[] filters) {
        return filters;
    }

    public void setSyncEnabled(boolean enabled) {
    }

    public void setVerbose(boolean enabled) {
    }

    public void setTracing(boolean enabled) {
    }

    public void clearState() {
    }
}
