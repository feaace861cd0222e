/*
 * Receives the map-ready callback over Binder under the IOnMapReadyCallback descriptor.
 * Transaction 1 reads a map delegate binder, turns it into an IGoogleMapDelegate and passes it to
 * the concrete callback. Any other code returns false, reporting the transaction as unhandled.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzar;

import callback.MapReadyCallback;
import remote.BaseRechargeDialog;

public abstract class MapReadyCallbackStub extends BaseRechargeDialog implements zzar {

    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            IGoogleMapDelegate googleMapDelegateProxy;
            IBinder strongBinder = data.readStrongBinder();
            // A null binder in the parcel yields a null delegate rather than a proxy.
            if (strongBinder == null) {
                googleMapDelegateProxy = null;
            } else {
                IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                // queryLocalInterface returns the object itself when it lives in this process;
                // otherwise calls go through a GoogleMapDelegateProxy over the binder.
                googleMapDelegateProxy = queryLocalInterface instanceof IGoogleMapDelegate ? (IGoogleMapDelegate) queryLocalInterface : new GoogleMapDelegateProxy(strongBinder);
            }
            ((MapReadyCallback) this).zzb(googleMapDelegateProxy);
            // The reply carries only the no-exception header, because the callback returns
            // nothing.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
