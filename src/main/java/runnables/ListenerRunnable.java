/*
 * Runs the cancel callback of a dispatcher's delegate; run stores kind but never reads it.
 */
package runnables;

import task.OnCanceledListener;
import task.TaskDispatcher;

/**
 * Kind 28: tells a dispatcher's cancel listener that the task was canceled.
 */
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final TaskDispatcher dispatcher;

    public ListenerRunnable(int kind, TaskDispatcher dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    /**
     * The cast needs the delegate to be an OnCanceledListener; any other listener type throws
     * ClassCastException.
     */
    @Override
    public void run() {
        ((OnCanceledListener) dispatcher.delegate).onCanceled();
    }
}
