/*
 * A lock-guarded FIFO of dispatchers that flush drains. The flushing flag lets only one thread
 * drain at a time; a flush that arrives meanwhile returns at once and leaves its entries to the
 * drain already running.
 */
package task;

import java.util.ArrayDeque;

/**
 * The listeners of one task, each handed the finished task once. A listener added while the queue
 * is being flushed is picked up by that same flush, so listeners keep the order they were added in.
 */
public final class ListenerQueue {
    private final Object lock = new Object();
    private final ArrayDeque<TaskDispatcher> queue = new ArrayDeque<>();
    private boolean flushing;

    public void add(TaskDispatcher dispatcher) {
        synchronized (lock) {
            queue.add(dispatcher);
        }
    }

    public void flush(TaskImpl task) {
        synchronized (lock) {
            if (flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            TaskDispatcher next;
            synchronized (lock) {
                // Each dispatcher is removed as it is taken, so it runs at most once.
                next = queue.poll();
                if (next == null) {
                    // Cleared under the same lock as the empty check, so an entry added after this
                    // point waits for a later flush.
                    flushing = false;
                    return;
                }
            }
            // Dispatched outside the lock; the dispatcher posts to its listener's executor.
            next.dispatch(task);
        }
    }
}
