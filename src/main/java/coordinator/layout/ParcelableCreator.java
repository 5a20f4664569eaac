package coordinator.layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.customview.view.AbsSavedState;

import bottomsheet.SheetBehaviorSavedState;

import toolbar.ToolbarSavedState;

import textfield.TextFieldSavedState;

import recycler.RecyclerViewSavedState;

/**
 * One class serves several saved-state types. createFromParcel and newArray must map each
 * creatorType to the same class.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator
{

	public final int creatorType;

	public ParcelableCreator(final int creatorType)
	{
		this.creatorType = creatorType;
	}

	@NonNull
	@Override
	public final Object createFromParcel(final Parcel source, final ClassLoader loader)
	{
		switch(creatorType)
		{
			case 0:
			{
				return new SavedState(source, loader);
			}
			case 1:
			{
				return new drawer.DrawerSavedState(source, loader);
			}
			case 2:
			{
				return new bottomsheet.BottomSheetSavedState(source, loader);
			}
			case 3:
			{
				return new SheetBehaviorSavedState(source, loader);
			}
			case 4:
			{
				return new button.ButtonSavedState(source, loader);
			}
			case 5:
			{
				return new ToolbarSavedState(source, loader);
			}
			case 6:
			{
				return new navigation.NavigationSavedState(source, loader);
			}
			case 7:
			{
				return new TextFieldSavedState(source, loader);
			}
			case 8:
			{
				// This type may only hold a null super state. The shared EMPTY_STATE is returned
				// instead of a new object.
				final Parcelable superState = source.readParcelable(loader);
				if(superState != null)
				{
					throw new IllegalStateException("superState must be null");
				}
				return AbsSavedState.EMPTY_STATE;
			}
			case 9:
			{
				return new appbar.AppBarSavedState(source, loader);
			}
			case 10:
			{
				return new RecyclerViewSavedState(source, loader);
			}
			// Any creatorType outside 0 to 10 builds an ExtendableSavedState.
			default:
			{
				return new stateful.ExtendableSavedState(source, loader);
			}
		}
	}

	@NonNull
	@Override
	public final Object createFromParcel(final Parcel source)
	{
		// Delegates with a null class loader.
		return createFromParcel(source, null);
	}

	@NonNull
	@Override
	public final Object[] newArray(final int size)
	{
		switch(creatorType)
		{
			case 0:
			{
				return new SavedState[size];
			}
			case 1:
			{
				return new drawer.DrawerSavedState[size];
			}
			case 2:
			{
				return new bottomsheet.BottomSheetSavedState[size];
			}
			case 3:
			{
				return new SheetBehaviorSavedState[size];
			}
			case 4:
			{
				return new button.ButtonSavedState[size];
			}
			case 5:
			{
				return new ToolbarSavedState[size];
			}
			case 6:
			{
				return new navigation.NavigationSavedState[size];
			}
			case 7:
			{
				return new TextFieldSavedState[size];
			}
			case 8:
			{
				return new AbsSavedState[size];
			}
			case 9:
			{
				return new appbar.AppBarSavedState[size];
			}
			case 10:
			{
				return new RecyclerViewSavedState[size];
			}
			default:
			{
				return new stateful.ExtendableSavedState[size];
			}
		}
	}
}
