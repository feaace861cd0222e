/*
 * Holds identity-document text fields and writes them into an Android Parcel under SafeParcelable
 * field ids. Id 1 is reserved and never written, so the fourteen string values occupy ids 2 to 15.
 * Objects are built either empty, with the fields set one by one afterwards because they are
 * public and mutable, or through the full constructor that the generated reader calls.
 * writeToParcel emits each field in ascending id order between a begin and a finish header call.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Reserved(1) keeps id 1 out of use, so no field may take it without breaking readers of older
 * parcels.
 */
@SafeParcelable.Class(creator = "DriverLicenseCreator")
@SafeParcelable.Reserved(1)
public final class DriverLicense extends AbstractSafeParcelable {
    /**
     * Reader that rebuilds instances from a Parcel; it relies on the same ids 2 to 15 written
     * below.
     */
    public static final Parcelable.Creator<DriverLicense> CREATOR = new DriverLicenseCreator();
    @SafeParcelable.Field(id = 15)
    public String addressState;
    @SafeParcelable.Field(id = 11)
    public String addressStreet;
    @SafeParcelable.Field(id = 12)
    public String addressZip;
    @SafeParcelable.Field(id = 14)
    public String birthDate;
    @SafeParcelable.Field(id = 6)
    public String documentType;
    @SafeParcelable.Field(id = 7)
    public String expiryDate;
    @SafeParcelable.Field(id = 3)
    public String firstName;
    @SafeParcelable.Field(id = 2)
    public String gender;
    @SafeParcelable.Field(id = 10)
    public String issueDate;
    @SafeParcelable.Field(id = 9)
    public String issuingCountry;
    @SafeParcelable.Field(id = 8)
    public String lastName;
    @SafeParcelable.Field(id = 5)
    public String licenseNumber;
    @SafeParcelable.Field(id = 4)
    public String middleName;
    /**
     * City sits at id 13, between the zip at 12 and the birth date at 14, so its place in the
     * constructor and writer follows that id, not its declaration order.
     */
    @SafeParcelable.Field(id = 13)
    public String city;

    /**
     * Leaves every field null; all of them are written as given, so a field never set is sent as
     * null.
     */
    public DriverLicense() {}

    /**
     * Parameter order follows the ids 2 to 15; since all fourteen are Strings, swapping two
     * arguments compiles cleanly yet stores values under the wrong ids.
     */
    @SafeParcelable.Constructor
    public DriverLicense(@SafeParcelable.Param(id = 2) String gender, @SafeParcelable.Param(id = 3) String firstName, @SafeParcelable.Param(id = 4) String middleName, @SafeParcelable.Param(id = 5) String licenseNumber, @SafeParcelable.Param(id = 6) String documentType, @SafeParcelable.Param(id = 7) String expiryDate, @SafeParcelable.Param(id = 8) String lastName, @SafeParcelable.Param(id = 9) String issuingCountry, @SafeParcelable.Param(id = 10) String issueDate, @SafeParcelable.Param(id = 11) String addressStreet, @SafeParcelable.Param(id = 12) String addressZip, @SafeParcelable.Param(id = 13) String city, @SafeParcelable.Param(id = 14) String birthDate, @SafeParcelable.Param(id = 15) String addressState) {
        this.gender = gender;
        this.firstName = firstName;
        this.middleName = middleName;
        this.licenseNumber = licenseNumber;
        this.documentType = documentType;
        this.expiryDate = expiryDate;
        this.lastName = lastName;
        this.issuingCountry = issuingCountry;
        this.issueDate = issueDate;
        this.addressStreet = addressStreet;
        this.addressZip = addressZip;
        this.city = city;
        this.birthDate = birthDate;
        this.addressState = addressState;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header value must be handed to finishObjectHeader once every field has been written.
        int header = app.parcel.ParcelWriter.beginObjectHeader(20293, parcel);
        // Writes run in ascending id order from 2 to 15, matching the constructor's parameter
        // order; id 1 is skipped because it is reserved.
        app.parcel.ParcelWriter.writeString(parcel, 2, this.gender, false);
        app.parcel.ParcelWriter.writeString(parcel, 3, this.firstName, false);
        app.parcel.ParcelWriter.writeString(parcel, 4, this.middleName, false);
        app.parcel.ParcelWriter.writeString(parcel, 5, this.licenseNumber, false);
        app.parcel.ParcelWriter.writeString(parcel, 6, this.documentType, false);
        app.parcel.ParcelWriter.writeString(parcel, 7, this.expiryDate, false);
        app.parcel.ParcelWriter.writeString(parcel, 8, this.lastName, false);
        app.parcel.ParcelWriter.writeString(parcel, 9, this.issuingCountry, false);
        app.parcel.ParcelWriter.writeString(parcel, 10, this.issueDate, false);
        app.parcel.ParcelWriter.writeString(parcel, 11, this.addressStreet, false);
        app.parcel.ParcelWriter.writeString(parcel, 12, this.addressZip, false);
        app.parcel.ParcelWriter.writeString(parcel, 13, this.city, false);
        app.parcel.ParcelWriter.writeString(parcel, 14, this.birthDate, false);
        app.parcel.ParcelWriter.writeString(parcel, 15, this.addressState, false);
        app.parcel.ParcelWriter.finishObjectHeader(header, parcel);
    }
}
