package holder;

/**
 * Holds the context a cache works in.
 */
public class ClickListener {
    public final Object context;

    public ClickListener(Object context) {
        this.context = context;
    }
}
