/*
 * Handles uncaught exceptions from coroutines launched with it for the card scanner activity: it
 * prints the exception and shows a generic error.
 */
package app.cardscanner

import app.extensions.showGenericError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.valnovik.app.ui.card_scanner.CardScannerActivity

/**
 * Registering under CoroutineExceptionHandler.Key lets the coroutine machinery find this element
 * in the context.
 */
class ScanExceptionHandler(private val activity: CardScannerActivity) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        activity.showGenericError()
    }
}
