package app.animation;

/**
 * Where an animation stands when a value callback is asked for its value: the keyframe's frames
 * and values and the progress through it and through the whole animation.
 */
public final class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearKeyframeProgress;
    public float interpolatedKeyframeProgress;
    public float overallProgress;
}
