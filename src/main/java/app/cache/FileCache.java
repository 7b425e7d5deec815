/*
 * Bundles many unrelated callbacks into one final class whose constructor fixes an int kind and a
 * single target object, and each method casts target to the type its role needs. Calling a method
 * on an instance built for another role fails at that cast. Roles include a ContentInfo wrapper, a
 * ConsentStorage map with a coded string form, a markable stream, buffer-pool file writing, menu
 * and pager callbacks, and a logging bridge. A file-cache part derives file names from URLs in a
 * directory under the app cache dir. saveToCache writes under temporary names, and findCachedFile
 * looks only for final names, in JSON, ZIP, GZIP order.
 */
package app.cache;

import menu.CheckedChangeListener;
import menu.ItemClickListener;
import menu.MenuHoverListener;
import menu.OverflowHandler;

import popup.MenuCallback;
import popup.MenuBuilder;
import popup.MenuEntry;
import popup.TaskAwaiter;
import popup.CascadingMenuInfo;
import popup.DispatchRunnable;

import accessibility.ViewCommand;

import provider.Pair;

import entry.ItemEntry;

import compat.EntryReader;
import compat.BaseHelper;
import compat.Api29Helper;
import compat.Api30Helper;

import loader.StreamRewinder;

import holder.ClickListener;

import text.TextHelper;

import actionbar.Scheduler;

import pager.PagerHolder;

import pool.BufferPool;

import stream.MarkableInputStream;

import cert.CertSource;

import encode.DataEncoder;
import encode.EncodeOptions;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.o0ooOOo_2;
import androidx.viewpager2.widget.ViewPager2;

import app.core.StringUtils;

import app.error.ExceptionRecord;

import app.measurement.Logger;
import app.measurement.LevelLogger;
import app.measurement.CertCheckKey;
import app.measurement.ConsentStorage;

import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import loading.LoaderFactory;
import loading.LoaderProvider;
import loading.Loader;
import loading.LoaderRegistry;
import loading.FactorySource;
import loading.AssetLoader;
import loading.UriLoader;

import fetch.FetcherSource;
import fetch.Fetcher;
import fetch.AssetFetcher;
import fetch.ReportState;

import handle.OwnerHandle;

import model.ButtonModel;
import model.JsonConfig;

import data.ByteCertData;

import access.AccessChecker;

import app.util.ParcelWriter;

