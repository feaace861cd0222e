package app.scanner

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Bridges a Play services task success result to a Kotlin function.
 */
class SuccessListenerAdapter(private val callback: (a5.a_2) -> Unit) :
    OnSuccessListener<a5.a_2> {
    override fun onSuccess(result: a5.a_2) {
        callback(result)
    }
}
