/*
 * Rebuilds a StringListParcel from a parcel by walking SafeParcelable fields up to the end offset
 * taken from the object header. Field 1 is kept as the text and field 2 as a list of
 * TextBlockParcel items built with that class's CREATOR. Other ids are handed to
 * SafeParcelReader.v.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class StringListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay null, so StringListParcel can receive a null text or
        // a null list.
        String text = null;
        ArrayList blocks = null;
        int header;
        while (true) {
            if (parcel.dataPosition() >= end) {
                break;
            }
            header = parcel.readInt();
            switch ((char) header) {
                default: {
                    SafeParcelReader.v(header, parcel);
                    break;
                }
                case 2: {
                    blocks = SafeParcelReader.createTypedList(parcel, header, TextBlockParcel.CREATOR);
                    break;
                }
                case 1: {
                    text = SafeParcelReader.f(header, parcel);
                    break;
                }
            }
        }
        SafeParcelReader.k(end, parcel);
        return new StringListParcel(text, blocks);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new StringListParcel[n];
    }
}
