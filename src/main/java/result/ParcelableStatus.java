/*
 * Status record that writes itself to a Parcel as one framed object, with flag, text, state code
 * and error code under field ids 1 to 4. The constructor does not store the raw codes. It stores
 * each code's position from its mapper minus one, and the parcel carries those shifted values.
 */
package result;

import android.os.Parcel;
import android.os.Parcelable;

import shared.ErrorCodeMapper;
import shared.ParcelWriter;
import shared.StateCodeMapper;

import callbacks.ParcelableCreatorFactory;

public final class ParcelableStatus extends parcel.ParcelableBase {
    public static final Parcelable.Creator<ParcelableStatus> CREATOR = new ParcelableCreatorFactory(15);
    public final boolean flag;
    public final String text;
    public final int stateCode;
    public final int errorCode;

    public ParcelableStatus(int stateCode, int errorCode, String str, boolean flag) {
        this.flag = flag;
        this.text = str;
        this.stateCode = StateCodeMapper.indexOf(stateCode) - 1;
        this.errorCode = ErrorCodeMapper.indexOf(errorCode) - 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int k = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // Each int field is preceded by a header declaring 4 bytes; the boolean is written as an
        // int, 1 for true and 0 for false.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.stateCode);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.errorCode);
        ParcelWriter.finishObject(parcel, k);
    }
}
