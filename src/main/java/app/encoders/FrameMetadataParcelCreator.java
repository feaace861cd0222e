/*
 * Rebuilds a FrameMetadata from a parcel by walking its SafeParcelable fields up to the end offset
 * given by the object header. It stores each recognised id and skips the rest.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FrameMetadataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps 0 here, and a repeated id keeps its last value.
        int width = 0;
        int height = 0;
        int rotation = 0;
        int format = 0;
        long timeUs = 0L;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id; e.g. a
            // header carrying id 4 selects rotation.
            switch ((char) header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 6: {
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    timeUs = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 4: {
                    rotation = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                }
            }
        }
        // Fails unless reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FrameMetadata(width, height, rotation, format, timeUs);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new FrameMetadata[n];
    }
}
