/*
 * SafeParcelable with no fields, rebuilt by the SymbolBoxParcelCreator held in CREATOR; field id 1
 * is reserved.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SymbolBoxParcelCreator")
@SafeParcelable.Reserved(1)
public final class SymbolBoxParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SymbolBoxParcel> CREATOR = new SymbolBoxParcelCreator();

    @SafeParcelable.Constructor
    public SymbolBoxParcel() {}


    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Nothing is written between opening and finishing the header, so the parcel carries an
        // empty object body.
        int headerPos = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.finishObjectHeader(headerPos, out);
    }
}
