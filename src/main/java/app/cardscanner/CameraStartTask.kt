/*
 * Starts the card-scanning camera once the camera provider future resolves. It builds a preview
 * shown in the camera view and an image-analysis use case that feeds frames to a CardScanAnalyzer,
 * whose success path is ScanSuccessHandler. Both are then bound to the activity's lifecycle with
 * the activity's camera selector.
 */
package app.cardscanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import org.valnovik.app.ui.card_scanner.CardScannerAnalyzerActivity

class CameraStartTask(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val activity: CardScannerAnalyzerActivity,
) : Runnable {
    override fun run() {
        // get() blocks the thread running this task until the provider is ready; it sits outside
        // the try, so a failure here is not caught below.
        val cameraProvider = cameraProviderFuture.get()

        try {
            val preview = Preview.Builder().setTargetRotation(activity.binding.cameraView.display.rotation)
                .build()

            preview.setSurfaceProvider(activity.binding.cameraView.surfaceProvider)

            // Keeping only the latest frame drops frames that arrive while the analyzer is still
            // busy, so recognition works on the newest image.
            val imageAnalysis =
                ImageAnalysis.Builder().setTargetRotation(activity.binding.cameraView.display.rotation)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()

            imageAnalysis.setAnalyzer(
                activity.cameraExecutor,
                CardScanAnalyzer(
                    activity.binding.cameraView,
                    activity.binding.scanSection,
                    ScanSuccessHandler(activity)
                )
            )
            // Stored on the activity so ScanSuccessHandler can clear the analyzer after a
            // successful scan.
            activity.imageAnalysis = imageAnalysis

            // The view port gives both use cases the preview's crop. The display and the view port
            // are null while the view is not attached, and the resulting exception is caught below.
            val group =
                UseCaseGroup.Builder().addUseCase(preview)
                    .addUseCase(activity.imageAnalysis!!)
                    .setViewPort(activity.binding.cameraView.viewPort!!)
                    .build()

            cameraProvider.bindToLifecycle(
                activity, activity.cameraSelector, group
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
