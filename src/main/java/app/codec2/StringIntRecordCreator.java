/*
 * Creator that rebuilds a WifiParcelable from a Parcel. It validates the object header, reads ids
 * 2 and 3 as strings and id 4 as an int, skips unknown ids, and checks that the parcel ends at the
 * header's end offset.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        // The int defaults to 0 when id 4 is absent.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 3) {
                str2 = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from id order: both strings come first and the int from id 4
        // comes last.
        return new WifiParcelable(str, str2, i);
    }

    public final Object[] newArray(int i) {
        return new WifiParcelable[i];
    }
}
