package callbacks;

/**
 * The options a callback was registered with: what it is attached to.
 */
public class CallbackOptions {

    public final Object attachment;

    public CallbackOptions(Object attachment) {
        this.attachment = attachment;
    }
}
