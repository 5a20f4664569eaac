/*
 * Pairs a kind number with a new TaskImpl created for each holder. The task reference is final,
 * and its completion happens elsewhere.
 */
package tokens;

import task.TaskImpl;

/**
 * Kind 5 (TaskState's token): holds a task whose success asks every TaskCompletionSource built on
 * this holder to cancel its own task.
 */
public final class TaskHolder {
    public final int kind;
    public final TaskImpl task = new TaskImpl();

    public TaskHolder(int kind) {
        this.kind = kind;
    }
}
