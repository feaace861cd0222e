/*
 * Describes a frame by width, height, rotation, a long timeUs and a format, and moves them through
 * an Android Parcel as a SafeParcelable under field ids 2 to 6. FrameMetadataParcelCreator reads
 * those ids back and calls the constructor; id 1 is reserved.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "FrameMetadataParcelCreator")
@SafeParcelable.Reserved({1})
public final class FrameMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FrameMetadata> CREATOR = new FrameMetadataParcelCreator();
    // Unlike BoundingBox, these fields stay mutable after construction.
    @SafeParcelable.Field(id = 2)
    public int width;
    @SafeParcelable.Field(id = 3)
    public int height;
    @SafeParcelable.Field(id = 4)
    public int rotation;
    @SafeParcelable.Field(id = 5)
    public long timeUs;
    @SafeParcelable.Field(id = 6)
    public int format;

    // Parameters take format (id 6) before timeUs (id 5), against id order;
    // FrameMetadataParcelCreator passes them in this same order.
    @SafeParcelable.Constructor
    public FrameMetadata(@SafeParcelable.Param(id = 2) final int width, @SafeParcelable.Param(id = 3) final int height, @SafeParcelable.Param(id = 4) final int rotation, @SafeParcelable.Param(id = 6) final int format, @SafeParcelable.Param(id = 5) final long timeUs) {
        super();
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timeUs = timeUs;
        this.format = format;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // Fields are written between the header calls in id order, with timeUs as a long; the
        // reader's switch accepts them in any order.
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeInt(out, 2, this.width);
        ParcelWriter.writeInt(out, 3, this.height);
        ParcelWriter.writeInt(out, 4, this.rotation);
        ParcelWriter.writeLong(out, 5, this.timeUs);
        ParcelWriter.writeInt(out, 6, this.format);
        ParcelWriter.finishObjectHeader(beginObjectHeader, out);
    }
}
