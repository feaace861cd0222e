/*
 * Carries an integer rectangle (left, top, right, bottom) plus a float confidence across an
 * Android Parcel in the SafeParcelable format. writeToParcel writes each value under the field id
 * given in its annotation, and CREATOR, a BoundingBoxParcelCreator, rebuilds instances from a
 * parcel. Id 1 is reserved and is not written.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "BoundingBoxParcelCreator")
@SafeParcelable.Reserved({1})
public final class BoundingBox extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BoundingBox> CREATOR = new BoundingBoxParcelCreator();
    // All five fields are final, so an instance is fixed once it is built.
    @SafeParcelable.Field(id = 2)
    public final int left;
    @SafeParcelable.Field(id = 3)
    public final int top;
    @SafeParcelable.Field(id = 4)
    public final int right;
    @SafeParcelable.Field(id = 5)
    public final int bottom;
    @SafeParcelable.Field(id = 6)
    public final float confidence;

    @SafeParcelable.Constructor
    public BoundingBox(@SafeParcelable.Param(id = 2) final int left, @SafeParcelable.Param(id = 3) final int top, @SafeParcelable.Param(id = 4) final int right, @SafeParcelable.Param(id = 5) final int bottom, @SafeParcelable.Param(id = 6) final float confidence) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.confidence = confidence;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // The start position returned here must be passed to finishObjectHeader. The five fields
        // written between the two calls form the object's body, each tagged with the id its reader
        // expects.
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeInt(out, 2, this.left);
        ParcelWriter.writeInt(out, 3, this.top);
        ParcelWriter.writeInt(out, 4, this.right);
        ParcelWriter.writeInt(out, 5, this.bottom);
        ParcelWriter.writeFloat(out, 6, this.confidence);
        ParcelWriter.finishObjectHeader(beginObjectHeader, out);
    }
}
