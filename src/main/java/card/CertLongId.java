package card;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What a card view hands its implementation: its background, the view itself, and where to set
 * the padding that leaves room for the shadow.
 */
public interface CertLongId {
    Drawable getCardBackground();

    View getCardView();

    void setShadowPadding(int left, int top, int right, int bottom);
}
