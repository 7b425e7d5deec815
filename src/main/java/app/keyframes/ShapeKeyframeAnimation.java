package app.keyframes;

import java.util.List;

import screen.AdScreenView;

/**
 * Animates a shape's path between the keyframes' values.
 */
public final class ShapeKeyframeAnimation extends AdScreenView {
    public ShapeKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
