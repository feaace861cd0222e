/*
 * Carries one detected barcode across a Parcel. It holds format, raw and display text, raw bytes,
 * value type and corner points, one nested parcelable for each value kind, an encryption flag and
 * a numeric value. writeToParcel writes each field under a fixed id between an opened and a closed
 * object header, and the CREATOR reads them back. Field ids, not declaration order, define the
 * wire layout, so a changed id has to be matched in the creator.
 */
package app.codec2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable barcode data.
 */
@SafeParcelable.Class(creator = "BarcodeCreator")
@SafeParcelable.Reserved({1})
public final class BarcodeParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeParcelable> CREATOR = new BarcodeCreator();
    @SafeParcelable.Field(id = 2)
    public int format;
    @SafeParcelable.Field(id = 3)
    public String rawValue;
    // Declared third but carries id 16, so it is written after id 15, not after rawValue.
    @SafeParcelable.Field(id = 16)
    public byte[] rawBytes;
    @SafeParcelable.Field(id = 4)
    public String displayValue;
    @SafeParcelable.Field(id = 5)
    public int valueType;
    // Written as a parcelable array, using the same flags as the nested objects.
    @SafeParcelable.Field(id = 6)
    public Point[] cornerPoints;
    // Ids 7 to 15 each hold one nested parcelable of the declared type, here Email, whatever the
    // field name says.
    @SafeParcelable.Field(id = 7)
    public Email calendarEvent;
    @SafeParcelable.Field(id = 8)
    public PhoneNumber contactInfo;
    @SafeParcelable.Field(id = 9)
    public SmsData driverLicense;
    @SafeParcelable.Field(id = 10)
    public WifiParcelable wifiInfo;
    @SafeParcelable.Field(id = 11)
    public UrlBookmark emailInfo;
    @SafeParcelable.Field(id = 12)
    public PhoneInfo phoneInfo;
    @SafeParcelable.Field(id = 13)
    public SmsInfo smsInfo;
    @SafeParcelable.Field(id = 14)
    public ContactInfo urlBookmark;
    @SafeParcelable.Field(id = 15)
    public DriverLicense geoPoint;
    // Ids 17 and 18 go out last on the wire, after the raw bytes at id 16.
    @SafeParcelable.Field(id = 17)
    public boolean isEncrypted;
    @SafeParcelable.Field(id = 18)
    public double numericValue;

    public BarcodeParcelable() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Header constant 20293 opens the object; its returned position is handed to
        // finishObjectHeader at the end, so every field write must stay between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 2, this.format);
        ParcelWriter.writeString(parcel, 3, this.rawValue, false);
        ParcelWriter.writeString(parcel, 4, this.displayValue, false);
        ParcelWriter.writeInt(parcel, 5, this.valueType);
        // The flags argument i is passed on to the point array and to each nested parcelable, so
        // they all write with this object's flags.
        ParcelWriter.writeParcelableArray(parcel, 6, this.cornerPoints, i);
        ParcelWriter.writeParcelable(parcel, 7, this.calendarEvent, i, false);
        ParcelWriter.writeParcelable(parcel, 8, this.contactInfo, i, false);
        ParcelWriter.writeParcelable(parcel, 9, this.driverLicense, i, false);
        ParcelWriter.writeParcelable(parcel, 10, this.wifiInfo, i, false);
        ParcelWriter.writeParcelable(parcel, 11, this.emailInfo, i, false);
        ParcelWriter.writeParcelable(parcel, 12, this.phoneInfo, i, false);
        ParcelWriter.writeParcelable(parcel, 13, this.smsInfo, i, false);
        ParcelWriter.writeParcelable(parcel, 14, this.urlBookmark, i, false);
        ParcelWriter.writeParcelable(parcel, 15, this.geoPoint, i, false);
        // Written here rather than in declaration order, so ids go out ascending from 2 to 18.
        ParcelWriter.writeByteArray(parcel, 16, this.rawBytes, false);
        ParcelWriter.writeBoolean(parcel, 17, this.isEncrypted);
        ParcelWriter.writeDouble(parcel, 18, this.numericValue);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    @SafeParcelable.Constructor
    public BarcodeParcelable(@SafeParcelable.Param(id = 2) int format, @SafeParcelable.Param(id = 3) String rawValue, @SafeParcelable.Param(id = 4) String displayValue, @SafeParcelable.Param(id = 5) int valueType, @SafeParcelable.Param(id = 6) Point[] cornerPoints, @SafeParcelable.Param(id = 7) Email calendarEvent, @SafeParcelable.Param(id = 8) PhoneNumber contactInfo, @SafeParcelable.Param(id = 9) SmsData driverLicense, @SafeParcelable.Param(id = 10) WifiParcelable wifiInfo, @SafeParcelable.Param(id = 11) UrlBookmark emailInfo, @SafeParcelable.Param(id = 12) PhoneInfo phoneInfo, @SafeParcelable.Param(id = 13) SmsInfo smsInfo, @SafeParcelable.Param(id = 14) ContactInfo urlBookmark, @SafeParcelable.Param(id = 15) DriverLicense geoPoint, @SafeParcelable.Param(id = 16) byte[] rawBytes, @SafeParcelable.Param(id = 17) boolean isEncrypted, @SafeParcelable.Param(id = 18) double numericValue) {
        this.format = format;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.displayValue = displayValue;
        this.valueType = valueType;
        this.cornerPoints = cornerPoints;
        this.isEncrypted = isEncrypted;
        this.numericValue = numericValue;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
        this.wifiInfo = wifiInfo;
        this.emailInfo = emailInfo;
        this.phoneInfo = phoneInfo;
        this.smsInfo = smsInfo;
        this.urlBookmark = urlBookmark;
        this.geoPoint = geoPoint;
    }
}
