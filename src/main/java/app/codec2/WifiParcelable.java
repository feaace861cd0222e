/*
 * Carries Wi-Fi network details, an ssid, a passphrase and an integer encryption type, across a
 * Parcel. writeToParcel writes them under ids 2 to 4 inside an object header. The CREATOR, a
 * StringIntRecordCreator, rebuilds instances.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Barcode value for Wifi info.
 */
@SafeParcelable.Class(creator = "WiFiCreator")
@SafeParcelable.Reserved({1})
public final class WifiParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WifiParcelable> CREATOR = new StringIntRecordCreator();
    @SafeParcelable.Field(id = 2)
    public String ssid;
    @SafeParcelable.Field(id = 3)
    public String passphrase;
    @SafeParcelable.Field(id = 4)
    public int encryptionType;

    public WifiParcelable() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned for header constant 20293 goes to finishObjectHeader, so the three
        // field writes must stay between those two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.ssid, false);
        ParcelWriter.writeString(parcel, 3, this.passphrase, false);
        ParcelWriter.writeInt(parcel, 4, this.encryptionType);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    @SafeParcelable.Constructor
    public WifiParcelable(@SafeParcelable.Param(id = 2) String ssid, @SafeParcelable.Param(id = 3) String passphrase, @SafeParcelable.Param(id = 4) int encryptionType) {
        this.ssid = ssid;
        this.passphrase = passphrase;
        this.encryptionType = encryptionType;
    }
}
