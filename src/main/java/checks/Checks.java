/*
 * Null checks that return their argument, so a call can sit inside an expression or an assignment;
 * the second form puts the caller's message in the NullPointerException.
 */
package checks;

public final class Checks {
    private Checks() {}

    /**
     * Throws NullPointerException when the reference is null; returns it otherwise.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
