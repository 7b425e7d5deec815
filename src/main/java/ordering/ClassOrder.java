package ordering;

/**
 * Ranks objects by their class: the index of the first listed class the object is an instance of,
 * or the number of classes when none is.
 */
public class ClassOrder {

    private final Class<?>[] classes;

    public ClassOrder(Class<?>... classes) {
        this.classes = classes;
    }

    public int rankOf(Object object) {
        for (int i = 0; i < classes.length; i++) {
            if (classes[i].isInstance(object)) {
                return i;
            }
        }
        return classes.length;
    }
}
