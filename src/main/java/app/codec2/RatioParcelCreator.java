package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RatioParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        double first = 0.0d;
        double second = first;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    first = SafeParcelReader.n(readInt, parcel);
                    break;
                case '\u0003':
                    second = SafeParcelReader.n(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.v(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.k(w, parcel);
        return new PhoneInfo(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhoneInfo[size];
    }
}
