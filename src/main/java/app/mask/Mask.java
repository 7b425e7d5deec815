package app.mask;

import source.ItemSource;

/**
 * A layer mask: the animated path it cuts with and its animated opacity.
 */
public final class Mask {
    public final ItemSource maskPath;
    public final ItemSource opacity;

    public Mask(ItemSource maskPath, ItemSource opacity) {
        this.maskPath = maskPath;
        this.opacity = opacity;
    }
}
