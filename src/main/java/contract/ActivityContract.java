package contract;

/**
 * A registered conversion from resources of hostClass to resources of targetClass.
 */
public final class ActivityContract {
    public final Class hostClass;
    public final Class targetClass;

    public ActivityContract(Class hostClass, Class targetClass) {
        this.hostClass = hostClass;
        this.targetClass = targetClass;
    }
}
