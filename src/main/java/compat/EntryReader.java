package compat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Reads the parts of a received content.
 */
public interface EntryReader {
    ContentInfo getInfo();

    int getSource2();

    ClipData getClip2();

    int getFlags2();
}
