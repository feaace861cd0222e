/*
 * Holds a contact's name, title, organization, phone numbers, emails, urls and addresses, and
 * writes them to a parcel under ids 2 to 8; id 1 is reserved and never written. All fields are
 * public and mutable. The no-argument constructor leaves every field null until callers assign
 * them.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

@SafeParcelable.Class(creator = "ContactInfoCreator")
@SafeParcelable.Reserved({1})
public final class ContactInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ContactInfoCreator();
    @SafeParcelable.Field(id = 2)
    public PersonName name;
    @SafeParcelable.Field(id = 3)
    public String title;
    @SafeParcelable.Field(id = 4)
    public String organization;
    @SafeParcelable.Field(id = 5)
    public PhoneNumber[] phones;
    @SafeParcelable.Field(id = 6)
    public Email[] emails;
    @SafeParcelable.Field(id = 7)
    public String[] urls;
    @SafeParcelable.Field(id = 8)
    public Address[] addresses;

    public ContactInfo() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header value kept here closes the object in finishObjectHeader after the last field.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 2, this.name, i, false);
        ParcelWriter.writeString(parcel, 3, this.title, false);
        ParcelWriter.writeString(parcel, 4, this.organization, false);
        // Arrays of Parcelable elements go through writeParcelableArray with the same flags, while
        // the url strings use writeStringArray at id 7.
        ParcelWriter.writeParcelableArray(parcel, 5, this.phones, i);
        ParcelWriter.writeParcelableArray(parcel, 6, this.emails, i);
        ParcelWriter.writeStringArray(parcel, 7, this.urls);
        ParcelWriter.writeParcelableArray(parcel, 8, this.addresses, i);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    // Stores the references it receives, so later changes to the passed arrays show through this
    // object.
    @SafeParcelable.Constructor
    public ContactInfo(@SafeParcelable.Param(id = 2) PersonName personName, @SafeParcelable.Param(id = 3) String title, @SafeParcelable.Param(id = 4) String organization, @SafeParcelable.Param(id = 5) PhoneNumber[] phones, @SafeParcelable.Param(id = 6) Email[] emails, @SafeParcelable.Param(id = 7) String[] urls, @SafeParcelable.Param(id = 8) Address[] addresses) {
        this.name = personName;
        this.title = title;
        this.organization = organization;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }
}
