/*
 * Rebuilds a BarcodeParcel from a Parcel by reading field headers while dataPosition is below the
 * bound returned by SafeParcelReader.w, dispatching on each field's id. Each case stores its value
 * into a local that starts at null or 0. An id missing from the parcel leaves that default, and a
 * repeated id keeps the last value read. After the loop the locals go to the BarcodeParcel
 * constructor in its parameter order, which differs from the order they are declared here.
 */
package app.codec2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        ContactInfo2 contactInfo2 = null;
        DriverLicenseParcel driverLicenseParcel = null;
        UrlBookmark2 urlBookmark2 = null;
        String displayValue = null;
        String rawValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        CalendarEvent calendarEvent = null;
        DoublePair doublePair = null;
        WifiParcel wifiParcel = null;
        SmsParcel smsParcel = null;
        ContactPhone contactPhone = null;
        ContactEmail contactEmail = null;
        int format = 0;
        int valueType = 0;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int, and those bits pick the
            // case. The labels '\b', '\t', '\n', '\f' and '\r' are the char literals for 8, 9, 10,
            // 12 and 13.
            switch ((char) readInt) {
                case 1:
                    format = SafeParcelReader.r(readInt, parcel);
                    break;
                case 2:
                    displayValue = SafeParcelReader.f(readInt, parcel);
                    break;
                case 3:
                    rawValue = SafeParcelReader.f(readInt, parcel);
                    break;
                case 4:
                    rawBytes = SafeParcelReader.c(readInt, parcel);
                    break;
                case 5:
                    // Field 5 is a Point array rebuilt with Point.CREATOR, matching
                    // writeParcelableArray in BarcodeParcel.
                    cornerPoints = SafeParcelReader.i(parcel, readInt, Point.CREATOR);
                    break;
                case 6:
                    valueType = SafeParcelReader.r(readInt, parcel);
                    break;
                case 7:
                    contactEmail = SafeParcelReader.e(parcel, readInt, ContactEmail.CREATOR);
                    break;
                case '\b':
                    contactPhone = SafeParcelReader.e(parcel, readInt, ContactPhone.CREATOR);
                    break;
                case '\t':
                    smsParcel = SafeParcelReader.e(parcel, readInt, SmsParcel.CREATOR);
                    break;
                case '\n':
                    wifiParcel = SafeParcelReader.e(parcel, readInt, WifiParcel.CREATOR);
                    break;
                case 11:
                    urlBookmark2 = SafeParcelReader.e(parcel, readInt, UrlBookmark2.CREATOR);
                    break;
                case '\f':
                    doublePair = SafeParcelReader.e(parcel, readInt, DoublePair.CREATOR);
                    break;
                case '\r':
                    calendarEvent = SafeParcelReader.e(parcel, readInt, CalendarEvent.CREATOR);
                    break;
                case 14:
                    contactInfo2 = SafeParcelReader.e(parcel, readInt, ContactInfo2.CREATOR);
                    break;
                case 15:
                    driverLicenseParcel = SafeParcelReader.e(parcel, readInt, DriverLicenseParcel.CREATOR);
                    break;
                // Any id outside 1 to 15 stores nothing; its header is passed to
                // SafeParcelReader.v instead.
                default:
                    SafeParcelReader.v(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.k(w, parcel);
        return new BarcodeParcel(format, displayValue, rawValue, rawBytes, cornerPoints, valueType, contactEmail, contactPhone, smsParcel, wifiParcel, urlBookmark2, doublePair, calendarEvent, contactInfo2, driverLicenseParcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a BarcodeParcel array of the requested size with every element null.
        return new BarcodeParcel[size];
    }
}
