/*
 * Rebuilds a BiometricNegativeAction from a parcel. It scans field headers while the parcel
 * position is below the bound returned by SafeParcelReader.w, and dispatches on each header's
 * field id. It then passes the collected values to the constructor; ids it does not handle go to
 * SafeParcelReader.v.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BiometricNegativeActionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        // Fields missing from the parcel keep these zero defaults.
        long field5 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field6 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field, so a header of 0x00040005 is handled as field
            // 5.
            char c = (char) readInt;
            if (c == 2) {
                field2 = SafeParcelReader.r(readInt, parcel);
            } else if (c == 3) {
                field3 = SafeParcelReader.r(readInt, parcel);
            } else if (c == 4) {
                field4 = SafeParcelReader.r(readInt, parcel);
            } else if (c == 5) {
                field5 = SafeParcelReader.s(readInt, parcel);
            } else if (c != 6) {
                SafeParcelReader.v(readInt, parcel);
            } else {
                field6 = SafeParcelReader.r(readInt, parcel);
            }
        }
        SafeParcelReader.k(end, parcel);
        // Field 6 is passed ahead of field 5 in this argument list.
        return new BiometricNegativeAction(field2, field3, field4, field6, field5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BiometricNegativeAction[i];
    }
}
