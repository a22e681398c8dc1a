/*
 * Single-method supplier; each implementation decides whether get returns a new object or a shared
 * one.
 */
package inject;

/** Supplies an instance each time get is called. */
public interface InstanceSource {
    Object get();
}
