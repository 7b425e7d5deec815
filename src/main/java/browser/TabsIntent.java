package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * An intent that opens a page in a Custom Tab.
 */
public final class TabsIntent {
    public final Intent intent;

    public TabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }
}
