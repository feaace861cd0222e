/*
 * Binder proxy for the text recognizer interface descriptor; it adds no calls.
 */
package app.encoders;

import android.os.IBinder;

public final class TextRecognizerProxy extends RemoteProxyBase {
    public TextRecognizerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizer");
    }
}
