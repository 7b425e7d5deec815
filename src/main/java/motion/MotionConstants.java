/*
 * Holds the four easing names as a shared public string array.
 */
package motion;

public abstract class MotionConstants {
  public static final String[] easingNames = {"standard", "accelerate", "decelerate", "linear"};
}
