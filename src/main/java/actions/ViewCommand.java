/*
 * A single-method callback that runs a command against the given view.
 */
package actions;

import android.view.View;

/**
 * An action run on a view, such as an accessibility action; returns whether it was handled.
 */
public interface ViewCommand {
    boolean onViewClick(View v);
}
