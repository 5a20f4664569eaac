/*
 * Producer side of a TaskImpl: callers complete the task it owns through setResult, setException
 * or trySetException. trySetException marks the task complete and stores the exception under the
 * task's lock. It returns false without changing anything if the task was already complete. It
 * then flushes the listener queue outside the lock. The second constructor registers a chain of
 * relays on another holder's task through the background executor.
 */
package task;

import callbacks.ExceptionRelay;

import checks.Checks;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();
    public TaskCompletionSource(){}

    public TaskCompletionSource(tokens.TaskHolder TaskNewInitializer){
        ExceptionRelay handler = new ExceptionRelay(9,this);
        // getClass throws NullPointerException for a null holder before any listener is
        // registered.
        TaskNewInitializer.getClass();
        ExceptionRelay forwardHandler = new ExceptionRelay(8,handler);
        ((TaskImpl) TaskNewInitializer.task).addOnSuccessListener(Tasks.BACKGROUND_EXECUTOR, forwardHandler);
    }


    public void setResult(Object result){
        task.setResult(result);
    }
    public boolean trySetException(Exception exception){
        TaskImpl task = this.task;
        // A null exception throws here, before the lock is taken.
        Checks.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listenerQueue.flush(task);
        return true;
    }
    public void setException(Exception exception){
        task.setException(exception);
    }
}
