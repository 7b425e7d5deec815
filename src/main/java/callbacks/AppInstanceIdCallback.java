package callbacks;

import target.TargetType;

/**
 * A registered callback: the target type it is for and its options.
 */
public class AppInstanceIdCallback {

    public final TargetType targetType;
    public final CallbackOptions options;

    public AppInstanceIdCallback(TargetType targetType, CallbackOptions options) {
        this.targetType = targetType;
        this.options = options;
    }
}
