/*
 * Restores a button's state from a parcel; AbsSavedState reads only the superclass part with the
 * supplied class loader.
 */
package button;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * The saved state of a MaterialButton that ParcelableCreator (type 4) reads back: only the super
 * state (material keeps MaterialButton.SavedState package-private).
 */
public final class ButtonSavedState extends AbsSavedState
{
	public ButtonSavedState(final Parcel source, final ClassLoader loader)
	{
		super(source, loader);
	}
}
