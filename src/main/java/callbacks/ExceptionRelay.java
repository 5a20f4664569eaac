/*
 * One class serving two listener roles chosen by kind. As an OnSuccessListener, success of the
 * task it listens to calls onCanceled on its target. As an OnCanceledListener, it cancels the
 * target TaskCompletionSource's task.
 */
package callbacks;

import task.OnCanceledListener;
import task.OnSuccessListener;
import task.TaskCompletionSource;

/**
 * Kind 9 cancels its TaskCompletionSource's task (nothing changes when that task has already
 * completed); kind 8 is the success listener on a token's task that calls its kind 9 relay.
 */
public final class ExceptionRelay implements OnSuccessListener, OnCanceledListener {
    public final int kind;
    /**
     * Cast to OnCanceledListener in onSuccess and to TaskCompletionSource in onCanceled, so it has
     * to match the role the relay plays.
     */
    public final Object target;

    public ExceptionRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((OnCanceledListener) target).onCanceled();
    }

    @Override
    public void onCanceled() {
        ((TaskCompletionSource) target).task.cancel();
    }
}
