/*
 * Holds two barcode detector settings, an integer format and an allowUnknown flag, as a
 * SafeParcelable. writeToParcel writes them under field ids 2 and 3, and the CREATOR rebuilds
 * instances from a Parcel. equals and hashCode use the same two fields, so equal options always
 * hash alike.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import j1.Objects2;

import java.util.Arrays;

/**
 * Barcode detector options.
 */
@SafeParcelable.Class(creator = "BarcodeDetectorOptionsCreator")
@SafeParcelable.Reserved({1})
public final class BarcodeDetectorOptions extends AbstractSafeParcelable {
    // Rebuilds instances from a Parcel; id 1 is reserved and is not written here.
    public static final Parcelable.Creator<BarcodeDetectorOptions> CREATOR = new BarcodeDetectorOptionsCreator();
    @SafeParcelable.Field(id = 2)
    public int format;
    @SafeParcelable.Field(id = 3)
    public boolean allowUnknown;

    public BarcodeDetectorOptions() {
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BarcodeDetectorOptions)) {
            return false;
        }
        BarcodeDetectorOptions barcodeDetectorOptions = (BarcodeDetectorOptions) obj;
        // Both fields must match; for example, format 256 with allowUnknown true is not equal to
        // format 256 with false.
        return this.format == barcodeDetectorOptions.format && Objects2.equal(Boolean.valueOf(this.allowUnknown), Boolean.valueOf(barcodeDetectorOptions.allowUnknown));
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, which keeps equal objects on equal hash
        // codes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.format), Boolean.valueOf(this.allowUnknown)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned for header constant 20293 is needed by finishObjectHeader, so
        // every field write must sit between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 2, this.format);
        ParcelWriter.writeBoolean(parcel, 3, this.allowUnknown);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    @SafeParcelable.Constructor
    public BarcodeDetectorOptions(@SafeParcelable.Param(id = 2) int format, @SafeParcelable.Param(id = 3) boolean allowUnknown) {
        this.format = format;
        this.allowUnknown = allowUnknown;
    }
}
