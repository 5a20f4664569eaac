package task;

public final class TaskState {
    /**
     * Final field, so each TaskState keeps the same holder for its lifetime.
     */
    public final tokens.TaskHolder state = new tokens.TaskHolder(5);
}
