package androidx.emoji2.text;

/**
 * Stand-in for AndroidX Emoji2's EmojiCompat: INSTANCE_LOCK is its shared lock.
 */
public class EmojiCompat {
    public static final Object INSTANCE_LOCK = new Object();
}
