/*
 * Reports a task failure to the callback as an empty string, then prints the stack trace.
 */
package app.scanner

import com.google.android.gms.tasks.OnFailureListener

class FailureListenerAdapter(private val callback: (String) -> Unit) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        callback("")
        e.printStackTrace()
    }
}
