/*
 * Rebuilds the state from a parcel by letting AbsSavedState read the super state with the given
 * class loader; no other field is read.
 */
package textfield;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * The saved state of a TextInputLayout that ParcelableCreator (type 7) reads back: only the
 * super state (material keeps TextInputLayout.SavedState package-private).
 */
public final class TextFieldSavedState extends AbsSavedState
{
	public TextFieldSavedState(final Parcel source, final ClassLoader loader)
	{
		super(source, loader);
	}
}
