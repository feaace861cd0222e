/*
 * A Glide bitmap transformation that scales an image to cover the requested size while keeping its
 * top edge. transform draws the source onto a pooled bitmap through a scale-then-translate matrix.
 * equals, hashCode and updateDiskCacheKey make every instance count as the same transformation for
 * Glide's caches.
 */
package app.offers.ui2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class TopCropTransformation : BitmapTransformation() {
    @JvmField
    val keyBytes: ByteArray =
        "org.valnovik.app.ui.dashboard.offers.dialogs.TopCropTransformation".toByteArray(Key.CHARSET)

    // Scales to fill the output; excess width is cut evenly, excess height only at the bottom.
    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        var translateX = 0f
        val translateY = 0f
        val scaleX: Float
        val scaleY: Float

        // The sizes are compared by cross-multiplying instead of dividing. For a 400x200 source
        // into 100x100, 40000 > 20000, so height sets the scale to 0.5. The scaled width of 200 is
        // then centred with translateX = -50.
        if (toTransform.width * outHeight > outWidth * toTransform.height) {
            scaleY = outHeight.toFloat() / toTransform.height.toFloat()
            scaleX = scaleY
            translateX = (outWidth - toTransform.width * scaleX) * 0.5f
        } else {
            scaleX = outWidth.toFloat() / toTransform.width.toFloat()
            scaleY = scaleX
        }

        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY)
        // The translation is applied after scaling, so it is in output pixels.
        matrix.postTranslate(translateX, translateY)
        val result =
            pool.get(
                outWidth, outHeight,
                Bitmap.Config.ARGB_8888
            )
        result.setHasAlpha(true)

        val canvas = Canvas(result)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        canvas.drawBitmap(toTransform, matrix, paint)
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is TopCropTransformation

    override fun hashCode(): Int {
        return -423150360
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(keyBytes)
    }
}
