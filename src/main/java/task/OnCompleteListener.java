/*
 * Callback that is handed a TaskImpl when it is notified of completion.
 */
package task;

public interface OnCompleteListener {
    void onComplete(TaskImpl task);
}
