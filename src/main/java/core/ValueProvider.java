/*
 * Single get method; each implementation decides whether it returns the same value or builds a new
 * one.
 */
package core;

/** Provides a value of a dependency graph. */
public interface ValueProvider {
    Object get();
}
