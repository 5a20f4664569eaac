package coordinator.layout;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Method;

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
		onChildViewsChanged(coordinatorLayout, 0);
		// Returning true lets this frame draw; false would cancel it.
		return true;
	}

	/**
	 * Runs CoordinatorLayout's onChildViewsChanged(EVENT_PRE_DRAW), the pass its own pre-draw
	 * listener runs (type 0). CoordinatorLayout keeps the method package-private, so it
	 * is reached by name.
	 */
	private static void onChildViewsChanged(final CoordinatorLayout coordinatorLayout, final int type)
	{
		try
		{
			final Method method = CoordinatorLayout.class.getDeclaredMethod("onChildViewsChanged", int.class);
			method.setAccessible(true);
			method.invoke(coordinatorLayout, type);
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
