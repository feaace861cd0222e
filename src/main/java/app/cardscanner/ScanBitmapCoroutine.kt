/*
 * Crops a captured frame to the scan area off the main thread, shows the crop and dismisses the
 * progress dialog. It then runs ML Kit text recognition on the crop and passes the results to
 * CardTextLogger through SuccessListenerAdapter.
 */
package app.cardscanner

import android.graphics.Bitmap
import io.fotoapparat.result.BitmapPhoto
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnovik.app.ui.card_scanner.CardScannerActivity
import app.scanner.CardTextLogger
import app.scanner.SuccessListenerAdapter

internal suspend fun scanBitmap(activity: CardScannerActivity, frame: BitmapPhoto) {
    // Cropping runs on Dispatchers.Default, and the function resumes on the caller's dispatcher,
    // so the view updates below run where the coroutine was launched.
    val bitmap: Bitmap =
        withContext(Dispatchers.Default) {
            activity.lazyScanner.value.cropToScanArea(
                frame.bitmap, frame.rotationDegrees, activity.cameraViewSize, activity.previewSize,
                activity.binding.scanSection
            )
        }

    activity.binding.scanned.setImageBitmap(bitmap)
    activity.dismissProgressDialog()

    // text recognition runs on behalf of the scanner instance
    activity.lazyScanner.value
    val inputImage = InputImage.fromBitmap(bitmap, 0)
    val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    // process returns a Task, so scanBitmap returns before the results arrive; the complete
    // listener closes the recognizer after either success or failure.
    recognizer.process(inputImage)
        .addOnSuccessListener(SuccessListenerAdapter(CardTextLogger))
        .addOnFailureListener { it.printStackTrace() }
        .addOnCompleteListener { recognizer.close() }
}
