/*
 * Base for safe-parcelables; describeContents always reports 0, meaning no special contents.
 */
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
