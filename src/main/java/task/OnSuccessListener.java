/*
 * Callback that receives a task's result object when it is notified of success.
 */
package task;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
