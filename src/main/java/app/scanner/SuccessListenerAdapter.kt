package app.scanner

import com.google.mlkit.vision.text.Text
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Bridges a Play services task success result to a Kotlin function.
 */
class SuccessListenerAdapter(private val callback: (Text) -> Unit) :
    OnSuccessListener<Text> {
    override fun onSuccess(result: Text) {
        callback(result)
    }
}
