package androidx.emoji2.text;

import metadata.MetadataTable;

/**
 * Stand-in for AndroidX Emoji2's TypefaceEmojiRasterizer (an AAR): an emoji's metadata item
 * (OooO0OO) and its codepoints (OooO00o).
 */
public class TypefaceEmojiRasterizer {
    private final MetadataTable item;
    private final int[] codepoints;

    public TypefaceEmojiRasterizer(MetadataTable item, int[] codepoints) {
        this.item = item;
        this.codepoints = codepoints;
    }

    public MetadataTable OooO0OO() {
        return item;
    }

    public int OooO00o(int index) {
        return codepoints[index];
    }
}
