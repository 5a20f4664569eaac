/*
 * Rebuilds a bottom sheet's state from a parcel; AbsSavedState reads only the superclass part,
 * using the supplied class loader.
 */
package bottomsheet;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * The saved state of a BottomSheetBehavior that ParcelableCreator (type 2) reads back: only the
 * super state (BottomSheetBehavior.SavedState is protected).
 */
public final class BottomSheetSavedState extends AbsSavedState
{
	public BottomSheetSavedState(final Parcel source, final ClassLoader loader)
	{
		super(source, loader);
	}
}
