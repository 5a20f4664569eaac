/*
 * An immutable wrapper for one request object, set once in the constructor.
 */
package loaders;

/**
 * Holds the ad request that a loader works on.
 */
public final class RequestHolder {
    public final Object request;

    public RequestHolder(Object request) {
        this.request = request;
    }
}
