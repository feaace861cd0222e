/*
 * Rebuilds a UrlBookmark2 from a Parcel in SafeParcelable format. It reads field headers until the
 * object's end position, keeps ids 1 and 2 as strings, and skips every other id, so unknown fields
 * are tolerated and absent ones stay null.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValuePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String secondValue = null;
        // Returns the position where this object ends; the loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                // If the same id appears twice, the later value overwrites the earlier one.
                case 1:
                    firstValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by header length keeps the position aligned for the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order matters: the id 1 value goes first and the id 2 value second.
        return new UrlBookmark2(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UrlBookmark2[size];
    }
}
