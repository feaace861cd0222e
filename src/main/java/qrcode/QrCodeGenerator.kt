/*
 * Encodes content with ZXing's QR writer at size by size pixels with a one-module margin and
 * copies the bit matrix into an ARGB bitmap; bitmap stays null until generate fills it and returns
 * the same generator.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** Draws [content] as a black-on-white QR code of [size] pixels square. */
class QrCodeGenerator(val content: String, val size: Int = 512) {
    var bitmap: Bitmap? = null

    companion object {
        @JvmStatic
        fun generate(generator: QrCodeGenerator): QrCodeGenerator = generator.apply {
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
            // The fill is row-major: with size 512, index 513 reads column 1 of row 1.
            val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
            bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }
    }
}
