/*
 * Runs a back-camera preview and feeds its frames to a barcode analyzer whose results go to
 * ScanResultHandler. setupView creates the analysis executor and requests the camera provider
 * asynchronously. Once the provider is ready, bindPreview binds preview and analysis to the view
 * lifecycle on the main executor. isScanFailedShowing is shared with ScanResultHandler so that
 * only one failure dialog shows at a time.
 */
package app.scanner

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.extensions.setThrottledClickWithErrorHandler
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.valnovik.app.databinding.FragmentBarcodeScannerBinding

@AndroidEntryPoint
class BarcodeScannerFragment : HiltBarCodeFragment<FragmentBarcodeScannerBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val screenNumber: String = ""
    /**
     * Shuts down the executor that setupView created; if setupView never ran, reading the lateinit
     * property throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    lateinit var cameraExecutor: ExecutorService
    /**
     * Lazy, so requireContext runs on first use and needs the fragment to be attached by then.
     */
    val mainExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }
    var isScanFailedShowing = false
    val cameraSelector: CameraSelector by lazy {
        CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
    }

    /**
     * Does nothing until a caller assigns it; ScanResultHandler calls it only with 16-character
     * results.
     */
    var onCodeScanned: (String) -> Unit = {}
    override fun setupListeners() {
        setThrottledClickWithErrorHandler(binding.actionManually) {
            activity?.finish()
        }

    }

    override fun setupView() {
        cameraExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            bindPreview(cameraProvider = cameraProviderFuture.get())
        }, mainExecutor)
    }

    // Shows the preview and hands every frame to the QR analyzer, whose values ScanResultHandler checks.
    fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.cameraView.surfaceProvider) }
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so analysis never
        // queues up behind the camera.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            .also { it.setAnalyzer(cameraExecutor, BarcodeAnalyzer(ScanResultHandler(this))) }
        // Clears earlier bindings so that a repeated bindPreview does not bind the same use cases
        // twice.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, analysis)
    }
}
