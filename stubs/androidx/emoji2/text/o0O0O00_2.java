package androidx.emoji2.text;

/**
 * Stand-in for a node of AndroidX Emoji2's metadata tree (obfuscated name; emoji2 is an AAR): the
 * emoji that the path to this node spells (OooO0O0).
 */
public class o0O0O00_2 {
    public TypefaceEmojiRasterizer OooO0O0;
}
