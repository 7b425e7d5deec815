package download;

/**
 * One part of a download, with the bytes received for it so far.
 */
public final class Segment {
    public long size;
}
