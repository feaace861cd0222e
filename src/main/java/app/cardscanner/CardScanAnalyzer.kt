/*
 * Turns each camera frame into an upright bitmap, crops it to the on-screen scan section and runs
 * ML Kit text recognition on it. Recognized lines supply an MM/YY expiry and, from lines of four
 * elements, digits for four four-character groups that keep their contents across frames. When all
 * groups are full and enough four-element lines have been counted, the joined number and the
 * expiry are handed to the success callback.
 */
package app.cardscanner

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.text.TextUtils
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.ByteArrayOutputStream
import text.TextNormalizer
import org.valnovik.app.ui.card_scanner.CardResult

class CardScanAnalyzer(
    private val preview: PreviewView,
    private val scanSection: View,
    private val success: (CardResult) -> Unit,
    private val scanned: (Bitmap) -> Unit = { }
) : ImageAnalysis.Analyzer {

    private val recognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    // Each group holds one block of four card digits, and a space marks a slot not yet read. The
    // groups persist across frames, so digits seen in different frames combine.
    private val digitGroup1 = CharArray(4) { ' ' }
    private val digitGroup2 = CharArray(4) { ' ' }
    private val digitGroup3 = CharArray(4) { ' ' }
    private val digitGroup4 = CharArray(4) { ' ' }
    // One instance is filled in place and passed to the success callback each time it is called.
    private val cardResult = CardResult(null, null, null)

    private val requiredFrames = 5
    // Increased once for every recognized line with exactly four elements, across all frames, and
    // compared with requiredFrames before a number is accepted.
    private var frameCount = 0


    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image ?: return
        val rotationDegrees = image.imageInfo.rotationDegrees

        // NV21 layout: Y plane followed by the interleaved VU plane
        val yBuffer = mediaImage.planes[0].buffer
        val vuBuffer = mediaImage.planes[2].buffer

        val ySize = yBuffer.remaining()
        val vuSize = vuBuffer.remaining()

        val nv21 = ByteArray(ySize + vuSize)
        yBuffer.get(nv21, 0, ySize)
        vuBuffer.get(nv21, ySize, vuSize)

        val yuvImage = YuvImage(
            nv21, ImageFormat.NV21, mediaImage.width, mediaImage.height, null
        )
        val out = ByteArrayOutputStream()
        // The NV21 data is compressed to JPEG at full quality and decoded again to get a Bitmap
        // that can be rotated and cropped.
        yuvImage.compressToJpeg(
            Rect(0, 0, yuvImage.width, yuvImage.height), 100, out
        )

        val imageBytes = out.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

        // Example: rotationDegrees 90 gives newRotation 270 and postRotate(-270), a 90° clockwise
        // turn; 0 gives 0 and leaves the frame as it is.
        val newRotation = if (rotationDegrees % 360 != 0) (360 - rotationDegrees) else 0
        val matrix = Matrix().apply { postRotate(-newRotation.toFloat()) }

        val rotatedBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false
        )

        // Map the on-screen scan section onto the rotated frame
        val scanSectionWidth = (scanSection.width * rotatedBitmap.width) / preview.width
        val scanSectionHeight = (scanSection.height * rotatedBitmap.height) / preview.height
        val scanSectionX = (scanSection.left * rotatedBitmap.width) / preview.width
        val scanSectionY = (scanSection.top * rotatedBitmap.height) / preview.height

        val croppedBitmap = Bitmap.createBitmap(
            rotatedBitmap, scanSectionX, scanSectionY, scanSectionWidth, scanSectionHeight
        )

        val inputImage = InputImage.fromBitmap(croppedBitmap, 0)

        val result = recognizer.process(inputImage)

        // Listeners run on the main thread after recognition finishes, so the digit groups and
        // cardResult are only updated there.
        result.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { text: Text ->
                val blocks = text.textBlocks
                for (block in blocks) {
                    val lines = block.lines
                    for (line in lines) {
                        // Expiry date in MM/YY form
                        if (line.text.contains("/")) {
                            // Example: "12/25" splits into "12" and "25"; text with more than one
                            // slash gives more than two parts and is ignored.
                            val sequence = line.text.split("/")
                            if (sequence.size == 2) {
                                val cardMonth = TextNormalizer.substituteLookalikes(sequence[0])
                                val cardYear = TextNormalizer.substituteLookalikes(sequence[1])
                                // A part is kept only if, after
                                // TextNormalizer.substituteLookalikes, it is exactly two digits; a
                                // later match overwrites an earlier one.
                                if (TextUtils.isDigitsOnly(cardMonth) && cardMonth.length == 2) {
                                    cardResult.cardMonth = cardMonth
                                }
                                if (TextUtils.isDigitsOnly(cardYear) && cardYear.length == 2) {
                                    cardResult.cardYear = cardYear
                                }
                            }
                        }

                        val elements = line.elements
                        // Only lines split into four elements, such as "4111 1111 1111 1111", are
                        // read as the card number.
                        if (elements.size != 4) continue
                        // A full group is no longer updated, so its first complete reading is
                        // kept.
                        if (!digitGroup1.isFull()) digitGroup1.extractDigits(elements[0])
                        if (!digitGroup2.isFull()) digitGroup2.extractDigits(elements[1])
                        if (!digitGroup3.isFull()) digitGroup3.extractDigits(elements[2])
                        if (!digitGroup4.isFull()) digitGroup4.extractDigits(elements[3])

                        if (frameCount >= requiredFrames &&
                            digitGroup1.isFull() &&
                            digitGroup2.isFull() &&
                            digitGroup3.isFull() &&
                            digitGroup4.isFull()
                        ) {
                            image.close()
                            cardResult.number =
                                "${digitGroup1.joinToString("")}" +
                                        "${digitGroup2.joinToString("")}" +
                                        "${digitGroup3.joinToString("")}" +
                                        digitGroup4.joinToString("")

                            success(cardResult)
                        }

                        frameCount++
                    }
                }
            }

        result.addOnFailureListener(TaskExecutors.MAIN_THREAD) { }

        result.addOnCompleteListener {
            // Closing the ImageProxy releases the frame so the analysis use case can deliver the
            // next one.
            image.close()
        }
    }

    private fun CharArray.isFull(): Boolean {
        return all { it != ' ' }
    }

    // Digits are placed at their position within the group
    private fun CharArray.extractDigits(input: Text.Element) {
        for ((index, char) in input.text.withIndex()) {
            if (char.isDigit() && index < size) this[index] = char
        }
    }
}
