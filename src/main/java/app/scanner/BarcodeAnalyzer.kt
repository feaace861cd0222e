/*
 * Feeds CameraX analysis frames to an ML Kit scanner that looks only for QR codes, and passes each
 * decoded value to onSuccess after USSD cleanup. Every frame that has a media image is closed by
 * ImageCloser once the scan task completes, whether it succeeds or fails.
 */
package app.scanner

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(val onSuccess: (String) -> Unit) : ImageAnalysis.Analyzer {
    val onFailure = NoOpCallback
    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build())

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        if (mediaImage != null) {
            val inputImage = InputImage.fromMediaImage(
                mediaImage,
                image.imageInfo.rotationDegrees)
            scanner
                .process(inputImage)
                .addOnSuccessListener {
                    // Each barcode found calls onSuccess once, so one frame can give several calls
                    // or none. A null displayValue becomes an empty string. For example,
                    // "*101*1234#" becomes "1234", while "ABC" has no "*" and passes through
                    // unchanged.
                    it.forEach {
                        // USSD-style values lose their "*101*" prefix and "#" characters.
                        onSuccess(it.displayValue?.let { value ->
                            if (value.contains("*")) value.replace("*101*", "").replace("#", "") else value
                        } ?: "") } }
                .addOnFailureListener { }
                .addOnCompleteListener(ImageCloser(image))
        }
    }
}
