package common;

/**
 * A job whose children fail on their own, without failing it or each other.
 */
public final class SupervisorJobElement implements JobElement {
    public final JobElement parent;

    public SupervisorJobElement(JobElement parent) {
        this.parent = parent;
    }
}
