/*
 * Immutable result holding a success flag, an optional message and an optional exception; EMPTY is
 * one shared success that has neither.
 */
package result;

public class Outcome {
    public static final Outcome EMPTY = new Outcome(true,null,null);
    public final boolean success;
    public final String message;
    public final Throwable exception;
    public Outcome(boolean success, String message,Exception exception) {
        this.success = success;
        this.message = message;
        this.exception = exception;
    }
    public String getMessage(){
        return message;
    }
}
