/*
 * Chooses runtime permission sets by Android API level and requests them through an
 * ActivityResultRegistry, from a Fragment's activity or an AppCompatActivity. Each request applies
 * the builder block first, then registers a new launcher under a unique key and launches it at
 * once. Inside its own result callback the launcher unregisters itself, then calls either
 * allGranted or denied.
 */
package tech.gardavex.erfid.core.base.extension

import android.Manifest
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Storage for files, and Bluetooth for the reader. Storage permissions are not granted from API 33.
 */
val currentPermissions: Array<String>
    get() = when {
        // API 33 and up asks only for Bluetooth scan and connect.
        SDK_INT >= VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // API 31 and 32 also ask for storage. Below 31, storage plus fine location replace the
        // Bluetooth pair.
        SDK_INT >= VERSION_CODES.S -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION)
    }

val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

/**
 * Shared by all requests so that each registry key differs, e.g. permissions#1, then
 * permissions#2.
 */
private val requestCount = AtomicInteger()

fun Fragment.permissions(vararg permissions: String, block: MultiplePermissionsBuilder.() -> Unit) =
    requireActivity().activityResultRegistry.requestPermissions(permissions, block)

fun AppCompatActivity.permissions(vararg permissions: String, block: MultiplePermissionsBuilder.() -> Unit) =
    activityResultRegistry.requestPermissions(permissions, block)

/**
 * Registered on the activity's registry, so it can be asked at any time; unregistered on the result.
 */
private fun ActivityResultRegistry.requestPermissions(
    permissions: Array<out String>,
    block: MultiplePermissionsBuilder.() -> Unit
) {
    val builder = MultiplePermissionsBuilder().apply(block)
    // lateinit lets the result callback call unregister on the launcher that register returns.
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = register("permissions#${requestCount.incrementAndGet()}",
        ActivityResultContracts.RequestMultiplePermissions()) { result ->
        launcher.unregister()
        // Keeps the permissions whose result is false. An all-true map leaves an empty list, so
        // allGranted runs.
        val denied = result.filterValues { !it }.keys.toList()
        if (denied.isEmpty()) builder.allGranted() else builder.denied(denied)
    }
    launcher.launch(arrayOf(*permissions))
}
