/*
 * Holds one barcode result in a form that can cross process boundaries as a Parcel: an int format,
 * display and raw strings, raw bytes, corner points, an int valueType and nine nullable payload
 * objects under ids 7 to 15. writeToParcel writes each field under its numeric id between a begin
 * and a finish object header. BarcodeParcelCreator reads those ids back into locals and calls the
 * constructor in its parameter order. The ids in the @Field annotations, the constructor @Param
 * ids, the writer calls and the creator's switch must all stay in step.
 */
package app.codec2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "BarcodeParcelCreator")
public final class BarcodeParcel extends AbstractSafeParcelable {

    /**
     * The Parcelable contract looks up this CREATOR field by name to rebuild instances, so it must
     * stay public and static.
     */
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new BarcodeParcelCreator();
    /**
     * Ids 1 to 15 here match the ids in writeToParcel and the cases in BarcodeParcelCreator. A
     * field absent from the incoming parcel arrives as null, or as 0 for format and valueType.
     */
    @SafeParcelable.Field(getter = "getFormat", id = 1)
    public final int format;
    @SafeParcelable.Field(getter = "getDisplayValue", id = 2)
    @Nullable
    public final String displayValue;
    @SafeParcelable.Field(getter = "getRawValue", id = 3)
    @Nullable
    public final String rawValue;
    @SafeParcelable.Field(getter = "getRawBytes", id = 4)
    @Nullable
    public final byte[] rawBytes;
    @SafeParcelable.Field(getter = "getCornerPoints", id = 5)
    @Nullable
    public final Point[] cornerPoints;
    @SafeParcelable.Field(getter = "getValueType", id = 6)
    public final int valueType;
    @Nullable
    @SafeParcelable.Field(getter = "getEmailParcel", id = 7)
    public final ContactEmail emailParcel;
    @Nullable
    @SafeParcelable.Field(getter = "getPhoneParcel", id = 8)
    public final ContactPhone phoneParcel;
    @SafeParcelable.Field(getter = "getSmsParcel", id = 9)
    @Nullable
    public final SmsParcel smsParcel;
    @SafeParcelable.Field(getter = "getWiFiParcel", id = 10)
    @Nullable
    public final WifiParcel wifiParcel;
    @Nullable
    @SafeParcelable.Field(getter = "getUrlBookmarkParcel", id = 11)
    public final UrlBookmark2 urlBookmarkParcel;
    @SafeParcelable.Field(getter = "getGeoPointParcel", id = 12)
    @Nullable
    public final DoublePair geoPointParcel;
    @SafeParcelable.Field(getter = "getCalendarEventParcel", id = 13)
    @Nullable
    public final CalendarEvent calendarEventParcel;
    @SafeParcelable.Field(getter = "getContactInfoParcel", id = 14)
    @Nullable
    public final ContactInfo2 contactInfoParcel;
    @Nullable
    @SafeParcelable.Field(getter = "getDriverLicenseParcel", id = 15)
    public final DriverLicenseParcel driverLicenseParcel;

    /**
     * The constructor only assigns fields, so the rawBytes and cornerPoints arrays are stored by
     * reference and stay shared with whoever passed them in.
     */
    @SafeParcelable.Constructor
    public BarcodeParcel(@SafeParcelable.Param(id = 1) int format, @SafeParcelable.Param(id = 2) @Nullable String displayValue, @SafeParcelable.Param(id = 3) @Nullable String rawValue, @SafeParcelable.Param(id = 4) @Nullable byte[] rawBytes, @SafeParcelable.Param(id = 5) @Nullable Point[] cornerPoints, @SafeParcelable.Param(id = 6) int valueType, @SafeParcelable.Param(id = 7) @Nullable ContactEmail contactEmail, @SafeParcelable.Param(id = 8) @Nullable ContactPhone contactPhone, @SafeParcelable.Param(id = 9) @Nullable SmsParcel smsParcel, @SafeParcelable.Param(id = 10) @Nullable WifiParcel wifiParcel, @SafeParcelable.Param(id = 11) @Nullable UrlBookmark2 urlBookmark2, @SafeParcelable.Param(id = 12) @Nullable DoublePair doublePair, @SafeParcelable.Param(id = 13) @Nullable CalendarEvent calendarEvent, @SafeParcelable.Param(id = 14) @Nullable ContactInfo2 contactInfo2, @SafeParcelable.Param(id = 15) @Nullable DriverLicenseParcel driverLicenseParcel) {
        this.format = format;
        this.displayValue = displayValue;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.emailParcel = contactEmail;
        this.phoneParcel = contactPhone;
        this.smsParcel = smsParcel;
        this.wifiParcel = wifiParcel;
        this.urlBookmarkParcel = urlBookmark2;
        this.geoPointParcel = doublePair;
        this.calendarEventParcel = calendarEvent;
        this.contactInfoParcel = contactInfo2;
        this.driverLicenseParcel = driverLicenseParcel;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is passed to finishObjectHeader after the last field, so every
        // field write must sit between these two calls.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);

        ParcelWriter.writeInt(parcel, 1, this.format);
        // Each write tags its value with a field id, and BarcodeParcelCreator's switch must use
        // the same id, or the value lands in another field or is not stored.
        ParcelWriter.writeString(parcel, 2, this.displayValue, false);
        ParcelWriter.writeString(parcel, 3, this.rawValue, false);
        ParcelWriter.writeByteArray(parcel, 4, this.rawBytes, false);
        // The flags argument i is passed on to nested Parcelable writes, and the creator rebuilds
        // the cornerPoints elements with Point.CREATOR.
        ParcelWriter.writeParcelableArray(parcel, 5, this.cornerPoints, i);
        ParcelWriter.writeInt(parcel, 6, this.valueType);
        ParcelWriter.writeParcelable(parcel, 7, this.emailParcel, i, false);
        ParcelWriter.writeParcelable(parcel, 8, this.phoneParcel, i, false);
        ParcelWriter.writeParcelable(parcel, 9, this.smsParcel, i, false);
        ParcelWriter.writeParcelable(parcel, 10, this.wifiParcel, i, false);
        ParcelWriter.writeParcelable(parcel, 11, this.urlBookmarkParcel, i, false);
        ParcelWriter.writeParcelable(parcel, 12, this.geoPointParcel, i, false);
        ParcelWriter.writeParcelable(parcel, 13, this.calendarEventParcel, i, false);
        ParcelWriter.writeParcelable(parcel, 14, this.contactInfoParcel, i, false);
        ParcelWriter.writeParcelable(parcel, 15, this.driverLicenseParcel, i, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
