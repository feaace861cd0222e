/*
 * Rebuilds an SmsParcel from a parcel. It reads the strings at field ids 1 and 2 while the
 * position is below the bound from SafeParcelReader.w; other ids go to SafeParcelReader.v.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SmsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        // A field absent from the parcel stays null.
        String field1 = null;
        String field2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits pick the field, so 0x00100002 reads as field 2.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.v(readInt, parcel);
                } else {
                    field2 = SafeParcelReader.f(readInt, parcel);
                }
            } else {
                field1 = SafeParcelReader.f(readInt, parcel);
            }
        }
        SafeParcelReader.k(end, parcel);
        return new SmsParcel(field1, field2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SmsParcel[i];
    }
}
