package app.scanner

import android.os.Bundle
import android.util.Size
import android.view.View
import app.extensions.setThrottledClickWithErrorHandler
import app.log.CompositeLogger
import app.log.LogcatLogger
import camera.CameraBuilder
import camera.CameraStateListener
import camera.StartCameraTask
import dagger.hilt.android.AndroidEntryPoint
import device.CameraDevice
import executor.CameraExecutor
import io.fotoapparat.log.Logger
import mobi.foo.zain.R
import org.valnovik.app.databinding.FragmentDigitsScannerBinding
import org.valnovik.app.ui.common.dialogs.ScanFailedDialog
import parameter.FocusMode
import parameter.ScaleType
import result.DeliverResultTask
import selector.FlashSelector
import selector.SelectorCombiner
import selector.SelectorWrapper
import selector.SensorSelector

/**
 * Photographs the scan area when the user taps scan and reads a 16-digit code from it. The code is
 * passed to onCodeScanned.
 */
@AndroidEntryPoint
class DigitsScannerFragment  : ScannerBaseFragment<FragmentDigitsScannerBinding>() {

    override val screenNumber: String = ""

    var scanner : CameraStateListener? = null
    var previewSize : Size? = null
    var viewSize : Size? = null

    val imageProcessor = ImageCropper()

    /**
     * Scanned codes are ignored until a caller replaces this.
     */
    var onCodeScanned: (String) -> Unit = EmptyCallback

    override fun onStart() {
        super.onStart()
        // scanner is null until setupView builds it, so nothing starts before that.
        scanner?.let { camera ->
            camera.logger.recordMethod()
            // Starting the camera is queued on the camera's executor rather than run on this
            // thread.
            camera.executor.execute(CameraExecutor.Operation(false, StartCameraTask(camera)))
        }
    }

    override fun onStop() {
        // The camera is stopped before super.onStop, while the fragment is still started.
        scanner?.stop()
        super.onStop()
    }

    override fun setupListeners() {
        // If the scanner is missing or takePicture returns null, the failure dialog is shown
        // instead.
        val listener = { _ : View ->
            showProgress()
            if (viewSize == null) {
                // Captured once, on the first tap, when layout has given the view its real size.
                // Cropping uses it together with previewSize.
                viewSize = Size(binding.cameraView.width, binding.cameraView.height)
            }

            scanner
                ?.takePicture()
                ?.let { photoResult ->
                    val pendingResult = photoResult.toBitmap()
                    // ProcessFrameCallback crops the delivered photo and runs text recognition on
                    // it.
                    pendingResult.executor.execute(DeliverResultTask(pendingResult, ProcessFrameCallback(this)))
                }
                ?: showError()
        }

        setThrottledClickWithErrorHandler(binding.actionScan, listener)

        setThrottledClickWithErrorHandler(binding.actionManually) {
            // Choosing manual entry just closes the activity.
            activity?.finish()
        }
    }

    override fun setupView() {
        scanner = CameraBuilder(requireContext()).apply {
            renderer = binding.cameraView
            scaleType = ScaleType.CenterCrop
            configuration = configuration.copy(sensorSensitivity = SensorSelector)
            configuration = configuration.copy(flashMode = FlashSelector)
            configuration = configuration.copy(antiBandingMode = SensorSelector)
            deviceSelector = SelectorWrapper(CameraDevice.Back)
            configuration = configuration.copy(focusMode = SelectorCombiner.combine(
                SelectorWrapper(FocusMode.ContinuousFocusPicture),
                SelectorWrapper(FocusMode.AutoFocus),
                SelectorWrapper(FocusMode.Fixed)))
            logger = CompositeLogger(arrayOf<Logger>(LogcatLogger()).toList())
            errorCallback = CameraErrorHandler(this@DigitsScannerFragment)
            // Stores previewSize from the first frame, which cropping needs.
            configuration = configuration.copy(frameProcessor = FrameSizeListener(this@DigitsScannerFragment) )

        }.build()
    }

    fun showError() {
        // Progress is hidden first so the spinner is not left running under the dialog.
        hideProgress()
        ScanFailedDialog().apply {
                setCallbackManual { this@DigitsScannerFragment.activity?.finish() }
                arguments = Bundle().apply { putString(" ARG_BODY_MESSAGE", this@DigitsScannerFragment.getString(R.string.scr_2_5_18_a_desc)) }
                show(this@DigitsScannerFragment.parentFragmentManager, "ScanFailedDialog")
        }
    }
}
