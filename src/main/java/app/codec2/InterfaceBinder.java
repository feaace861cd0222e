/*
 * Base class joining android.os.Binder with IInterface, adding no members of its own.
 */
package app.codec2;

import android.os.Binder;
import android.os.IInterface;

public class InterfaceBinder extends Binder implements IInterface {
}
