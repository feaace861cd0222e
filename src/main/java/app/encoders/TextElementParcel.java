/*
 * Parcelable record of one recognized text element: its text, bounding box, corner points,
 * language, confidence, angle and symbol list. writeToParcel writes each value under its field id,
 * and CREATOR is the TextElementParcelCreator used to read one back.
 */
package app.encoders;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "TextElementParcelCreator")
public final class TextElementParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextElementParcel> CREATOR = new TextElementParcelCreator();
    @SafeParcelable.Field(getter = "getAngle", id = 6)
    public final float angle;
    @SafeParcelable.Field(getter = "getBoundingBox", id = 2)
    public final Rect boundingBox;
    @SafeParcelable.Field(getter = "getConfidence", id = 5)
    public final float confidence;
    @SafeParcelable.Field(getter = "getCornerPointList", id = 3)
    public final List cornerPoints;
    @SafeParcelable.Field(getter = "getRecognizedLanguage", id = 4)
    public final String recognizedLanguage;
    @SafeParcelable.Field(getter = "getText", id = 1)
    public final String text;
    @SafeParcelable.Field(getter = "getTextSymbolList", id = 7)
    public final List textSymbols;

    /**
     * Parameters come in id order 5, 6, 2, 1, 4, 3, 7 rather than field order, so callers pass
     * confidence and angle first and text fourth. The lists are stored as given, not copied, so
     * later changes to them show through.
     */
    @SafeParcelable.Constructor
    public TextElementParcel(@SafeParcelable.Param(id = 5) float confidence, @SafeParcelable.Param(id = 6) float angle, @SafeParcelable.Param(id = 2) Rect boundingBox, @SafeParcelable.Param(id = 1) String text, @SafeParcelable.Param(id = 4) String recognizedLanguage, @SafeParcelable.Param(id = 3) ArrayList cornerPoints, @SafeParcelable.Param(id = 7) ArrayList textSymbols) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.recognizedLanguage = recognizedLanguage;
        this.confidence = confidence;
        this.angle = angle;
        this.textSymbols = textSymbols;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start returned here must be passed to finishObjectHeader once every field is
        // written. The fields in between go out in ascending id order, 1 to 7.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.text, false);
        // The caller's write flags i are passed on with the Rect.
        ParcelWriter.writeParcelable(parcel, 2, this.boundingBox, i, false);
        ParcelWriter.writeParcelableList(parcel, 3, this.cornerPoints, false);
        ParcelWriter.writeString(parcel, 4, this.recognizedLanguage, false);
        ParcelWriter.writeFloat(parcel, 5, this.confidence);
        ParcelWriter.writeFloat(parcel, 6, this.angle);
        ParcelWriter.writeParcelableList(parcel, 7, this.textSymbols, false);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
