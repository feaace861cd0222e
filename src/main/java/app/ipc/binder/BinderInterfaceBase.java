/*
 * Stores an IBinder and returns it from asBinder, giving subclasses the IInterface contract over
 * that binder.
 */
package app.ipc.binder;

import android.os.IBinder;
import android.os.IInterface;

public class BinderInterfaceBase implements IInterface {

    public final IBinder binder;

    public BinderInterfaceBase(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
