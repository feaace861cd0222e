// Stand-in for Fotoapparat's photo results: a taken photo, turned into a bitmap delivered on the main thread.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)

class PhotoResult internal constructor(private val bitmap: Bitmap?, private val rotationDegrees: Int) {
    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult(bitmap?.let { BitmapPhoto(it, rotationDegrees) })
}

class PendingResult<T> internal constructor(private val value: T?) {
    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(value) }
    }
}
