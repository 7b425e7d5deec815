package screen;

import java.util.List;

/**
 * Animates a point along the paths between the keyframes.
 */
public final class IndexedCertData extends AdScreenView {
    public IndexedCertData(List keyframes) {
        super(keyframes);
    }
}
