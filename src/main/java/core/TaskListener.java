package core;

/** A value a deferred task hands to its owner's handler. */
public interface TaskListener {
}
