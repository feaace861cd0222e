/*
 * Coroutine exception handler for scan work. It prints the stack trace of any uncaught exception
 * and shows the fragment's scan-failed dialog.
 */
package app.scanner

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ScanExceptionHandler(private val fragment: DigitsScannerFragment)
    : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            fragment.showError()
        }
}
