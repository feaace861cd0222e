/*
 * Shows a back-camera preview. On a scan tap it takes a photo and hands the bitmap to
 * ProcessFrameCallback, which reports a code through onCodeScanned or calls showError. setupView
 * must run before the lifecycle and click paths can use scanner, and until then the null checks
 * skip them. FrameSizeListener fills previewSize from preview frames, the first tap fills
 * viewSize, and the cropper later reads both.
 */
package app.scanner

import android.os.Bundle
import android.util.Size
import android.view.View
import app.extensions.setThrottledClickWithErrorHandler
import app.log.CompositeLogger
import app.log.LogcatLogger
import dagger.hilt.android.AndroidEntryPoint
import io.fotoapparat.Fotoapparat
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.single
import mobi.foo.zain.R
import org.valnovik.app.databinding.FragmentDigitsScannerBinding
import org.valnovik.app.ui.common.dialogs.ScanFailedDialog

@AndroidEntryPoint
class DigitsScannerFragment  : HiltDigitsFragment<FragmentDigitsScannerBinding>() {

    override val screenNumber: String = ""

    /**
     * Stays null until setupView builds it. onStart and onStop start and stop the camera with the
     * fragment.
     */
    var scanner : Fotoapparat? = null
    var previewSize : Size? = null
    var viewSize : Size? = null

    val imageProcessor = ImageCropper

    /**
     * Defaults to a no-op, so a code scanned before a caller assigns this is dropped.
     */
    var onCodeScanned: (String) -> Unit = EmptyCallback

    override fun onStart() {
        super.onStart()
        scanner?.start()
    }

    override fun onStop() {
        scanner?.stop()
        super.onStop()
    }

    override fun setupListeners() {
        // If any link in the chain yields null, such as no scanner or no photo result, the error
        // dialog is shown instead.
        val listener = { _ : View? ->
            showProgress()
            if (viewSize == null) {
                // Set once, on the first tap. Later taps reuse this size even if the view is
                // resized.
                viewSize = Size(binding.cameraView.width, binding.cameraView.height)
            }

            scanner?.takePicture()?.toBitmap()?.whenAvailable(ProcessFrameCallback(this))
                ?: showError()
        }

        setThrottledClickWithErrorHandler(binding.actionScan, listener)

        // Choosing manual entry finishes the whole activity.
        setThrottledClickWithErrorHandler(binding.actionManually) {
            activity?.finish()
        }
    }

    override fun setupView() {
        // Focus falls back from continuous picture to auto to fixed, using the first one the
        // device supports. Camera errors go to CameraErrorHandler and preview frames go to
        // FrameSizeListener.
        scanner = Fotoapparat.with(requireContext())
            .into(binding.cameraView)
            .previewScaleType(ScaleType.CenterCrop)
            .lensPosition(single(LensPosition.Back))
            .focusMode(firstAvailable(
                single(FocusMode.ContinuousFocusPicture),
                single(FocusMode.Auto),
                single(FocusMode.Fixed)))
            .logger(CompositeLogger(arrayOf<Logger>(LogcatLogger()).toList()))
            .cameraErrorCallback(CameraErrorHandler(this))
            .frameProcessor(FrameSizeListener(this))
            .build()
    }

    /**
     * Hides the progress indicator and opens ScanFailedDialog, whose manual option finishes the
     * activity.
     */
    fun showError() {
        hideProgress()
        ScanFailedDialog().apply {
                callbackManual = { this@DigitsScannerFragment.activity?.finish() }
                arguments = Bundle().apply { putString(ScanFailedDialog.ARG_BODY_MESSAGE, this@DigitsScannerFragment.getString(R.string.scr_2_5_18_a_desc)) }
                show(this@DigitsScannerFragment.parentFragmentManager, "ScanFailedDialog")
        }
    }
}
