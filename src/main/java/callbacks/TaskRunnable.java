/*
 * Carries one finished task to a dispatcher on the dispatcher's executor. Modes 6 to 8 treat
 * delegate as that mode's listener type and pass it the task, its exception or its result. Any
 * other mode tests cancellation first, then success, and failure last, so a canceled task never
 * reaches onSuccess or onFailure.
 */
package callbacks;

import task.OnCompleteListener;
import task.OnFailureListener;
import task.OnSuccessListener;
import task.TaskDispatcher;
import task.TaskImpl;

/**
 * What a TaskDispatcher posts to its executor for a finished task. Modes 6 complete, 7 failure and
 * 8 success call the dispatcher's listener; modes 4, 5 and 9 (dispatchers built around a task)
 * pass the finished task's outcome on to the dispatcher, which forwards it to its task.
 */
public final class TaskRunnable implements Runnable {
    public final TaskDispatcher dispatcher;
    public final TaskImpl task;
    public final int mode;

    /**
     * The flag is false at every caller and changes nothing.
     */
    public TaskRunnable(TaskDispatcher dispatcher, TaskImpl task, int mode, boolean flag) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void run() {
        // delegate must be the listener type of the mode, or the cast throws ClassCastException.
        switch (mode) {
            case 6:
                ((OnCompleteListener) dispatcher.delegate).onComplete(task);
                break;
            case 7:
                ((OnFailureListener) dispatcher.delegate).onFailure(task.exception);
                break;
            case 8:
                ((OnSuccessListener) dispatcher.delegate).onSuccess(task.result);
                break;
            default:
                if (task.canceled) {
                    dispatcher.onCanceled();
                } else if (task.isSuccessful()) {
                    dispatcher.onSuccess(task.result);
                } else {
                    dispatcher.onFailure(task.exception);
                }
        }
    }
}
