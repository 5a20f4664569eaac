/*
 * Keeps the outcome fields under lock and leaves delivery to ListenerQueue. Each completion path
 * sets complete once and then flushes the queue outside the lock. Each add queues a TaskDispatcher
 * and flushes again if the task is already done. Only the first of setResult, setException or
 * cancel takes effect.
 */
package task;

import java.util.concurrent.Executor;

import checks.Checks;

/**
 * The app's task: it completes once, with a result, an exception or a cancel, and hands the
 * outcome to its listeners, whether they were added before or after it completed. Listeners added
 * without an executor run through Tasks.MAIN_EXECUTOR.
 */
public final class TaskImpl {
    /**
     * Guards the state fields below; the queue is flushed only after this lock is released.
     */
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    /**
     * Set by whichever completion runs first; canceled, result and exception record which one it
     * was.
     */
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    /**
     * A canceled task counts as complete but not as successful.
     */
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /**
     * Does not wait: it returns null before completion and after a failure or cancel.
     */
    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    /**
     * Throws IllegalStateException when the task has already completed.
     */
    public void setResult(Object result) {
        synchronized (lock) {
            refuseSecondCompletion();
            complete = true;
            this.result = result;
        }
        // Flushed after the lock is released, so no listener dispatch runs while lock is held.
        listenerQueue.flush(this);
    }

    /**
     * Throws IllegalStateException when the task has already completed.
     */
    public void setException(Exception exception) {
        Checks.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            refuseSecondCompletion();
            complete = true;
            this.exception = exception;
        }
        listenerQueue.flush(this);
    }

    /**
     * Returns false, changing nothing, when the task has already completed.
     */
    public boolean cancel() {
        synchronized (lock) {
            // A cancel after a success or failure returns false, and so does a second cancel.
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
        return true;
    }

    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return enqueue(new TaskDispatcher(executor, listener));
    }

    public TaskImpl addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(Tasks.MAIN_EXECUTOR, listener);
    }

    public TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        return enqueue(new TaskDispatcher(executor, listener));
    }

    public TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return enqueue(new TaskDispatcher(executor, listener));
    }

    public TaskImpl addOnCompleteListener(OnCompleteListener listener) {
        return enqueue(new TaskDispatcher(Tasks.MAIN_EXECUTOR, listener));
    }

    private TaskImpl enqueue(TaskDispatcher dispatcher) {
        // Queued before complete is checked, so a completion that races with this add still
        // delivers to it, either through that completion's flush or through the one below.
        listenerQueue.add(dispatcher);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        // Already finished: the new listener is handed the task now.
        listenerQueue.flush(this);
        return this;
    }

    /**
     * Called only while lock is held, so the check and the setting of complete that follows happen
     * as one step.
     */
    private void refuseSecondCompletion() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
