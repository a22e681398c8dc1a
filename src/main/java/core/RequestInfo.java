/*
 * EMPTY is one shared instance of this class, which has no fields.
 */
package core;

/** Request metadata of a media entry. */
public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}
