/*
 * One creator class rebuilds many saved-state types from a Parcel, with creatorType choosing which
 * one, so a single implementation can stand behind several CREATOR fields. createFromParcel and
 * newArray switch on the same codes and must stay in step: code n must build, and size arrays of,
 * the same class. Codes 0 to 10 are listed, and any other code falls through to
 * ExtendableSavedState.
 */
package coordinator.layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.customview.view.AbsSavedState;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.stateful.ExtendableSavedState;

import bottomsheet.SheetBehaviorSavedState;

import androidx.appcompat.widget.Toolbar;

import textfield.TextFieldSavedState;

import androidx.recyclerview.widget.RecyclerView;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator
{

	/**
	 * Fixed at construction; SavedState uses 0.
	 */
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
				return new Toolbar.SavedState(source, loader);
			}
			case 6:
			{
				return new NavigationView.SavedState(source, loader);
			}
			case 7:
			{
				return new TextFieldSavedState(source, loader);
			}
			case 8:
			{
				// Code 8 reads back the empty state. The parcel must hold a null parent state,
				// otherwise an IllegalStateException is thrown, and the shared
				// AbsSavedState.EMPTY_STATE instance is returned rather than a new object.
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
				// Code 10 and the default delegate to those classes' own CREATOR objects, cast to
				// ClassLoaderCreator so the loader is passed on.
				return ((Parcelable.ClassLoaderCreator) RecyclerView.SavedState.CREATOR).createFromParcel(source, loader);
			}
			default:
			{
				return ((Parcelable.ClassLoaderCreator) ExtendableSavedState.CREATOR).createFromParcel(source, loader);
			}
		}
	}

	@NonNull
	@Override
	public final Object createFromParcel(final Parcel source)
	{
		// Without a loader, null is passed along to the chosen constructor.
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
				// Element type matches case 0 of createFromParcel.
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
				return new Toolbar.SavedState[size];
			}
			case 6:
			{
				return new NavigationView.SavedState[size];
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
				return new RecyclerView.SavedState[size];
			}
			default:
			{
				return new ExtendableSavedState[size];
			}
		}
	}
}
