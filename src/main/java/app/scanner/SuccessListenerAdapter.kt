/*
 * Forwards the recognized Text from a successful task to a callback of type (Text) -> Unit, the
 * same type that CardNumberFilter and CardTextLogger implement.
 */
package app.scanner

import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.text.Text

class SuccessListenerAdapter(private val callback: (Text) -> Unit) :
    OnSuccessListener<Text> {
    override fun onSuccess(result: Text) {
        callback(result)
    }
}
