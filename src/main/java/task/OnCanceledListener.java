/*
 * A single no-argument callback, used for tasks that end by cancel.
 */
package task;

public interface OnCanceledListener {
    /**
     * Called only when the task was canceled.
     */
    void onCanceled();
}
