/*
 * Receives marker-click callbacks over Binder under the IOnMarkerClickListener descriptor.
 * Transaction 1 reads a marker delegate binder, hands it to the concrete listener and writes back
 * the boolean it returns. Any other code returns false, marking the transaction as unhandled.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import remote.BaseRechargeDialog;
import remote.LocationSuccessListener;
import remote.ParcelUtils;

import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.internal.zzat;

public abstract class MarkerClickCallbackStub extends BaseRechargeDialog implements zzat {

    public MarkerClickCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            zzx locationSuccessListener;
            IBinder strongBinder = data.readStrongBinder();
            if (strongBinder == null) {
                locationSuccessListener = null;
            } else {
                IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                // A local marker delegate is used directly; a remote one is wrapped in
                // LocationSuccessListener. A null binder gives null.
                locationSuccessListener = queryLocalInterface instanceof zzx ? (zzx) queryLocalInterface : new LocationSuccessListener(strongBinder);
            }
            boolean zzb = ((com.google.android.gms.maps.b_2) this).zzb(locationSuccessListener);
            reply.writeNoException();
            ClassLoader classLoader = ParcelUtils.classLoader;
            // The boolean result is written as an int, 1 or 0, after the no-exception header; the
            // caller reads the reply in that order.
            reply.writeInt(zzb ? 1 : 0);
            return true;
        }
        return false;
    }
}
