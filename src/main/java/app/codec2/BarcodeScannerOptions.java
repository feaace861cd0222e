/*
 * Carries one int, supportedFormats, across a Parcel in the safe-parcel layout. writeToParcel
 * writes it as field 1 inside an object header, and CREATOR rebuilds the object through the
 * annotated constructor.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "BarcodeScannerOptionsParcelCreator")
public final class BarcodeScannerOptions extends AbstractSafeParcelable {

  public static final Parcelable.Creator<BarcodeScannerOptions> CREATOR = new BarcodeScannerOptionsParcelCreator();

  @SafeParcelable.Field(id = 1, getter = "getSupportedFormats")
  public final int supportedFormats;

  @SafeParcelable.Constructor
  public BarcodeScannerOptions(@SafeParcelable.Param(id = 1) int i) {
    supportedFormats = i;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The position returned here must be handed to finishObjectHeader after the last field is
    // written, so every field write stays between these two calls.
    int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
    ParcelWriter.writeInt(parcel, 1, supportedFormats);
    ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
  }
}
