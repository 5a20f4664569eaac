/*
 * Restores an app bar behavior's state from a parcel; AbsSavedState reads the superclass part with
 * the given loader and nothing more.
 */
package appbar;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * The saved state of an AppBarLayout behavior that ParcelableCreator (type 9) reads back: only the
 * super state (AppBarLayout.BaseBehavior is protected).
 */
public final class AppBarSavedState extends AbsSavedState
{
	public AppBarSavedState(final Parcel source, final ClassLoader loader)
	{
		super(source, loader);
	}
}
