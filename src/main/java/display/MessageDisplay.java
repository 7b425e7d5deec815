package display;

/**
 * Short descriptions of objects for toString.
 */
public final class MessageDisplay {

    private MessageDisplay() {
    }

    /**
     * Appends the object's simple class name, '{' and its identity hash in hex ("null" for null);
     * the caller closes the brace.
     */
    public static void appendClassName(Object object, StringBuilder sb) {
        if (object == null) {
            sb.append("null");
            return;
        }
        String name = object.getClass().getSimpleName();
        if (name.isEmpty()) {
            name = object.getClass().getName();
            name = name.substring(name.lastIndexOf('.') + 1);
        }
        sb.append(name).append('{').append(Integer.toHexString(System.identityHashCode(object)));
    }
}
