package task;

import compat.MainExecutor;

import executors.ExecutorHolder;

public abstract class Tasks {

    /**
     * Executors shared by every task rather than created per call.
     */
    public static final ExecutorHolder BACKGROUND_EXECUTOR = new ExecutorHolder();
    public static final MainExecutor MAIN_EXECUTOR = new MainExecutor(1);
}
