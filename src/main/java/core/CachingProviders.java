/*
 * cached returns a provider that calls its delegate only once and afterwards returns that same
 * value. A provider that is already cached comes back as is, so wrapping twice never adds a layer.
 */
package core;

/** Wraps a provider so that it is asked once and its value kept. */
public final class CachingProviders {
    private CachingProviders() {
    }

    public static ValueProvider cached(ValueProvider delegate) {
        if (delegate instanceof Cached) {
            return delegate;
        }
        return new Cached(delegate);
    }

    private static final class Cached implements ValueProvider {
        /**
         * A private sentinel rather than null marks the unset state, so a delegate that returns
         * null is cached as well.
         */
        private static final Object UNSET = new Object();
        private volatile ValueProvider delegate;
        private volatile Object value = UNSET;

        Cached(ValueProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            Object result = this.value;
            // Double-checked locking: the volatile read skips the lock once a value is set, and
            // the second read inside the lock stops two threads from both calling the delegate.
            if (result == UNSET) {
                synchronized (this) {
                    result = this.value;
                    if (result == UNSET) {
                        result = this.delegate.get();
                        this.value = result;
                        // Dropping the delegate after its single call lets it be
                        // garbage-collected.
                        this.delegate = null;
                    }
                }
            }
            return result;
        }
    }
}
