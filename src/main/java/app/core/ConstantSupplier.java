/*
 * A Producer whose get() always returns the value fixed at construction, null included.
 */
package app.core;

public final class ConstantSupplier implements Producer {
    private final Object value;

    static {
        new ConstantSupplier(null);
    }

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
