/*
 * Adapts listeners and tasks to executors, and kind selects the behaviour. The constructors that
 * take a listener set kind 2 to 5 and give each dispatcher a private lock. The constructor that
 * takes a TaskImpl gets its kind and lock from the caller. dispatch filters on task state for
 * kinds 2, 4 and 5 and then posts a runnable to the executor. onSuccess, onFailure and onCanceled
 * pass the outcome to the delegate whatever the kind, so they need the delegate to be a TaskImpl.
 */
package task;

import java.util.concurrent.Executor;

import callbacks.TaskRunnable;

import runnables.ListenerRunnable;

public final class TaskDispatcher implements OnSuccessListener, OnFailureListener,
        OnCanceledListener{

    public final Executor executor;
    public final Object lock;
    /**
     * Either the TaskImpl to complete or the wrapped user listener, depending on which constructor
     * built this dispatcher.
     */
    public final Object delegate;

    // selects which listener behaviour this dispatcher carries out
    public final int kind;
    public TaskDispatcher(Executor executor,Object lock,TaskImpl task,int kind){
        this.kind = kind;
        this.executor = executor;
        this.lock = lock;
        delegate = task;
    }
    public TaskDispatcher(Executor executor,OnSuccessListener listener){
        kind = 5;
        lock = new Object();
        this.executor = executor;
        delegate = listener;
    }
    public TaskDispatcher(Executor executor,OnFailureListener listener){
        kind = 4;
        lock = new Object();
        this.executor = executor;
        delegate = listener;
    }
    public TaskDispatcher(Executor executor,OnCompleteListener listener){
        kind = 3;
        lock = new Object();
        this.executor = executor;
        delegate = listener;
    }
    public TaskDispatcher(Executor executor,OnCanceledListener listener){
        kind = 2;
        lock = new Object();
        this.executor = executor;
        delegate = listener;
    }

    /**
     * Example: a success dispatcher (kind 5) posts nothing for a failed task and posts a
     * TaskRunnable for a successful one; kinds 0, 1 and any unlisted kind post without checking
     * state.
     */
    public void dispatch(TaskImpl task) {
        switch (kind){
            case 3:
                dispatchResult(task);
                break;
            case 5:
                dispatchIfSuccessful(task);
                break;
            case 1:
                executor.execute(new TaskRunnable(this,task,5,false));
                break;
            case 2:
                // Cancel listeners are posted only for canceled tasks.
                if (task.canceled){
                    // The empty synchronized block waits until no other thread holds the lock
                    // before the runnable is posted.
                    synchronized (lock){}
                    executor.execute(new ListenerRunnable(28,this));
                }
                break;
            case 0:
                executor.execute(new TaskRunnable(this,task,4,false));
                break;
            case 4:
                dispatchIfFailed(task);
                break;
            default:
                executor.execute(new TaskRunnable(this,task,9,false));
                break;

        }

    }
    private void dispatchIfFailed(TaskImpl task){
        // Skipping canceled and successful tasks leaves only tasks that ended with an exception.
        if (task.canceled || task.isSuccessful()){
            return;
        }
        synchronized (lock){}
        executor.execute(new TaskRunnable(this,task,7,false));
    }
    private void dispatchIfSuccessful(TaskImpl task){
        if (task.isSuccessful()){
            synchronized (lock){}
            executor.execute(new TaskRunnable(this,task,8,false));
        }
    }
    /**
     * Complete listeners are posted for every outcome, including success, failure and
     * cancellation.
     */
    private void dispatchResult(TaskImpl task){
        synchronized (lock){}
        executor.execute(new TaskRunnable(this,task,6,false));
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind){
            case 1:
                ((TaskImpl) delegate).setException(e);
                break;
            default:
                ((TaskImpl) delegate).setException(e);
        }

    }

    @Override
    public void onCanceled() {
        switch (kind){
            case 1:
                ((TaskImpl)delegate).cancel();
                break;
            default:
                ((TaskImpl)delegate).cancel();
        }

    }

    @Override
    public void onSuccess(Object result) {
        switch (kind){
            case 1:
                ((TaskImpl)delegate).setResult(result);
                break;
            default:
                ((TaskImpl)delegate).setResult(result);
        }

    }
}
