/*
 * Wraps one object fixed at construction and returns that same reference from every get call.
 */
package app.supplier;

public final class ConstantSupplier implements ValueSupplier, app.module.InstanceProvider {

    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
