/*
 * Holds a text message and a phone number and writes both into an Android Parcel under
 * SafeParcelable ids 2 and 3, with id 1 reserved. Fields are public and mutable, so an empty
 * instance may be filled in before writing.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SmsCreator")
@SafeParcelable.Reserved(1)
public final class SmsData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SmsData> CREATOR = new SmsCreator();
    @SafeParcelable.Field(id = 2)
    public String message;
    @SafeParcelable.Field(id = 3)
    public String phoneNumber;

    /**
     * Both strings stay null until assigned and are written as null.
     */
    public SmsData() {}

    @SafeParcelable.Constructor
    public SmsData(@SafeParcelable.Param(id = 2) String message, @SafeParcelable.Param(id = 3) String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Message goes at id 2 and number at id 3; this header must be closed after both.
        int header = app.parcel.ParcelWriter.beginObjectHeader(20293, parcel);
        app.parcel.ParcelWriter.writeString(parcel, 2, this.message, false);
        app.parcel.ParcelWriter.writeString(parcel, 3, this.phoneNumber, false);
        app.parcel.ParcelWriter.finishObjectHeader(header, parcel);
    }
}
