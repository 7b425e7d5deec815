package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import holder.ClickListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        assertNull(cache.findCachedFile(url));

        File done = new File(temp.getParentFile(), "lottie_cache_httpsabcjson.json");
        temp.renameTo(done);
        assertEquals(done, cache.findCachedFile(url));
    }
}
