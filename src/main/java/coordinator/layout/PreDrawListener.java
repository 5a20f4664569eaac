package coordinator.layout;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
	public final CoordinatorLayout coordinatorLayout;

	public PreDrawListener(CoordinatorLayout coordinatorLayout)
	{
		this.coordinatorLayout = coordinatorLayout;
	}

	@Override
	public final boolean onPreDraw()
	{
		coordinatorLayout.p(0);
		// Returning true lets this frame draw; false would cancel it.
		return true;
	}
}
