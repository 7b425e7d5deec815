package target;

/**
 * A callback's key: its target type and attachment.
 */
public final class TargetKey {

    public static final TargetKey DEFAULT = new TargetKey(null, null);

    public final TargetType type;
    public final Object attachment;

    public TargetKey(TargetType type, Object attachment) {
        this.type = type;
        this.attachment = attachment;
    }
}
