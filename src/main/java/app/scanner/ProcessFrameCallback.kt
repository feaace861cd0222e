/*
 * Crops a captured photo to the scan area on a background dispatcher, runs ML Kit Latin text
 * recognition on it, and reports the outcome to the fragment. Recognized text goes through
 * CardNumberFilter and failures through FailureListenerAdapter, and both end in resultCallback.
 * resultCallback accepts only 16-character codes: 16 characters reach onCodeScanned, and 15 or 17
 * show the error dialog. Exceptions thrown in the coroutine reach ScanExceptionHandler.
 */
package app.scanner

import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import io.fotoapparat.result.BitmapPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ProcessFrameCallback(private val fragment: DigitsScannerFragment) : (BitmapPhoto?) -> Unit {
    override fun invoke(frame: BitmapPhoto?) {
        // A null photo skips recognition and shows the error dialog directly.
        frame
            ?.apply {
                // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled if
                // that lifecycle is destroyed.
                fragment.lifecycleScope.launch(ScanExceptionHandler(fragment)) {
                    // Cropping runs off the main thread. The rest of the block resumes on the
                    // scope's own dispatcher.
                    val bitmap = withContext(Dispatchers.Default) {
                        fragment.imageProcessor.cropToScanArea(frame.bitmap, frame.rotationDegrees,
                            fragment.viewSize, fragment.previewSize,
                            fragment.binding.scanSection)
                    }

                    // Only a 16-digit code counts as a successful scan.
                    val resultCallback = { code: String ->
                        if (code.length == 16) {
                            fragment.hideProgress()
                            fragment.hideProgress()
                            fragment.onCodeScanned(code)
                        } else {
                            fragment.showError()
                        }
                    }

                    // Rotation is given here as 0. frame.rotationDegrees was passed to the cropper
                    // instead.
                    val image = InputImage.fromBitmap(bitmap, 0)
                    // A new recognizer is made for each photo and closed by the completion
                    // listener when its task ends.
                    val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                    val task = recognizer.process(image)
                    task.addOnCompleteListener { recognizer.close() }
                    val cardNumberFilter = CardNumberFilter(resultCallback)
                    task.addOnSuccessListener { cardNumberFilter(it) }
                    task.addOnFailureListener(FailureListenerAdapter(resultCallback))
                }
            }
            ?: fragment.showError()
    }
}
