package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * The content a keyboard commits: its uri, description and optional link, and the platform object
 * behind it (null when there is none).
 */
public interface ContentInfoImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
