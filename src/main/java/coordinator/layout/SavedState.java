/*
 * Saved state that carries, besides its parent state, a SparseArray of child states keyed by int
 * id. Writing stores a count, an id array and a matching Parcelable array, and reading consumes
 * them in that same order to rebuild the map.
 */
package coordinator.layout;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState
{
	public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(0);
	public SparseArray sparseStates;

	public SavedState(final Parcel source, final ClassLoader loader)
	{
		super(source, loader);
		// readIntArray needs an array of the exact written length, so the count is read first.
		final int size = source.readInt();
		final int[] ids = new int[size];
		source.readIntArray(ids);
		final Parcelable[] savedStates = source.readParcelableArray(loader);
		sparseStates = new SparseArray(size);
		for(int i = 0; i < size; ++i)
		{
			sparseStates.append(ids[i], savedStates[i]);
		}
	}

	public SavedState(final Parcelable source)
	{
		super(source);
	}

	@Override
	public final void writeToParcel(final Parcel dest, final int flags)
	{
		super.writeToParcel(dest, flags);
		// A null map, as left by the Parcelable constructor, is written as size 0 with empty
		// arrays.
		final int size = sparseStates != null ? sparseStates.size() : 0;
		dest.writeInt(size);
		final int[] ids = new int[size];
		final Parcelable[] savedStates = new Parcelable[size];
		for(int i = 0; i < size; ++i)
		{
			ids[i] = sparseStates.keyAt(i);
			savedStates[i] = (Parcelable) sparseStates.valueAt(i);
		}
		dest.writeIntArray(ids);
		dest.writeParcelableArray(savedStates, flags);
	}
}
