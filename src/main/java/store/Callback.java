package store;

import download.DownloadTask;

/**
 * Hears each change of a download's progress or state.
 */
public interface Callback {
    void onChanged(DownloadTask task);
}
