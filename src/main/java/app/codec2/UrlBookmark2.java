/*
 * Parcelable pair of nullable strings, title and url. writeToParcel writes them as SafeParcelable
 * fields 1 and 2 inside an object header, while reading from a Parcel is left to the
 * ValuePairCreator held in CREATOR.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "UrlBookmarkParcelCreator")
public final class UrlBookmark2 extends AbstractSafeParcelable {
   /**
    * Android looks up this static CREATOR by name when it rebuilds the object from a Parcel.
    */
   public static final Parcelable.Creator<UrlBookmark2> CREATOR = new ValuePairCreator();
   @Nullable
   @SafeParcelable.Field(
      id = 1,
      getter = "getTitle"
   )
   public final String title;
   @Nullable
   @SafeParcelable.Field(
      id = 2,
      getter = "getUrl"
   )
   public final String url;

   @SafeParcelable.Constructor
   public UrlBookmark2(@Nullable @SafeParcelable.Param(id = 1) String title, @Nullable @SafeParcelable.Param(id = 2) String url) {
      this.title = title;
      this.url = url;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be passed to finishObjectHeader after the last field, so
      // every field write has to come between the two calls.
      int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
      ParcelWriter.writeString(parcel, 1, this.title, false);
      ParcelWriter.writeString(parcel, 2, this.url, false);
      ParcelWriter.finishObjectHeader(headerPosition, parcel);
   }
}
