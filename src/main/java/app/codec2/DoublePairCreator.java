/*
 * Rebuilds a DoublePair from a Parcel by reading tagged fields until the data position reaches the
 * value from SafeParcelReader.w. Field 1 sets the first double, field 2 sets the second, any other
 * field goes to v, and k is called with that value at the end.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        // Fields absent from the parcel keep 0.0.
        double first = 0.0;
        double second = 0.0;
        while (parcel.dataPosition() < w) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, and these select the field id.
            switch ((char) header) {
                case 1:
                    first = SafeParcelReader.n(header, parcel);
                    break;
                case 2:
                    second = SafeParcelReader.n(header, parcel);
                    break;
                default:
                    SafeParcelReader.v(header, parcel);
                    break;
            }
        }
        SafeParcelReader.k(w, parcel);
        return new DoublePair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DoublePair[size];
    }
}
