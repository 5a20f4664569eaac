/*
 * Static helpers for a length-prefixed field layout. writeString brackets a parcel string between
 * beginObject and finishObject, while writeHeader writes the header of a field whose size is known
 * in advance.
 */
package shared;

import android.os.Parcel;

/**
 * Writes a parcelable as numbered fields, each after a header int holding its size in the high 16
 * bits and its field id in the low 16 (a size of 0xFFFF or more goes in an int after a header of
 * 0xFFFF). An object or a variable-size field starts with a 0xFFFF header and a size int that
 * finishObject fills in.
 */
public final class ParcelWriter {
    private ParcelWriter() {}

    /** Starts an object or a variable-size field with the given id; returns where its data starts. */
    public static int beginObject(Parcel parcel, int id) {
        // 0xFFFF in the high half says the size follows in the next int, which is held here as 0
        // until finishObject fills it.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of the data written since start into the size int before it. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits 4 bytes before start. For example, start 108 and end 140 writes 32 at
        // 104, and the position then returns to 140 so that writing continues after the data.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // For example, size 8 with id 3 fits in one int, 0x00080003, while size 70000 takes the
        // two-int form.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Writes value as field id; a null value writes no field. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }
}
