/*
 * Rebuilds a PersonName from a safe-parcel payload. The header check returns the end position,
 * then each field header is read, and its low 16 bits, taken by the char cast, pick one of seven
 * string fields with ids 2 to 8.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PersonNameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // Fields may arrive in any order. A missing id leaves its string null, a repeated id keeps
        // the last value, and unknown ids are skipped by their declared size.
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    str6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\b':
                    str7 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the recorded end. The constructor then takes
        // the strings in id order 2 to 8, so field 7 becomes its sixth argument.
        SafeParcelReader.ensureAtEnd(parcel, w);
        return new PersonName(str6, str5, str4, str3, str2, str, str7);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PersonName[i];
    }
}
