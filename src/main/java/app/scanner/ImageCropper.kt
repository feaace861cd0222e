/*
 * Rotates a camera bitmap and draws it into a bitmap sized to the screen's aspect ratio, scaled up
 * to cover the bitmap size. It then cuts out the strip under scanSection, centered horizontally
 * and starting at scanSection's y. Both sizes must be non-null, or it throws.
 */
package app.scanner

import android.graphics.RectF
import kotlin.math.max

object ImageCropper {
    fun cropToScanArea(
        bitmap: android.graphics.Bitmap,
        rotation: Int,
        size1: android.util.Size?,
        size2: android.util.Size?,
        scanSection: android.view.View
    ): android.graphics.Bitmap {
        if (size1 == null || size2 == null) {
            throw Exception("size is null")
        }

        // A rotation that is a multiple of 360 still turns the bitmap by 90; any other rotation is
        // undone, so 90 gives 270.
        val correction = if (rotation % 360 != 0) 360 - rotation else 90

        val matrixCorrection = android.graphics.Matrix()
        matrixCorrection.postRotate(correction.toFloat())
        val correctedBitmap = android.graphics.Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrixCorrection, false
        )

        val sizeBitmap = size1
        val sizeScreen = size2

        // This is the scale at which the screen size covers the bitmap size. A 1080x1920 bitmap
        // and a 540x960 screen give 2, so targetSize is 1080x1920.
        val multiplier =
            max(sizeBitmap.width.toFloat() / sizeScreen.width, sizeBitmap.height.toFloat() / sizeScreen.height)
        val targetSize = android.util.Size(
            (sizeScreen.width * multiplier).toInt(), (sizeScreen.height * multiplier).toInt()
        )
        val bitmapWidth = correctedBitmap.width.toFloat()
        val bitmapHeight = correctedBitmap.height.toFloat()
        // Dividing and then multiplying by the same value leaves the target dimension, so left and
        // top come out as 0, up to float rounding.
        val scaledWidth = targetSize.width / bitmapWidth * bitmapWidth
        val scaledHeight = targetSize.height / bitmapHeight * bitmapHeight
        val left = (targetSize.width - scaledWidth) / 2f
        val top = (targetSize.height - scaledHeight) / 2f
        val croppingRect = RectF(
            left,
            top,
            scaledWidth + left,
            scaledHeight + top
        )

        val normalizedBitmap = android.graphics.Bitmap.createBitmap(
            croppingRect.width().toInt(),
            croppingRect.height().toInt(),
            correctedBitmap.config
        )
        val canvas = android.graphics.Canvas(normalizedBitmap)
        canvas.drawBitmap(correctedBitmap, null, croppingRect, null)

        val centerX = normalizedBitmap.width / 2f
        // Integer division means that an odd scanSection width loses one pixel.
        val halfWidth = scanSection.width / 2
        val scanRect = RectF(
            centerX - halfWidth,
            scanSection.y.toFloat(),
            centerX + halfWidth,
            scanSection.y.toFloat() + scanSection.height
        )
        // createBitmap throws if scanRect falls outside normalizedBitmap; scanSection's view
        // coordinates are used without scaling.
        return android.graphics.Bitmap.createBitmap(
            normalizedBitmap,
            scanRect.left.toInt(),
            scanRect.top.toInt(),
            scanRect.width().toInt(),
            scanRect.height().toInt()
        )
    }
}
