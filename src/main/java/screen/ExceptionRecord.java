package screen;

import java.util.List;

/**
 * Animates a point between the keyframes' values.
 */
public final class ExceptionRecord extends AdScreenView {
    public final int kind;

    public ExceptionRecord(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
