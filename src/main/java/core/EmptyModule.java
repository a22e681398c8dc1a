/*
 * One shared binding with id 0 and no inputs, since the constructor is private; each get yields a
 * Value with an empty list.
 */
package core;

/** A binding with no inputs. */
public final class EmptyModule extends Module {
    public static final EmptyModule INSTANCE = new EmptyModule();

    private EmptyModule() {
        super(0);
    }
}
