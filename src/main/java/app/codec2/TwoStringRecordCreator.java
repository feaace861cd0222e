/*
 * Creator that rebuilds a UrlBookmark from a Parcel. After validating the header, it reads id 2
 * and id 3 as strings, skips every other id, and checks that reading stopped at the end offset.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TwoStringRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // An id of 2 fills the first string; the next test sends everything except 3 to the
            // skip.
            if (c == 2) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str2 = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent ids leave their string null, so either constructor argument may be null.
        return new UrlBookmark(str, str2);
    }

    public final Object[] newArray(int i) {
        return new UrlBookmark[i];
    }
}
