/*
 * Carries one recognized text block across an Android Parcel: its text, bounding box, corner
 * points, recognized language and lines. writeToParcel writes the five values under ids 1 to 5.
 * CREATOR, a TextBlockParcelCreator, rebuilds the object by reading those ids back and passing the
 * values to the constructor in the same order. Any field missing from the parcel comes back as
 * null, because the creator starts every local at null.
 */
package app.encoders;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "TextBlockParcelCreator")
public final class TextBlockParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextBlockParcel> CREATOR = new TextBlockParcelCreator();

    @SafeParcelable.Field(id = 1, getter = "getText")
    public final String text;

    @SafeParcelable.Field(id = 2, getter = "getBoundingBox")
    public final Rect boundingBox;

    @SafeParcelable.Field(id = 3, getter = "getCornerPointList")
    public final List<Point> cornerPoints;

    @SafeParcelable.Field(id = 4, getter = "getRecognizedLanguage")
    public final String recognizedLanguage;

    @SafeParcelable.Field(id = 5, getter = "getTextLineList")
    public final List<TextLineParcel> textLines;

    @SafeParcelable.Constructor
    public TextBlockParcel(
            @SafeParcelable.Param(id = 1) String text,
            @SafeParcelable.Param(id = 2) Rect boundingBox,
            @SafeParcelable.Param(id = 3) ArrayList<Point> cornerPoints,
            @SafeParcelable.Param(id = 4) String recognizedLanguage,
            @SafeParcelable.Param(id = 5) ArrayList<TextLineParcel> textLines) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.recognizedLanguage = recognizedLanguage;
        this.textLines = textLines;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader takes back the int that beginObjectHeader returned, so every field
        // write must stay between these two calls.
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // Each id here must match the @SafeParcelable.Field id and the case TextBlockParcelCreator
        // reads it under. That creator skips any id it does not recognise.
        ParcelWriter.writeString(dest, 1, text, false);
        ParcelWriter.writeParcelable(dest, 2, boundingBox, flags, false);
        ParcelWriter.writeParcelableList(dest, 3, cornerPoints, false);
        ParcelWriter.writeString(dest, 4, recognizedLanguage, false);
        ParcelWriter.writeParcelableList(dest, 5, textLines, false);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
