/*
 * Holds a calendar event as seven optional values, five strings and two EventDateTime objects, and
 * writes them to a parcel under ids 1 to 7. Every field is final and nullable, so an instance
 * cannot change once built. CREATOR is a CalendarEventParcelCreator, the creator named in the
 * class annotation.
 */
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

@SafeParcelable.Class(creator = "CalendarEventParcelCreator")
public final class CalendarEvent extends AbstractSafeParcelable {
    /**
     * Android finds this static field by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<CalendarEvent> CREATOR = new CalendarEventParcelCreator();
    @SafeParcelable.Field(getter = "getSummary", id = 1)
    @Nullable
    public final String summary;
    @SafeParcelable.Field(getter = "getDescription", id = 2)
    @Nullable
    public final String description;
    @SafeParcelable.Field(getter = "getLocation", id = 3)
    @Nullable
    public final String location;
    @SafeParcelable.Field(getter = "getOrganizer", id = 4)
    @Nullable
    public final String organizer;
    @SafeParcelable.Field(getter = "getStatus", id = 5)
    @Nullable
    public final String status;
    @SafeParcelable.Field(getter = "getStart", id = 6)
    @Nullable
    public final EventDateTime start;
    @SafeParcelable.Field(getter = "getEnd", id = 7)
    @Nullable
    public final EventDateTime end;

    /**
     * Each Param id must equal the Field id of the value it fills and the id written for it in
     * writeToParcel; otherwise a round trip would put values in the wrong fields.
     */
    @SafeParcelable.Constructor
    public CalendarEvent(@Nullable @SafeParcelable.Param(id = 1) String summary, @Nullable @SafeParcelable.Param(id = 2) String description, @Nullable @SafeParcelable.Param(id = 3) String location, @Nullable @SafeParcelable.Param(id = 4) String organizer, @Nullable @SafeParcelable.Param(id = 5) String status, @Nullable @SafeParcelable.Param(id = 6) EventDateTime start, @Nullable @SafeParcelable.Param(id = 7) EventDateTime end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned int is kept for finishObjectHeader, which must run only after every field
        // has been written.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.summary, false);
        ParcelWriter.writeString(parcel, 2, this.description, false);
        ParcelWriter.writeString(parcel, 3, this.location, false);
        ParcelWriter.writeString(parcel, 4, this.organizer, false);
        ParcelWriter.writeString(parcel, 5, this.status, false);
        // Nested EventDateTime values are written with the same flags i that this call received.
        ParcelWriter.writeParcelable(parcel, 6, this.start, i, false);
        ParcelWriter.writeParcelable(parcel, 7, this.end, i, false);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
