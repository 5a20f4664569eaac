/*
 * Restores a drawer's state from a parcel; AbsSavedState reads only the superclass part with the
 * given loader.
 */
package drawer;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * The saved state of a DrawerLayout that ParcelableCreator (type 1) reads back: only the super
 * state (DrawerLayout.SavedState is protected).
 */
public final class DrawerSavedState extends AbsSavedState
{
	public DrawerSavedState(final Parcel source, final ClassLoader loader)
	{
		super(source, loader);
	}
}
