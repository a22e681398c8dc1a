/*
 * Forwards every emitted value, null included, to the function and drops whatever the function
 * returns.
 */
package prirolor;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value that a LiveData emits to a function (type 1). */
public final class LiveDataObserver implements Observer<Object> {
    public final Function1<Object, ?> function;
    public final int type;

    public LiveDataObserver(Function1<Object, ?> function, int type) {
        this.function = function;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        // LiveData delivers on the main thread, so the function runs there.
        this.function.invoke(value);
    }
}
