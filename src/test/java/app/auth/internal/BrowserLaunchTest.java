/*
 * Tests BrowserLaunchListener and BrowserSessionStore. The listener takes a completed Task holding
 * a page URI and opens it in a custom tab or a plain browser. When nothing can view the page, it
 * only sends a broadcast carrying the app id. The first test registers a browser activity, then a
 * custom-tabs service, with the package manager, so each onComplete call sees one more capability
 * than the one before. BrowserSessionStore keeps one SharedPreferences file per app name.
 */
package app.auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.RecaptchaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The reCAPTCHA page opened in a browser, and the browser session store. */
@RunWith(RobolectricTestRunner.class)
public class BrowserLaunchTest {
    @Test
    public void recaptchaPageOpensInACustomTabOrTheBrowserOrReportsNoBrowser() throws Exception {
        RecaptchaActivity activity = Robolectric.buildActivity(RecaptchaActivity.class).get();
        Uri page = Uri.parse("https://example.com/recaptcha");
        BrowserLaunchListener listener = new BrowserLaunchListener(activity, "app-id", 1);

        // At this point nothing resolves a view intent, so no activity is started. The last
        // broadcast sent carries "app-id" under "appId".
        listener.onComplete(new Task<>(page, null));
        assertNull(shadowOf(activity).getNextStartedActivity());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("app-id", broadcasts.get(broadcasts.size() - 1).getStringExtra("appId"));

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Main";
        // The browser is registered for a bare ACTION_VIEW intent, which is enough for the
        // listener to find it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW), browser);
        listener.onComplete(new Task<>(page, null));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(page, view.getData());
        assertEquals("app-id", view.getStringExtra("com.android.browser.application_id"));
        // Masking with 0x50000000 checks that both of its bits are set while ignoring any other
        // flags on the intent.
        assertEquals(0x50000000, view.getFlags() & 0x50000000);

        ComponentName tabs = new ComponentName("com.example.browser", "com.example.browser.Tabs");
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(tabs);
        // A service in the same browser package that answers the custom-tabs action makes the next
        // launch a custom tab. That launch is recognised by its session extra.
        shadowOf(activity.getPackageManager()).addIntentFilterForService(tabs,
                new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        listener.onComplete(new Task<>(page, null));
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(page, tab.getData());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(0x50000000, tab.getFlags() & 0x50000000);
    }

    @Test
    public void sessionStoreIsOneFilePerAppAndClearsAll() {
        android.content.SharedPreferences prefs = BrowserSessionStore.getSessionPrefs(RuntimeEnvironment.getApplication(), "[DEFAULT]");
        prefs.edit().putString("a", "1").putString("b", "2").commit();
        // The store's file name is the fixed prefix followed by the app name, here "[DEFAULT]".
        assertEquals("1", RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore.[DEFAULT]", 0).getString("a", null));
        // clearAll removes every key in the file, both "a" and "b".
        BrowserSessionStore.clearAll(prefs);
        assertTrue(prefs.getAll().isEmpty());
    }
}
