/*
 * Holds the parts of a person's name as seven strings and writes them into an Android Parcel under
 * SafeParcelable ids 2 to 8, with id 1 reserved. The fields are public and mutable, so callers may
 * fill an empty instance or use the full constructor the reader calls. writeToParcel emits the
 * fields in ascending id order between a begin and a finish header call.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "PersonNameCreator")
@SafeParcelable.Reserved(1)
public final class PersonName extends AbstractSafeParcelable {
    /**
     * Reader that rebuilds names from a Parcel and must decode ids 2 to 8 as written here.
     */
    public static final Parcelable.Creator<PersonName> CREATOR = new PersonNameCreator();

    @SafeParcelable.Field(id = 5)
    public String first;
    @SafeParcelable.Field(id = 4)
    public String formattedName;
    @SafeParcelable.Field(id = 6)
    public String last;
    @SafeParcelable.Field(id = 8)
    public String middle;
    @SafeParcelable.Field(id = 2)
    public String prefix;
    @SafeParcelable.Field(id = 3)
    public String pronunciation;
    @SafeParcelable.Field(id = 7)
    public String suffix;

    /**
     * Leaves all seven strings null; unset parts are written as null.
     */
    public PersonName() {}

    /**
     * Parameters follow ids 2 to 8, so middle comes last at id 8 even though it is declared among
     * first and last; all are Strings, so a swap still compiles.
     */
    @SafeParcelable.Constructor
    public PersonName(@SafeParcelable.Param(id = 2) String prefix, @SafeParcelable.Param(id = 3) String pronunciation, @SafeParcelable.Param(id = 4) String formattedName, @SafeParcelable.Param(id = 5) String first, @SafeParcelable.Param(id = 6) String last, @SafeParcelable.Param(id = 7) String suffix, @SafeParcelable.Param(id = 8) String middle) {
        this.prefix = prefix;
        this.pronunciation = pronunciation;
        this.formattedName = formattedName;
        this.first = first;
        this.last = last;
        this.suffix = suffix;
        this.middle = middle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Pass this value to finishObjectHeader once all seven fields are written.
        int header = app.parcel.ParcelWriter.beginObjectHeader(20293, parcel);
        app.parcel.ParcelWriter.writeString(parcel, 2, this.prefix, false);
        app.parcel.ParcelWriter.writeString(parcel, 3, this.pronunciation, false);
        app.parcel.ParcelWriter.writeString(parcel, 4, this.formattedName, false);
        app.parcel.ParcelWriter.writeString(parcel, 5, this.first, false);
        app.parcel.ParcelWriter.writeString(parcel, 6, this.last, false);
        app.parcel.ParcelWriter.writeString(parcel, 7, this.suffix, false);
        app.parcel.ParcelWriter.writeString(parcel, 8, this.middle, false);
        app.parcel.ParcelWriter.finishObjectHeader(header, parcel);
    }
}
