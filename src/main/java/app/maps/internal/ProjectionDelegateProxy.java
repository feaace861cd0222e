/*
 * A client-side proxy for the Maps projection delegate. Each method takes a parcel from
 * obtainParcel, writes its argument, and sends it through transact with a fixed code: 1 maps a
 * screen point to a LatLng, 2 maps a LatLng to a screen point, and 3 fetches the visible region.
 * It then reads the result from the returned parcel and recycles that parcel. The codes must match
 * the remote side's numbering.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.LatLng;

import model.VisibleRegion;
import remote.BaseProxy;
import remote.ParcelUtils;

public final class ProjectionDelegateProxy extends BaseProxy implements IProjectionDelegate {

    public ProjectionDelegateProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override
    public final LatLng fromScreenLocation(final IObjectWrapper location) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeObjectWrapper(parcel, location);
        Parcel returnParcel = this.transact(1, parcel);
        LatLng result = ParcelUtils.readParcelable(returnParcel, LatLng.CREATOR);
        // The result is read out before recycling, so the returned parcel can be released here.
        returnParcel.recycle();
        return result;
    }

    @Override
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        // getVisibleRegion takes no argument, so the freshly obtained parcel is sent without
        // anything written to it.
        Parcel parcel = this.transact(3, this.obtainParcel());
        VisibleRegion result = ParcelUtils.readParcelable(parcel, VisibleRegion.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper toScreenLocation(final LatLng location) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, location);
        Parcel returnParcel = this.transact(2, parcel);
        // The returned value is read from the reply before the reply is recycled.
        IObjectWrapper objectWrapper = androidx.media3.common.i_2.a(returnParcel);
        returnParcel.recycle();
        return objectWrapper;
    }
}
