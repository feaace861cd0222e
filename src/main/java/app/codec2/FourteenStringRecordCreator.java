/*
 * Parcelable.Creator that rebuilds a DriverLicenseParcel from a Parcel. createFromParcel reads
 * field headers until the data position reaches the end value. It sends ids 1 to 14 into fourteen
 * String locals that match the constructor's parameter order and passes any other id to
 * SafeParcelReader.v. It calls SafeParcelReader.k once before building the record, and newArray
 * gives the framework typed arrays.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FourteenStringRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The loop below uses this value as the position at which field reading stops.
        int end = SafeParcelReader.w(parcel);
        // Any id that never appears leaves its string null, so each of the fourteen constructor
        // arguments may be null.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        // If an id occurs twice, the later read overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, and these choose the case; for
            // example, header 0x00080005 yields 5 and fills str5.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.f(readInt, parcel);
                    break;
                case 2:
                    str2 = SafeParcelReader.f(readInt, parcel);
                    break;
                case 3:
                    str3 = SafeParcelReader.f(readInt, parcel);
                    break;
                case 4:
                    str4 = SafeParcelReader.f(readInt, parcel);
                    break;
                case 5:
                    str5 = SafeParcelReader.f(readInt, parcel);
                    break;
                case 6:
                    str6 = SafeParcelReader.f(readInt, parcel);
                    break;
                case 7:
                    str7 = SafeParcelReader.f(readInt, parcel);
                    break;
                // The literals '\b', '\t', '\n', '\f' and '\r' are the chars 8, 9, 10, 12 and 13,
                // so these cases cover ids 8 to 13 along with the plain numbers 11 and 14.
                case '\b':
                    str8 = SafeParcelReader.f(readInt, parcel);
                    break;
                case '\t':
                    str9 = SafeParcelReader.f(readInt, parcel);
                    break;
                case '\n':
                    str10 = SafeParcelReader.f(readInt, parcel);
                    break;
                case 11:
                    str11 = SafeParcelReader.f(readInt, parcel);
                    break;
                case '\f':
                    str12 = SafeParcelReader.f(readInt, parcel);
                    break;
                case '\r':
                    str13 = SafeParcelReader.f(readInt, parcel);
                    break;
                case 14:
                    str14 = SafeParcelReader.f(readInt, parcel);
                    break;
                // Ids outside 1 to 14, including 0, go to v and are not stored.
                default:
                    SafeParcelReader.v(readInt, parcel);
                    break;
            }
        }
        // Called once, after the loop, with the same end value, before the record is constructed.
        SafeParcelReader.k(end, parcel);
        // Arguments follow id order (str is id 1 and str14 is id 14), so reordering the
        // constructor parameters would move values into the wrong fields.
        return new DriverLicenseParcel(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    /**
     * Returns i null slots typed as DriverLicenseParcel[]; a negative i throws
     * NegativeArraySizeException.
     */
    public final Object[] newArray(int i) {
        return new DriverLicenseParcel[i];
    }
}
