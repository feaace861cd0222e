/*
 * Starts a CameraX back-camera session and gives the setup work to CameraStartTask. initData
 * creates a single-thread executor for camera work. It then asks for the ProcessCameraProvider
 * future and registers CameraStartTask as its listener on the main thread. When the activity is
 * destroyed, the executor is shut down.
 */
package org.valnovik.app.ui.card_scanner

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.cardscanner.CameraStartTask
import app.cardscanner.HiltCardScannerAnalyzerActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.valnovik.app.databinding.ActivityCardScannerAnalyzerBinding

@AndroidEntryPoint
class CardScannerAnalyzerActivity : HiltCardScannerAnalyzerActivity<ActivityCardScannerAnalyzerBinding>() {

    override fun hasHomeUp(): Boolean = true

    /**
     * Renaming the getter stops it from clashing with Context.getMainExecutor(), which a property
     * named mainExecutor would otherwise override.
     */
    @get:JvmName("cameraMainExecutor")
    private val mainExecutor: Executor by lazy { ContextCompat.getMainExecutor(this) }
    /**
     * This is only assigned in initData, so onDestroy throws if initData has not run.
     */
    lateinit var cameraExecutor: ExecutorService
    val cameraSelector: CameraSelector by lazy {
        CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
    }

    var imageAnalysis: ImageAnalysis? = null

    override fun initData() {
        cameraExecutor = Executors.newSingleThreadExecutor()
        ProcessCameraProvider.getInstance(this).run {
            // Inside run, the first this is the provider future, which CameraStartTask receives
            // together with the activity.
            addListener(CameraStartTask(this, this@CardScannerAnalyzerActivity), mainExecutor)
        }
    }

    override fun initViews() {

    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

}
