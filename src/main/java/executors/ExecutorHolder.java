/*
 * Runs every runnable synchronously inside execute, so a task's listeners finish before the
 * completing call returns, and an exception thrown by one reaches that caller.
 */
package executors;

import java.util.concurrent.Executor;

/**
 * The executor of Tasks.BACKGROUND_EXECUTOR: it runs each runnable at once on the thread that hands
 * it over (the one completing the task, or adding a listener to a finished one), without posting
 * to the main Looper.
 */
public final class ExecutorHolder implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
