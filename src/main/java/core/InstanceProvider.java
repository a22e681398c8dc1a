/*
 * Returns the same stored object on every get. of rejects null with a NullPointerException, while
 * ofNullable accepts it, so get can return null only for providers made by ofNullable.
 */
package core;

import java.util.Objects;

/** A provider of one given instance. */
public final class InstanceProvider implements ValueProvider {
    private final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    public static InstanceProvider ofNullable(Object instance) {
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
