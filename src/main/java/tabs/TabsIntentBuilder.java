package tabs;

import android.content.Intent;
import android.os.Bundle;

import browser.TabsIntent;

/**
 * Builds the intent that opens a page in a Custom Tab.
 */
public final class TabsIntentBuilder {
    public TabsIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // A Custom Tab is asked for by the session extra, here with no session.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        return new TabsIntent(intent);
    }
}
