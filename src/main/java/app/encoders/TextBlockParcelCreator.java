package app.encoders;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TextBlockParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        Rect rect = null;
        ArrayList<Point> points = null;
        String text = null;
        String language = null;
        ArrayList<TextLineParcel> lines = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case '\u0001':
                    text = SafeParcelReader.f(header, parcel);
                    break;
                case '\u0002':
                    rect = SafeParcelReader.e(parcel, header, Rect.CREATOR);
                    break;
                case '\u0003':
                    points = SafeParcelReader.j(parcel, header, Point.CREATOR);
                    break;
                case '\u0004':
                    language = SafeParcelReader.f(header, parcel);
                    break;
                case '\u0005':
                    lines = SafeParcelReader.j(parcel, header, TextLineParcel.CREATOR);
                    break;
                default:
                    SafeParcelReader.v(header, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        return new TextBlockParcel(text, rect, points, language, lines);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextBlockParcel[size];
    }
}
