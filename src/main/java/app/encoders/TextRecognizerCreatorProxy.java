/*
 * Client-side binder proxy for the text recognizer creator interface. zzd sends a wrapped object
 * over IPC with transaction code 1 and turns the binder it gets back into a TextRecognizerProxy.
 */
package app.encoders;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoz;

public final class TextRecognizerCreatorProxy extends RemoteProxyBase implements zzoz {
    public TextRecognizerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
    }

    @Override
    public final TextRecognizerProxy zzd(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, iObjectWrapper);
        Parcel transact = transact(1, obtainParcel);
        TextRecognizerProxy textRecognizerProxy;
        // A null binder gives a null result. Otherwise, queryLocalInterface returns the object
        // directly when it lives in this process, and only a remote binder is wrapped in a new
        // proxy.
        IBinder readStrongBinder = transact.readStrongBinder();
        if (readStrongBinder == null) {
            textRecognizerProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (queryLocalInterface instanceof TextRecognizerProxy) {
                textRecognizerProxy = (TextRecognizerProxy) queryLocalInterface;
            } else {
                textRecognizerProxy = new TextRecognizerProxy(readStrongBinder);
            }
        }
        // The binder is read before the reply is recycled, so the result stays usable after the
        // Parcel goes back to the pool.
        transact.recycle();
        return textRecognizerProxy;
    }
}
