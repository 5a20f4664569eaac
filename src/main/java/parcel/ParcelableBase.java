/*
 * Gives every subclass a fixed describeContents of 0, so a subclass needs only to write its own
 * fields.
 */
package parcel;

import android.os.Parcelable;

/**
 * Base of the parcelables that write themselves field by field through shared.ParcelWriter; they
 * hold no file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
