/*
 * Holds an email message record (an int type plus address, body and subject strings) and writes it
 * into an Android Parcel under SafeParcelable ids 2 to 5, with id 1 reserved. Instances come from
 * the empty constructor with fields set directly, or from the full constructor used by the reader.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "EmailCreator")
@SafeParcelable.Reserved(1)
public final class Email extends AbstractSafeParcelable {
    /**
     * Reader object Android uses to rebuild instances; it must decode ids 2 to 5 as written below.
     */
    public static final Parcelable.Creator<Email> CREATOR = new LabelParcelCreator();
    @SafeParcelable.Field(id = 4)
    public String body;
    @SafeParcelable.Field(id = 5)
    public String subject;
    /**
     * The only numeric field; it is written with writeInt, and the empty constructor leaves it at
     * 0.
     */
    @SafeParcelable.Field(id = 2)
    public int type;
    @SafeParcelable.Field(id = 3)
    public String address;

    /**
     * Leaves type at 0 and the three strings null until they are assigned.
     */
    public Email() {}

    @SafeParcelable.Constructor
    public Email(@SafeParcelable.Param(id = 2) int type, @SafeParcelable.Param(id = 3) String address, @SafeParcelable.Param(id = 4) String body, @SafeParcelable.Param(id = 5) String subject) {
        this.type = type;
        this.address = address;
        this.body = body;
        this.subject = subject;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = app.parcel.ParcelWriter.beginObjectHeader(20293, parcel);
        app.parcel.ParcelWriter.writeInt(parcel, 2, this.type);
        app.parcel.ParcelWriter.writeString(parcel, 3, this.address, false);
        app.parcel.ParcelWriter.writeString(parcel, 4, this.body, false);
        app.parcel.ParcelWriter.writeString(parcel, 5, this.subject, false);
        app.parcel.ParcelWriter.finishObjectHeader(header, parcel);
    }
}
