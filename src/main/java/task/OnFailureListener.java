/*
 * A single callback that takes the failing task's exception.
 */
package task;

public interface OnFailureListener {
    /**
     * Receives the exception only from tasks that failed; canceled tasks don't reach it.
     */
    void onFailure(Exception e);
}