public final class FileCache implements MenuHoverListener, CheckedChangeListener, MenuCallback,
        ViewCommand, EntryReader, androidx.activity.result.ActivityResultCallback, StreamRewinder, FetcherSource,
        AccessChecker, LoaderProvider, FactorySource, DataEncoder, LoaderFactory,
        JsonConfig, zzv {
    /**
     * Set once by a constructor; its runtime type matches kind, for example ContentInfo for 9,
     * MarkableInputStream for 17 and an EnumMap for 28.
     */
    public final Object target;
    // Selects the role of this instance; the type held in target depends on it.
    public final int kind;

    /**
     * Kind 10 picks a helper by SDK level: Api30Helper from R on, Api29Helper on Q, otherwise
     * BaseHelper. Kinds 26 and 27 hold null, 28 an empty ConsentStorage map, and every other kind
     * an empty ArrayDeque.
     */
    public FileCache(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    target = new Api30Helper();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    target = new Api29Helper();
                } else {
                    target = new BaseHelper();
                }
                break;
            case 26:
                target = null;
                break;
            case 27:
                target = null;
                break;
            case 28:
                target = new EnumMap(ConsentStorage.class);
                break;
            default:
                ArrayDeque optional = new ArrayDeque();
                target = optional;
                break;
        }
    }

    public FileCache() {
        kind = 22;
        target = new OwnerHandle(this);
    }

    /**
     * The getClass call makes a null argument throw NullPointerException before anything is
     * stored.
     */
    public FileCache(ContentInfo contentInfo) {
        kind = 9;
        contentInfo.getClass();
        target = contentInfo;
    }

    public FileCache(TextView textView) {
        kind = 13;
        ParcelWriter.checkNotNull(textView, "textView cannot be null");
        target = new TextHelper(textView);
    }

    /**
     * Copies into a fresh map so later putValue or putFromCode calls never write into the caller's
     * map.
     */
    public FileCache(EnumMap enumMap) {
        kind = 28;
        EnumMap enumMap2 = new EnumMap(ConsentStorage.class);
        target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * The mark is set at the start right after wrapping, with a limit of 5242880 bytes (5 × 1024 ×
     * 1024), so rewindStream can return to the beginning.
     */
    public FileCache(InputStream inputStream, BufferPool bufferPool) {
        kind = 17;
        target = new MarkableInputStream(inputStream, bufferPool);
        ((MarkableInputStream) target).mark(5242880);
    }

    /**
     * The caller must pair kind with a target of the type that kind's methods cast to.
     */
    public FileCache(Object classLoader, int kind) {
        this.kind = kind;
        target = classLoader;
    }

    @Override
    public final String toString() {
        // Kinds 25, 9 and 28 have their own text; every other kind falls back to Object's form.
        switch (kind) {
            case 25:
                return super.toString() + "{fragment=" + ((ButtonModel) target) + "}";
            case 9:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            case 28:
                // The output is "1" followed by one code per ConsentStorage in declaration order.
                // Absent keys print the UNSET code, so the length always tracks the number of
                // ConsentStorage values.
                StringBuilder builder = new StringBuilder("1");
                // For example, with two ConsentStorage constants and an empty map, the result is
                // "1" followed by UNSET's code twice.
                ConsentStorage[] values = ConsentStorage.values();
                for (ConsentStorage key : values) {
                    CertCheckKey certCheckKey = (CertCheckKey) ((EnumMap) this.target).get(key);
                    if (certCheckKey == null) {
                        certCheckKey = CertCheckKey.UNSET;
                    }
                    builder.append(certCheckKey.code);
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The flags only matter for ERROR and WARN. ERROR with prependTab uses warnLogger, without it
     * errorLogger, or customEventLogger when highlight is set; WARN maps the same way to its
     * caution loggers. Other types use fixed loggers, and anything unlisted goes to infoLogger.
     */
    @Override
    public final void zza(zzs type, String tag, List parameters, boolean prependTab, boolean highlight) {
        LevelLogger logLevel;
        switch (type) {
            case ERROR:
                if (prependTab) {
                    logLevel = ((Logger) this.target).getLogger().warnLogger;
                    break;
                } else {
                    if (!highlight) logLevel = ((Logger) this.target).getLogger().errorLogger;

                    else logLevel = ((Logger) this.target).getLogger().customEventLogger;
                    break;
                }
            case WARN:
                if (prependTab) {
                    logLevel = ((Logger) this.target).getLogger().debugCautionLogger;
                    break;
                } else {
                    if (!highlight) logLevel = ((Logger) this.target).getLogger().cautionLogger;
                    else logLevel = ((Logger) this.target).getLogger().traceCautionLogger;
                    break;
                }
            case VERBOSE:
                logLevel = ((Logger) this.target).getLogger().verboseLogger;
                break;
            case DEBUG:
                logLevel = ((Logger) this.target).getLogger().debugPlainLogger;
                break;

            default:
                logLevel = ((Logger) this.target).getLogger().infoLogger;
                break;
        }
        // Passes up to three parameters. An empty list, or one with four or more entries, logs
        // only the tag, so extra parameters are dropped.
        switch (parameters.size()) {

            case 0:
                logLevel.log(tag);
                return;
            case 1:
                logLevel.log(tag, parameters.get(0));
                return;
            case 2:
                logLevel.log(tag, parameters.get(0), parameters.get(1));
                return;
            case 3:

                logLevel.log(tag, parameters.get(0), parameters.get(1), parameters.get(2));
                return;
            default:

                logLevel.log(tag);
        }
    }

    @Override
    public final int getPosition(Object requestInfo) {

        // Reads the ItemEntry passed in; target plays no part here or in isFlagged.
        return ((ItemEntry) requestInfo).position;
    }

    @Override
    public final boolean isFlagged(Object requestInfo) {
        return ((ItemEntry) requestInfo).flagged;
    }

    @Override
    public final Object rewindStream() {
        ((MarkableInputStream) this.target).reset();
        return (MarkableInputStream) this.target;
    }

    @Override
    public final void resetStream() {
        ((MarkableInputStream) this.target).trimMarkLimit();
    }


    @Override
    public final boolean writeStreamToFile(Object source, File target, EncodeOptions options) {
        // The parameter named target shadows the field, so the pool is reached through
        // this.target.
        InputStream inputStream = (InputStream) source;
        // Borrows a 64 KiB (65536-byte) buffer. Every path below, including a thrown error, hands
        // it back to the pool.
        byte[] buffer = (byte[]) ((BufferPool) this.target).acquire(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        boolean success = false;
        try {
            try {
                fileOutputStream = new FileOutputStream(target);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.close();
                // Becomes true only after the whole copy and the close succeed; an IOException
                // leaves it false. The source stream is not closed by this method.
                success = true;
            } catch (IOException e) {
                Log.isLoggable("StreamEncoder", Log.DEBUG);
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
            }


            ((BufferPool) this.target).release(buffer);
            return success;


        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
            }
            ((BufferPool) this.target).release(buffer);
            throw th;

        }
    }

    @Override
    public final Object createPair() {
        // Expects target to be a Pair whose first is an ExceptionRecord and second a CertSource.
        Pair pair = (Pair) this.target;
        return new ByteCertData((ExceptionRecord) pair.first, (CertSource) pair.second);
    }


    @Override
    public final Loader createFetcher(LoaderRegistry fileLoader) {
        // Kind 20 loads assets from the held AssetManager; every other kind gets a UriLoader that
        // calls back into this instance.
        switch (kind) {
            case 20:
                return new AssetLoader((AssetManager) this.target, this);


            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final Fetcher createUriFetcher(Uri uri) {
        return new ReportState((ContentResolver) this.target, uri, 1);
    }


    @Override
    public final void onActivityResult(Object iInterface) {
        androidx.activity.result.ActivityResult resultInfo = (androidx.activity.result.ActivityResult) iInterface;

        // Takes the oldest launch record from the queue. If the fragment it names is no longer in
        // the store, the result is dropped.
        LaunchedFragmentInfo pollFirst = ((FragmentManager) this.target).mLaunchedFragments.pollFirst();
        if (pollFirst == null) {
            toString();
        } else {
            o0ooOOo_2 fragment = ((FragmentManager) this.target).mFragmentStore.findFragmentByWho(pollFirst.mWho);
            if (fragment != null) {
                fragment.onActivityResult(pollFirst.mRequestCode, resultInfo.mResultCode, resultInfo.mData);
            }
        }
    }


    @Override
    public final boolean onNextClicked(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerHolder fragmentManager = (PagerHolder) this.target;
        // The next index comes from the passed view's current item, but the move is made on the
        // holder's own pager, and only while user input is enabled; the method returns true either
        // way.
        int next = viewPager2.getCurrentItem() + 1;
        ViewPager2 pager = fragmentManager.viewPager;
        if (pager.mUserInputEnabled) {
            pager.setCurrentItemInternal(next, true);
        }
        return true;
    }




    @Override
    public final AssetFetcher openAsset(AssetManager assetManager, String assetPath) {
        return new AssetFetcher(assetManager, assetPath, 1);
    }


    /**
     * For "data:image/png;base64,XYZ" the header "data:image/png;base64" passes all three checks
     * and only "XYZ" is decoded. Each failed check throws IllegalArgumentException, as
     * Base64.decode does for a malformed payload.
     */
    public static ByteArrayInputStream decodeBase64DataUrl(String win) {
        if (!win.startsWith("data:image")) {

            throw new IllegalArgumentException("Not a valid image data URL.");
        }


        int i = win.indexOf(',');
        if (i == -1) {

            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        String substring = win.substring(0, i);
        if (!substring.endsWith(";base64")) {

            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        int i2 = i + 1;
        return new ByteArrayInputStream(Base64.decode(win.substring(i2), Base64.DEFAULT));
    }


    @Override
    public final void scheduleDelayed(MenuBuilder menu, MenuEntry runnable) {
        ((TaskAwaiter) this.target).handler.removeCallbacksAndMessages(null);

        // Linear search for the entry whose owner is this menu; i ends as -1 when none matches.
        int size = ((TaskAwaiter) this.target).entries.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((CascadingMenuInfo) ((TaskAwaiter) this.target).entries.get(i)).owner) {
                break;
            } else {
                i++;
            }
        }
        // If menu is not among the entries, nothing is posted.
        if (i == -1) {
            return;
        }

        // The entry after the match, or null when the match is last; with three entries and a
        // match at index 2, next is null.
        int i2 = i + 1;
        CascadingMenuInfo next;
        if (i2 < ((TaskAwaiter) this.target).entries.size()) {
            next = (CascadingMenuInfo) ((TaskAwaiter) this.target).entries.get(i2);
        } else {
            next = null;
        }


        Runnable dispatch = new DispatchRunnable(this, next, runnable, menu, 0);
        // Posted 200 ms ahead with the menu as token, so cancelPending for that menu can remove it
        // before it runs.
        long uptime = SystemClock.uptimeMillis() + 200L;

        ((TaskAwaiter) this.target).handler.postAtTime(dispatch, menu, uptime);
    }


    @Override
    public final ContentInfo getInfo() {
        return (ContentInfo) this.target;
    }


    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Kind 5 returns true only when its listener exists and the host Toolbar's menu host
        // helper reports that a provider handles the item; a missing listener gives false, and so
        // do all other kinds.
        switch (kind) {
            case 5:
                ItemClickListener menuItemOnMenuItemClickListener = ((ActionMenuView) this.target).mOnMenuItemClickListener;
                boolean handled = false;
                if (menuItemOnMenuItemClickListener == null) {
                    return false;
                }
                Scheduler runnable = (Scheduler) menuItemOnMenuItemClickListener;
                if (((Toolbar) runnable.host).mMenuHostHelper.anyProviderHandles()) {
                    handled = true;
                } else {
                    ((Toolbar) runnable.host).getClass();
                }
                return handled;
            default:
                ((Toolbar) this.target).getClass();
                return false;
        }
    }

    @Override
    public final void cancelPending(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((TaskAwaiter) this.target).handler.removeCallbacksAndMessages(menuBuilder);
    }


    @Override
    public final int getSource2() {
        // This getter and the two below read the wrapped ContentInfo directly.
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.target).getClip();
    }


    @Override
    public final int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final void notifyMenuClosed(MenuBuilder menu) {
        // Kind 5 forwards to the ActionMenuView's builder callback when one is set.
        switch (kind) {
            case 5:
                MenuCallback runnable = ((ActionMenuView) this.target).mMenuBuilderCallback;
                if (runnable != null) {
                    runnable.notifyMenuClosed(menu);
                    break;
                }
                break;
            default:
                OverflowHandler toolbarItemWrapper = ((Toolbar) this.target).mMenuView.mPresenter;
                // Providers are told the options menu closed only when there is no overflow
                // presenter or it is not open. Iterating the CopyOnWriteArrayList walks a
                // snapshot, so providers added or removed meanwhile do not disturb the loop.
                if (toolbarItemWrapper == null || !toolbarItemWrapper.isOpen()) {
                    for (androidx.fragment.app.FragmentMenuProvider provider : (CopyOnWriteArrayList<androidx.fragment.app.FragmentMenuProvider>) ((Toolbar) this.target).mMenuHostHelper.data2) {
                        provider.host.dispatchOptionsMenuClosed();
                    }
                }
                ((Toolbar) this.target).getClass();
                break;
        }
    }

    public final FragmentManager getManager() {
        return ((FragmentHostCallback) this.target).mFragmentManager;
    }

    public final void notifyManager() {
        ((FragmentHostCallback) this.target).mFragmentManager.Oooo0oO();
    }

    /**
     * Overwrites any earlier value for the key.
     */
    public final void putValue(ConsentStorage key, CertCheckKey value) {
        ((EnumMap) this.target).put(key, value);
    }

    // Maps a numeric source code to its entry; unknown codes stay UNSET.
    public final void putFromCode(ConsentStorage key, int code) {
        // -20 and 0 both map to API; any code not listed, such as 10, keeps UNSET, and the put
        // replaces any previous value.
        CertCheckKey value = CertCheckKey.UNSET;
        if (code == -30) {
            value = CertCheckKey.TCF;
        } else if (code == -20) {
            value = CertCheckKey.API;
        } else if (code == -10) {
            value = CertCheckKey.MANIFEST;
        } else if (code == 0) {
            value = CertCheckKey.API;
        } else if (code == 30) {
            value = CertCheckKey.INITIALIZATION;
        }
        ((EnumMap) this.target).put(key, value);
    }

    public final File getNetworkCacheDir() {
        ClickListener holder = (ClickListener) this.target;
        // Sits under the Context's cache dir. A plain file with the same name is deleted first so
        // that mkdirs can create the directory, and the check runs on every call.
        File file = new File(((Context) holder.context).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) file.delete();
        if (!file.exists()) file.mkdirs();
        return file;
    }

    /**
     * Only final names are probed, so the ".temp" files written by saveToCache are never returned
     * here; null means no format matched.
     */
    public final File findCachedFile(String url) {
        File file = new File(getNetworkCacheDir(),
                buildCacheFileName(url, CacheFileType.JSON, false));
        if (file.exists()) return file;
        file = new File(getNetworkCacheDir(),
                buildCacheFileName(url, CacheFileType.ZIP, false));
        if (file.exists()) return file;
        file = new File(getNetworkCacheDir(),
                buildCacheFileName(url, CacheFileType.GZIP, false));
        if (file.exists()) return file;
        return null;
    }

    public static String buildCacheFileName(String url, CacheFileType type, boolean temp) {
        String extension = type.extension;
        if (temp) extension = StringUtils.concat(".temp", extension);

        url = url.replaceAll("\\W+", "");
        // With the 13-character prefix, 242 keeps the whole name at 255 characters or fewer; a
        // temp JSON name (".temp.json", 10 characters) leaves 232 for the stem.
        int maxLength = 242 - extension.length();
        if (url.length() > maxLength) {
            try {
                // A stem that is too long becomes 32 hex characters of its MD5 digest; if MD5 is
                // unavailable it is cut to maxLength instead.
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] hash = digest.digest(url.getBytes());
                StringBuilder hexString = new StringBuilder();
                for (byte b : hash) {
                    hexString.append(String.format("%02x", b));
                }
                url = hexString.toString();
            } catch (NoSuchAlgorithmException e) {
                url = url.substring(0, maxLength);
            }
        }
        return StringUtils.concat("lottie_cache_", url, extension);
    }

    public final File saveToCache(String url, InputStream inputStream, CacheFileType type) throws IOException {
        // Always uses the temporary name, so the returned file sits beside the final names that
        // findCachedFile looks for.
        String fileName = buildCacheFileName(url, type, true);
        File tempFile = new File(getNetworkCacheDir(), fileName);
        try (OutputStream outputStream = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[1024];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            outputStream.flush();
        } finally {
            // The input stream is closed even when writing fails, and the output is closed by
            // try-with-resources; an IOException still propagates to the caller.
            inputStream.close();
        }
        return tempFile;
    }
}
