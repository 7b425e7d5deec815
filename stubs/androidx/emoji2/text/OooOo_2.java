package androidx.emoji2.text;

/**
 * Stand-in for AndroidX Emoji2's EmojiCompat (obfuscated name): OooOO0 is its shared lock.
 */
public class OooOo_2 {
    public static final Object OooOO0 = new Object();
}
