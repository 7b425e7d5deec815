package listener;

/**
 * Listener of a download.
 */
public interface DownloadListener {
}
