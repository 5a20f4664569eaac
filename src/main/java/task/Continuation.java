/*
 * Callback that takes a TaskImpl and returns a value computed from it.
 */
package task;

public interface Continuation {
    Object apply(TaskImpl task);
}
