/*
 * Reads an object whose outer header gives its size, followed by fields that each carry a header
 * with the field id in the low 16 bits. The loop reads fields until the object's end and knows
 * four ids, which become a ParcelableStatus.
 */
package callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import result.ParcelableStatus;

/**
 * The creator of the parcelables that shared.ParcelWriter writes: kind 15 reads a
 * ParcelableStatus. Fields it does not know are skipped.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int objectHeader = parcel.readInt();
        // end is measured from just after the size, so the loop stops at the object's last byte.
        int end = readSize(parcel, objectHeader) + parcel.dataPosition();
        boolean flag = false;
        String text = null;
        int stateCode = 0;
        int errorCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = readSize(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1:
                    flag = parcel.readInt() != 0;
                    break;
                case 2:
                    text = parcel.readString();
                    break;
                case 3:
                    stateCode = parcel.readInt();
                    break;
                case 4:
                    errorCode = parcel.readInt();
                    break;
                default:
                    break;
            }
            // Seeking to start plus size after every field keeps the loop on field boundaries,
            // even when a field's declared size differs from what was read.
            parcel.setDataPosition(start + size);
        }
        // Fields absent from the parcel keep their defaults: false, null, 0 and 0.
        return new ParcelableStatus(stateCode, errorCode, text, flag);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableStatus[size];
    }

    // The size is in the header's high 16 bits, or in the next int when those are all ones.
    private static int readSize(Parcel parcel, int header) {
        // For example, header 0x00080002 is field 2 with size 8, while header 0xFFFF0002 takes its
        // size from the following int.
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        return header >>> 16;
    }
}
