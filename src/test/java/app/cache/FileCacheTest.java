/*
 * Tests FileCache, which plays a different role depending on its constructor arguments. The roles
 * include a network file cache, a base64 data-URL decoder, a stream-to-file writer and a
 * rewindable stream. FileCache also serves as a model-loader factory, a toolbar menu callback, a
 * hover submenu scheduler, a consent-source string and a ContentInfo wrapper. The tests exercise
 * these roles in turn, each through the constructor form that selects it.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.ContentInfo;

import actionbar.Scheduler;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentMenuProvider;

import app.measurement.ConsentStorage;

import fetch.AssetFetcher;

import holder.ClickListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import loading.AssetLoader;
import loading.UriLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pool.ByteArrayPool;

import popup.MenuBuilder;
import popup.CascadingMenuInfo;
import popup.DispatchRunnable;
import popup.MenuEntry;
import popup.TaskAwaiter;

@RunWith(RobolectricTestRunner.class)
public class FileCacheTest {
    @Test
    public void networkCacheSavesUnderTheTempNameAndFindsOnlyTheFinalOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileCache cache = new FileCache(new ClickListener(context), 0);
        String url = "https://a.b/c.json";

        File temp = cache.saveToCache(url,
                new ByteArrayInputStream("{}".getBytes(StandardCharsets.UTF_8)), CacheFileType.JSON);
        assertEquals("lottie_cache_httpsabcjson.temp.json", temp.getName());
        assertEquals(new File(context.getCacheDir(), "lottie_network_cache"), temp.getParentFile());
        // The temporary file is not found by lookup; only the name without ".temp" counts as
        // cached.
        assertNull(cache.findCachedFile(url));

        File done = new File(temp.getParentFile(), "lottie_cache_httpsabcjson.json");
        temp.renameTo(done);
        // Renaming to the final name is what makes findCachedFile return the file.
        assertEquals(done, cache.findCachedFile(url));
    }

    @Test
    public void dataUrlDecodesOnlyBase64ImagePayloads() throws Exception {
        InputStream in = FileCache.decodeBase64DataUrl("data:image/png;base64,AAAA");
        // The payload "AAAA" decodes to three zero bytes.
        assertArrayEquals(new byte[] {0, 0, 0}, in.readAllBytes());
        try {
            // A base64 payload with a non-image MIME type is refused with
            // IllegalArgumentException.
            FileCache.decodeBase64DataUrl("data:text/plain;base64,AAAA");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Not a valid image data URL.", e.getMessage());
        }
    }

    @Test
    public void loadersFetchersAndStreamsGoThroughTheHeldObject() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ByteArrayPool pool = new ByteArrayPool();
        FileCache encoder = new FileCache(pool, 0);
        File out = new File(context.getCacheDir(), "encoded");
        assertTrue(encoder.writeStreamToFile(new ByteArrayInputStream(new byte[] {1, 2, 3}), out, null));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(out.toPath()));
        // A directory cannot be opened for writing: the IOException becomes false.
        assertFalse(encoder.writeStreamToFile(new ByteArrayInputStream(new byte[1]), context.getCacheDir(), null));

        FileCache rewinder = new FileCache(new ByteArrayInputStream(new byte[] {7, 8, 9}), pool);
        InputStream stream = (InputStream) rewinder.rewindStream();
        assertEquals(7, stream.read());
        assertEquals(8, stream.read());
        // rewindStream returns the same stream moved back to its start, so the next read gives 7
        // again after 7 and 8 were consumed.
        assertSame(stream, rewinder.rewindStream());
        assertEquals(7, stream.read());

        AssetLoader assets = (AssetLoader) new FileCache(context.getAssets(), 20).createFetcher(null);
        AssetFetcher fetcher = (AssetFetcher) assets.buildFetcher(Uri.parse("file:///android_asset/a/b.json"));
        assertEquals("a/b.json", fetcher.path);
        // Code 21 with a ContentResolver yields a UriLoader instead.
        assertTrue(new FileCache(context.getContentResolver(), 21).createFetcher(null) instanceof UriLoader);
    }

    /** The toolbar's menu providers, held by its MultiTypeHolder, take the selection and the close. */
    @Test
    @SuppressWarnings("unchecked")
    public void toolbarMenuAsksItsProvidersAndTellsThemOfTheClose() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        toolbar.mMenuView.mOnMenuItemClickListener = new Scheduler(toolbar);
        FileCache menu = new FileCache(toolbar.mMenuView, 5);
        // With no menu providers registered, a selection is reported as not handled.
        assertFalse(menu.onMenuItemSelected(null, null));

        // The provider's host claims every selection and counts each close in closed[0].
        int[] closed = new int[1];
        ((List<FragmentMenuProvider>) toolbar.mMenuHostHelper.data2).add(new FragmentMenuProvider(new FragmentMenuProvider.Host() {
            @Override
            public boolean dispatchOptionsItemSelected() {
                return true;
            }

            @Override
            public void dispatchOptionsMenuClosed() {
                closed[0]++;
            }
        }));
        assertTrue(menu.onMenuItemSelected(null, null));
        // A FileCache wrapping the toolbar itself, with code 0, forwards the close to each
        // provider. That makes exactly one call here.
        new FileCache(toolbar, 0).notifyMenuClosed(null);
        assertEquals(1, closed[0]);
    }

    @Test
    public void hoverPostsOneDispatchWithTheNextSubmenu() {
        List<Message> posted = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        // The handler records a copy of each message and its due time before sending it on. A copy
        // is taken because Android recycles a Message once it is dispatched.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                posted.add(Message.obtain(msg));
                times.add(uptimeMillis);
                return super.sendMessageAtTime(msg, uptimeMillis);
            }
        };
        TaskAwaiter popup = new TaskAwaiter(handler);
        MenuBuilder first = new MenuBuilder(), second = new MenuBuilder();
        popup.entries.add(new CascadingMenuInfo(first));
        popup.entries.add(new CascadingMenuInfo(second));
        FileCache hover = new FileCache(popup, 0);
        MenuEntry item = new MenuEntry();

        // A menu that is not among the popup's entries posts nothing.
        hover.scheduleDelayed(new MenuBuilder(), item);
        assertTrue(posted.isEmpty());

        long now = SystemClock.uptimeMillis();
        hover.scheduleDelayed(first, item);
        DispatchRunnable dispatch = (DispatchRunnable) posted.get(0).getCallback();
        assertSame(popup.entries.get(1), dispatch.next);
        assertSame(item, dispatch.item);
        // Hovering the first entry posts a DispatchRunnable that points at the following entry and
        // at the hovered item, due 200 ms after the hover.
        assertEquals(now + 200, (long) times.get(0));

        hover.scheduleDelayed(second, item);
        // For the last entry there is no following entry, so next is null.
        assertNull(((DispatchRunnable) posted.get(1).getCallback()).next);
        // The new hover removed the message still pending for the first menu. Messages use what 0
        // with the menu as their token.
        assertFalse(handler.hasMessages(0, first));
        assertTrue(handler.hasMessages(0, second));
        // cancelPending removes the message pending for the given menu.
        hover.cancelPending(second, null);
        assertFalse(handler.hasMessages(0, second));
    }

    @Test
    public void consentSourceCodesAndContentInfoWrapper() {
        FileCache sources = new FileCache(28);
        // Code 28 builds the consent-source string, which starts as "1000".
        assertEquals("1000", sources.toString());
        sources.putFromCode(ConsentStorage.AD_STORAGE, -30);
        sources.putFromCode(ConsentStorage.ANALYTICS_STORAGE, -10);
        sources.putFromCode(ConsentStorage.AD_USER_DATA, 30);
        // The three codes land in order after the leading 1: -30 gives 7, -10 gives 3 and 30 gives
        // 4, so the string reads "1734".
        assertEquals("1734", sources.toString());
        sources.putFromCode(ConsentStorage.AD_STORAGE, -20);
        sources.putFromCode(ConsentStorage.ANALYTICS_STORAGE, 0);
        sources.putFromCode(ConsentStorage.AD_USER_DATA, 10);
        // Putting again overwrites each position: -20 gives 5, 0 gives 5 and 10 gives 0, so the
        // string reads "1550".
        assertEquals("1550", sources.toString());

        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        FileCache compat = new FileCache(info);
        assertSame(clip, compat.getClip2());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, compat.getSource2());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, compat.getFlags2());
        // Clip, source and flags come straight from the wrapped ContentInfo, and toString wraps
        // its text in "ContentInfoCompat{...}".
        assertEquals("ContentInfoCompat{" + info + "}", compat.toString());
    }
}
