/*
 * Holds a url and its title and writes them to a parcel under ids 2 and 3; id 1 is reserved and
 * left unwritten. CREATOR is a TwoStringRecordCreator instance. The fields are public and mutable,
 * and the no-argument constructor leaves both null.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

@SafeParcelable.Class(creator = "UrlBookmarkCreator")
@SafeParcelable.Reserved({1})
public final class UrlBookmark extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UrlBookmark> CREATOR = new TwoStringRecordCreator();
    @SafeParcelable.Field(id = 2)
    public String url;
    @SafeParcelable.Field(id = 3)
    public String bookmarkTitle;

    public UrlBookmark() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.url, false);
        ParcelWriter.writeString(parcel, 3, this.bookmarkTitle, false);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    // Param ids must match the ids writeToParcel uses for the same values.
    @SafeParcelable.Constructor
    public UrlBookmark(@SafeParcelable.Param(id = 2) String url, @SafeParcelable.Param(id = 3) String bookmarkTitle) {
        this.url = url;
        this.bookmarkTitle = bookmarkTitle;
    }
}
