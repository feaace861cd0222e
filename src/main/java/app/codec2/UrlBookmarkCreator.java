/*
 * Parcelable.Creator that reads a ContactInfo from a Parcel. It takes an end position from
 * SafeParcelReader.w and reads one field header per loop while the data position is below it. It
 * dispatches on the header's field id to fill seven locals, then builds ContactInfo from them, so
 * any field absent from the parcel stays null.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UrlBookmarkCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        PersonName personName = null;
        String str = null;
        String str2 = null;
        PhoneNumber[] phoneNumberArr = null;
        Email[] emailArr = null;
        String[] strArr = null;
        Address[] addressArr = null;
        while (parcel.dataPosition() < w) {
            int i = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example,
            // 0x00100005 gives 5, which is the phone number array.
            switch ((char) i) {
                // A repeated id overwrites the earlier value, so the last occurrence wins.
                case 2:
                    personName = SafeParcelReader.e(parcel, i, PersonName.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.f(i, parcel);
                    break;
                case 4:
                    str2 = SafeParcelReader.f(i, parcel);
                    break;
                case 5:
                    phoneNumberArr = SafeParcelReader.i(parcel, i, PhoneNumber.CREATOR);
                    break;
                case 6:
                    emailArr = SafeParcelReader.i(parcel, i, Email.CREATOR);
                    break;
                case 7:
                    strArr = SafeParcelReader.g(i, parcel);
                    break;
                case 8:
                    addressArr = SafeParcelReader.i(parcel, i, Address.CREATOR);
                    break;
                // Ids with no case here, including 1, go to SafeParcelReader.v, and the loop
                // continues.
                default:
                    SafeParcelReader.v(i, parcel);
                    break;
            }
        }
        // Runs after the loop and before the object is built, with the same end position the loop
        // used.
        SafeParcelReader.k(w, parcel);
        return new ContactInfo(personName, str, str2, phoneNumberArr, emailArr, strArr, addressArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array's slots are all null; Parcel code fills them one by one.
        return new ContactInfo[i];
    }
}
