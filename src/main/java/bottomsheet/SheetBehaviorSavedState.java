/*
 * Rebuilds a sheet behavior's state from a parcel, with AbsSavedState reading the superclass part
 * using the given loader.
 */
package bottomsheet;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * The saved state of a sheet behavior that ParcelableCreator (type 3) reads back: only the
 * super state.
 */
public final class SheetBehaviorSavedState extends AbsSavedState
{
	public SheetBehaviorSavedState(final Parcel source, final ClassLoader loader)
	{
		super(source, loader);
	}
}
