package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FrameMetadataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these zero defaults.
        int width = 0;
        int height = 0;
        int rotation = 0;
        int format = 0;
        long timeUs = 0L;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The char cast keeps the low 16 bits, the field id. A repeated id overwrites, so the
            // last value wins.
            switch ((char) header) {
                default: {
                    SafeParcelReader.v(header, parcel);
                    break;
                }
                case 6: {
                    format = SafeParcelReader.r(header, parcel);
                    break;
                }
                case 5: {
                    timeUs = SafeParcelReader.s(header, parcel);
                    break;
                }
                case 4: {
                    rotation = SafeParcelReader.r(header, parcel);
                    break;
                }
                case 3: {
                    height = SafeParcelReader.r(header, parcel);
                    break;
                }
                case 2: {
                    width = SafeParcelReader.r(header, parcel);
                    break;
                }
            }
        }
        SafeParcelReader.k(end, parcel);
        // Argument order follows the constructor: format (int) before timeUs (long), not the id
        // order.
        return new FrameMetadata(width, height, rotation, format, timeUs);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new FrameMetadata[n];
    }
}
