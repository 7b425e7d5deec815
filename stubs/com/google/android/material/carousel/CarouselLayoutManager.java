// Stand-in for Material's CarouselLayoutManager: o00Oo0() marks its keylines for recomputing on
// the next layout.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public boolean keylinesDirty;

    public void o00Oo0() {
        keylinesDirty = true;
    }
}
