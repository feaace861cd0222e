/*
 * Holds a contact record and writes it into an Android Parcel in the field-id format of the
 * SafeParcelable annotations. The constructor stores seven nullable values keyed by ids 1 to 7,
 * and writeToParcel emits them in id order between a begin and a finish header call. Reading goes
 * through the separate CREATOR object, so the ids here and the ids that reader expects must stay
 * the same.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ContactInfoParcelCreator")
public final class ContactInfo2 extends AbstractSafeParcelable {
    /**
     * Reader used by Android to rebuild instances from a Parcel; it must decode the same ids that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<ContactInfo2> CREATOR = new ContactInfoCreator();
    /**
     * Fields are declared out of id order; only the id values decide the wire layout, so
     * renumbering one changes the format for every reader.
     */
    @Nullable
    @SafeParcelable.Field(getter = "getAddresses", id = 7)
    public final ContactAddress[] addresses;
    @Nullable
    @SafeParcelable.Field(getter = "getEmails", id = 5)
    public final ContactEmail[] emails;
    @Nullable
    @SafeParcelable.Field(getter = "getName", id = 1)
    public final ContactName name;
    @Nullable
    @SafeParcelable.Field(getter = "getOrganization", id = 2)
    public final String organization;
    @Nullable
    @SafeParcelable.Field(getter = "getPhones", id = 4)
    public final ContactPhone[] phones;
    @Nullable
    @SafeParcelable.Field(getter = "getTitle", id = 3)
    public final String title;
    @Nullable
    @SafeParcelable.Field(getter = "getUrls", id = 6)
    public final String[] urls;

    /**
     * Each Param id must match the Field with the same id so the generated reader passes values to
     * the right slot; the arrays are stored as given.
     */
    @SafeParcelable.Constructor
    public ContactInfo2(@Nullable @SafeParcelable.Param(id = 1) ContactName name, @Nullable @SafeParcelable.Param(id = 2) String organization, @Nullable @SafeParcelable.Param(id = 3) String title, @Nullable @SafeParcelable.Param(id = 4) ContactPhone[] phones, @Nullable @SafeParcelable.Param(id = 5) ContactEmail[] emails, @Nullable @SafeParcelable.Param(id = 6) String[] urls, @Nullable @SafeParcelable.Param(id = 7) ContactAddress[] addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed to finishObjectHeader after the last field; every
        // field write must come between the two calls.
        int header = app.parcel.ParcelWriter.beginObjectHeader(20293, parcel);
        // Single nested parcelable, written with the caller's flags so nested objects see the same
        // write context.
        app.parcel.ParcelWriter.writeParcelable(parcel, 1, this.name, flags, false);
        app.parcel.ParcelWriter.writeString(parcel, 2, this.organization, false);
        app.parcel.ParcelWriter.writeString(parcel, 3, this.title, false);
        // The three typed arrays (ids 4, 5 and 7) go through writeParcelableArray with flags,
        // while the string array at id 6 uses writeStringArray, which takes no flags.
        app.parcel.ParcelWriter.writeParcelableArray(parcel, 4, this.phones, flags);
        app.parcel.ParcelWriter.writeParcelableArray(parcel, 5, this.emails, flags);
        app.parcel.ParcelWriter.writeStringArray(parcel, 6, this.urls);
        app.parcel.ParcelWriter.writeParcelableArray(parcel, 7, this.addresses, flags);
        app.parcel.ParcelWriter.finishObjectHeader(header, parcel);
    }
}
