/*
 * Opens the back camera, hands each analysis frame to an ML Kit barcode scanner, and returns a
 * decoded value to the caller as an activity result. onCreate asks for camera permission. If it is
 * granted, startCameraPreview binds a preview and an analysis use case; if it is denied, a toast
 * is shown and the activity finishes. The analyser runs on a worker pool and blocks on each scan
 * before releasing the frame. A hit stores its display value under BARCODE, beeps once and
 * finishes, and onDestroy shuts down the pool and the scanner.
 */
package tech.gardavex.erfid.nordic.ui.barcode

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import tech.gardavex.erfid.core.base.extension.cameraPermissions
import tech.gardavex.erfid.core.base.extension.permissions
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.util.Beeper
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ActivityBarcodeBinding
import tech.gardavex.erfid.nordic.ui.base.BaseActivity
import timber.log.Timber

class BarcodeActivity : BaseActivity() {
    private lateinit var binding: ActivityBarcodeBinding

    private val barcodeOptions: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
        .build()
    /**
     * One scanner client is shared by every analyser call and is closed in onDestroy.
     */
    private val barcodeScanner = BarcodeScanning.getClient(barcodeOptions)
    /**
     * Pool size equals the CPU count; Tasks.await blocks these threads, not the main thread.
     */
    private val barcodeExecutor: ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())

    /**
     * Set to false after the first beep, so several barcodes in one frame produce a single beep.
     */
    private var uniqueInit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBarcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.inclToolbar.tvTitle.text = getString(R.string.barcode_title)

        // Ignore repeated clicks within 500 ms
        var clickTime = 0L
        binding.inclToolbar.vClose.setOnClickListener {
            val currentTime = SystemClock.elapsedRealtime()
            // Example: a click at 1000 ms stores 1500, a click at 1300 ms is ignored, and a click
            // at 1600 ms finishes.
            if (currentTime > clickTime) {
                clickTime = currentTime + 500
                finish()
            }
        }
        checkPhotoPermission()
    }

    override fun createComponent() {
    }

    private fun checkPhotoPermission() {
        permissions(*cameraPermissions) {
            allGranted {
                startCameraPreview()
            }
            denied {
                onShowErrorPermissionDialog()
            }
        }
    }

    private fun startCameraPreview() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor, and get() does not block because the future has
        // already completed.
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)

            // With queue depth 1 and keep-only-latest, frames that arrive while a scan is running
            // are dropped rather than queued.
            val imageAnalysis = ImageAnalysis.Builder()
                .setImageQueueDepth(1)
                .setTargetResolution(Size(WIDTH, HEIGHT))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(barcodeExecutor, barcodeAnalyser)

            // Unbinding first keeps use cases from an earlier bind from conflicting with the new
            // ones on the same lifecycle.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                /* lifecycleOwner = */ this,
                /* cameraSelector = */ CameraSelector.DEFAULT_BACK_CAMERA,
                /* ...useCases = */ imageAnalysis, preview
            )

        }, ContextCompat.getMainExecutor(this))

    }

    private fun onShowErrorPermissionDialog() {
        toast(getString(R.string.main_not_all_permissions))
        finish()
    }

    // Runs on the analyzer executor and waits for the scan result before closing the frame
    @SuppressLint("UnsafeOptInUsageError")
    private val barcodeAnalyser = ImageAnalysis.Analyzer { imageProxy ->
        try {
            // A frame with no image is skipped, yet the finally block still closes it.
            imageProxy.image?.let { mediaImage ->
                val inputImage = InputImage.fromMediaImage(
                    mediaImage,
                    imageProxy.imageInfo.rotationDegrees
                )
                // Blocking here keeps the frame open until ML Kit finishes, so the image stays
                // valid while it is read.
                Tasks.await(barcodeScanner.process(inputImage)).forEach {
                    prettyPrintBarcodeResult(it)
                }
            }
        } catch (e: Exception) {
            // A frame that fails to scan is skipped; the next frame is tried.
            Timber.d(e)
        } finally {
            // CameraX delivers no further frames until this proxy is closed.
            imageProxy.close()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!barcodeExecutor.isShutdown) {
            barcodeExecutor.shutdown()
        }
        barcodeScanner.close()
    }

    private fun prettyPrintBarcodeResult(barcodeResult: Barcode) {
        val result = Intent()
        // displayValue can be null, in which case the extra holds null.
        result.putExtra(BARCODE, barcodeResult.displayValue)
        setResult(Activity.RESULT_OK, result)
        // Each barcode in a frame calls this again, so setResult is overwritten and the last
        // barcode's value is the one returned.
        if (uniqueInit) {
            App.beeper.beep(Beeper().BEEP_100MS)
            uniqueInit = false
        }
        finish()
    }

    companion object {
        /**
         * Intent extra key under which callers read the scanned value.
         */
        const val BARCODE = "BARCODE"

        /**
         * Requested analysis resolution; CameraX may pick a nearby supported size.
         */
        private const val WIDTH = 1280
        private const val HEIGHT = 720
    }
}
