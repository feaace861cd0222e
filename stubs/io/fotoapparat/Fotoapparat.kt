// Stand-in for the Fotoapparat camera. The device has one back lens; its preview, frames and pictures are the
// image file named by the system property "fotoapparat.image" (without one the camera fails to open).
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import app.camera3.CameraFrame
import app.size.FrameSize
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.exception.camera.InvalidConfigurationException
import io.fotoapparat.exception.camera.UnsupportedConfigurationException
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.view.CameraView
import java.io.File

class Fotoapparat internal constructor(private val config: FotoapparatBuilder) {
    private var picture: Bitmap? = null

    /**
     * The library opens the camera on a background thread, but this start loads the image file and
     * runs the selectors on the calling thread. It hands any CameraException to
     * cameraErrorCallback before it returns.
     */
    fun start() {
        if (picture != null) return
        config.logger.log("start")
        try {
            val path = System.getProperty(IMAGE_PROPERTY) ?: throw CameraException("No camera: $IMAGE_PROPERTY is not set")
            val bitmap = File(path).takeIf { it.canRead() }?.inputStream()?.use(BitmapFactory::decodeStream) ?: throw CameraException("Cannot read the camera image $path")
            val size = Size(bitmap.width, bitmap.height)
            select(config.lensPosition, listOf(LensPosition.Back), "lens position")
            select(config.focusMode, FocusMode.values().asList(), "focus mode")
            select(config.previewResolution, listOf(size), "preview resolution")
            select(config.photoResolution, listOf(size), "photo resolution")
            val quality = config.jpegQuality(JPEG_RANGE) ?: throw UnsupportedConfigurationException(JPEG_RANGE)
            if (quality !in JPEG_RANGE) throw InvalidConfigurationException(quality, JPEG_RANGE)
            picture = bitmap
            config.view?.showPreview(bitmap)
            // The frame processor gets a single frame each time start runs, not one per preview
            // frame. Its chroma bytes are all 128, so the frame has no colour.
            config.frameProcessor?.invoke(CameraFrame(FrameSize(size.width, size.height), nv21(bitmap), 0))
        } catch (e: CameraException) {
            config.cameraErrorCallback(e)
        }
    }

    /**
     * Nothing is closed here; it only drops the picture, so takePicture after stop gives a result
     * whose bitmap is null.
     */
    fun stop() {
        config.logger.log("stop")
        picture = null
    }

    fun takePicture(): PhotoResult {
        config.logger.log("takePicture")
        return PhotoResult(picture, 0)
    }

    private fun <T> select(selector: (Iterable<T>) -> T?, offered: List<T>, what: String): T =
        selector(offered) ?: throw CameraException("The camera offers no selected $what")

    private fun nv21(bitmap: Bitmap): ByteArray {
        val w = bitmap.width
        val pixels = IntArray(w * bitmap.height).also { bitmap.getPixels(it, 0, w, 0, 0, w, bitmap.height) }
        return ByteArray(pixels.size * 3 / 2) { i ->
            if (i >= pixels.size) 128.toByte() else pixels[i].let {
                ((66 * (it shr 16 and 255) + 129 * (it shr 8 and 255) + 25 * (it and 255) + 128 shr 8) + 16).toByte()
            }
        }
    }

    companion object {
        const val IMAGE_PROPERTY = "fotoapparat.image"
        private val JPEG_RANGE = 0..100

        @JvmStatic
        fun with(context: Context) = FotoapparatBuilder(context)
    }
}

class FotoapparatBuilder internal constructor(context: Context) {
    internal var view: CameraView? = null
    internal var previewResolution: (Iterable<Size>) -> Size? = { it.firstOrNull() }
    internal var photoResolution: (Iterable<Size>) -> Size? = { it.firstOrNull() }
    internal var jpegQuality: (IntRange) -> Int? = { it.last }
    internal var lensPosition: (Iterable<LensPosition>) -> LensPosition? = { it.firstOrNull() }
    internal var focusMode: (Iterable<FocusMode>) -> FocusMode? = { it.firstOrNull() }
    internal var logger: Logger = object : Logger {
        override fun log(message: String) {}
    }
    internal var cameraErrorCallback: (CameraException) -> Unit = {}
    internal var frameProcessor: ((CameraFrame) -> Unit)? = null

    fun into(view: CameraView) = apply { this.view = view }
    /**
     * The scale type is ignored; CameraView always centre-crops its preview.
     */
    fun previewScaleType(scaleType: ScaleType) = this
    fun previewResolution(selector: (Iterable<Size>) -> Size?) = apply { previewResolution = selector }
    fun photoResolution(selector: (Iterable<Size>) -> Size?) = apply { photoResolution = selector }
    fun jpegQuality(selector: (IntRange) -> Int?) = apply { jpegQuality = selector }
    fun lensPosition(selector: (Iterable<LensPosition>) -> LensPosition?) = apply { lensPosition = selector }
    fun focusMode(selector: (Iterable<FocusMode>) -> FocusMode?) = apply { focusMode = selector }
    fun logger(logger: Logger) = apply { this.logger = logger }
    fun cameraErrorCallback(callback: (CameraException) -> Unit) = apply { cameraErrorCallback = callback }
    fun frameProcessor(processor: (CameraFrame) -> Unit) = apply { frameProcessor = processor }
    fun build() = Fotoapparat(this)
}
