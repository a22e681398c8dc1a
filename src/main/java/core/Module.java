/*
 * Module objects act both as bindings and as providers. get takes a snapshot of each input in
 * constructor order and puts it in a Value, so the Value's input list lines up with each
 * subclass's parameter order.
 */
package core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A graph binding: each get builds a new value from the current values of its inputs (providers
 * are asked, other inputs are taken as they are). The id tells the bindings of one graph apart.
 */
public class Module implements ValueProvider {
    public final int id;
    private final Object[] inputs;

    public Module(int id, Object... inputs) {
        this.id = id;
        // The varargs array is stored as is; an array passed in directly stays shared with the
        // caller.
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        List<Object> values = new ArrayList<>(this.inputs.length);
        for (Object input : this.inputs) {
            // Providers are asked again on every get, so two gets can see different values unless
            // a provider is cached; other inputs, including null, go in unchanged.
            values.add(input instanceof ValueProvider ? ((ValueProvider) input).get() : input);
        }
        // Wrapped read-only, so whoever holds the Value cannot change its input list.
        return new Value(this, Collections.unmodifiableList(values));
    }

    /** A value built by a module, with the input values it was built from. */
    public static final class Value {
        public final Module module;
        public final List<Object> inputs;

        public Value(Module module, List<Object> inputs) {
            this.module = module;
            this.inputs = inputs;
        }
    }
}
