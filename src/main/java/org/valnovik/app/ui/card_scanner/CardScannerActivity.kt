/*
 * Shows a live back-camera preview through Fotoapparat and, on a tap of the scan button, captures
 * a full-resolution photo and passes it on as a bitmap. The camera is built once in initData and
 * bound to the activity lifecycle: it is started in onResume and stopped in onPause. While the
 * preview runs, FrameSizeHandler receives preview frames. Each capture goes to a
 * FrameReceivedHandler, and a progress dialog is shown first. CameraErrorHandler receives camera
 * errors.
 */
package org.valnovik.app.ui.card_scanner

import android.util.Size
import app.cardscanner.CameraErrorHandler
import app.cardscanner.FrameSizeHandler
import app.cardscanner.HiltCardScannerActivity
import app.cardscanner.FrameReceivedHandler
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.debounceClick
import app.extensions.showGenericError
import io.fotoapparat.Fotoapparat
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.log.logcat
import io.fotoapparat.log.loggers
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.highestQuality
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.single
import org.valnovik.app.databinding.ActivityCardScannerBinding
import app.scanner.ImageCropper

@AndroidEntryPoint
class CardScannerActivity : HiltCardScannerActivity<ActivityCardScannerBinding>() {

    /**
     * Stays null until initData runs, so the lifecycle calls below use safe calls and do nothing
     * before then.
     */
    var camera: Fotoapparat? = null
    var previewSize: Size? = null
    var cameraViewSize: Size? = null
    val lazyScanner = lazy { ImageCropper }

    override fun initData() {
        camera = Fotoapparat.with(this).also { builder ->
            builder.into(binding.cameraView)
            builder.previewScaleType(ScaleType.CenterCrop)
            builder.previewResolution(highestResolution())
            builder.jpegQuality(highestQuality())
            builder.photoResolution(highestResolution())
            builder.lensPosition(single(LensPosition.Back))
            // firstAvailable tries the choices in order and uses the first one the device
            // supports: continuous picture focus, then auto, then fixed.
            builder.focusMode(
                firstAvailable(
                    single(FocusMode.ContinuousFocusPicture),
                    single(FocusMode.Auto),
                    single(FocusMode.Fixed)
                )
            )
            builder.logger(loggers(logcat()))
            builder.cameraErrorCallback(CameraErrorHandler(this))
            builder.frameProcessor(FrameSizeHandler(this))
        }.build()
    }

    override fun initViews() {
        // Taps that come within 1500 ms of the previous one are ignored, which keeps overlapping
        // captures from starting.
        debounceClick(binding.actionScan, 1500L) {
            showProgressDialog()
            // Remember the on-screen size of the camera view the first time a scan is requested
            if (cameraViewSize == null) {
                // The view is measured here, on a click, because an Android view only reports a
                // real width and height once it has been laid out.
                cameraViewSize = Size(binding.cameraView.width, binding.cameraView.height)
            }
            // The chain only gives null when camera is null, and that is the only case in which
            // showGenericError runs.
            camera?.takePicture()?.toBitmap()?.whenAvailable(FrameReceivedHandler(this@CardScannerActivity))
                ?: showGenericError()
        }
    }

    override fun onPause() {
        super.onPause()
        camera?.stop()
    }

    override fun onResume() {
        super.onResume()
        camera?.start()
    }

}
