/*
 * Holds a phone number as an int type and a string, written to a parcel under ids 2 and 3, with id
 * 1 reserved. The no-argument constructor leaves type at 0 and number null.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

@SafeParcelable.Class(creator = "PhoneCreator")
@SafeParcelable.Reserved({1})
public final class PhoneNumber extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PhoneNumber> CREATOR = new PhoneCreator();
    @SafeParcelable.Field(id = 2)
    public int type;
    @SafeParcelable.Field(id = 3)
    public String number;

    public PhoneNumber() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // The type goes out through writeInt at id 2; the number string follows at id 3 through
        // writeString.
        ParcelWriter.writeInt(parcel, 2, this.type);
        ParcelWriter.writeString(parcel, 3, this.number, false);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    // Param ids 2 and 3 must match the ids writeToParcel uses for the same values.
    @SafeParcelable.Constructor
    public PhoneNumber(@SafeParcelable.Param(id = 2) int type, @SafeParcelable.Param(id = 3) String number) {
        this.type = type;
        this.number = number;
    }
}
