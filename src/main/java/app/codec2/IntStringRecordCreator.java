/*
 * Creator that rebuilds an IntStringRecord from a Parcel. Id 1 fills the int through
 * SafeParcelReader.r, ids 2 to 4 fill three strings through f, every other id goes to v, and k
 * runs after the loop.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        // i stays 0 and the strings stay null when their ids are absent.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.r(readInt, parcel);
            } else if (c == 2) {
                str = SafeParcelReader.f(readInt, parcel);
            } else if (c == 3) {
                str2 = SafeParcelReader.f(readInt, parcel);
            } else if (c != 4) {
                SafeParcelReader.v(readInt, parcel);
            } else {
                str3 = SafeParcelReader.f(readInt, parcel);
            }
        }
        SafeParcelReader.k(end, parcel);
        return new IntStringRecord(i, str, str2, str3);
    }

    public final Object[] newArray(int i) {
        return new IntStringRecord[i];
    }
}
