package tech.gardavex.erfid.nordic

import android.app.Dialog
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import tech.gardavex.erfid.core.base.extension.currentPermissions
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import java.time.Duration

/**
 * The host's part of a start, as Android does it around the app: the device keystore (stand-in), the runtime
 * permissions the user grants, the manifest's content providers, then MainActivity. Test classes that use it
 * are annotated @LazyApplication(ON), so that App is created after the keystore is there.
 */
object AppHost {
    private val created = mutableSetOf<String>()
    private var launched: ActivityController<MainActivity>? = null

    fun launch(): ActivityController<MainActivity> {
        erfid.keystore.AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*currentPermissions)
        // a device has an id of its own; Robolectric's has none
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                val provider = Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>)
                // Android creates a provider once a process; the tests of a class share one, where a library that keeps its
                // start in statics (ML Kit) refuses a second one
                if (created.add(it.name)) provider.create(it) else runCatching { provider.create(it) }
            }
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { launched = it; settle() }
    }

    /**
     * Android ends the process of the app in the background (a rotation ends it too: MainActivity.onDestroy exits) and
     * later restores MainActivity, with its fragments, from the saved state.
     */
    fun restore(): MainActivity {
        val state = Bundle()
        launched!!.pause().stop().saveInstanceState(state)
        return Robolectric.buildActivity(MainActivity::class.java).setup(state).also { launched = it; settle() }.get()
    }

    /** Runs the main looper while the app's background work (Rx io threads, the reader's thread) goes on. */
    fun settle(rounds: Int = 40) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The visible texts of the shown dialog, or else of the activity. */
    fun texts(activity: MainActivity): List<String> =
        mutableListOf<String>().also { collect((dialog()?.window ?: activity.window).decorView, it) }

    fun click(activity: MainActivity, text: String) {
        val root = (dialog()?.window ?: activity.window).decorView
        checkNotNull(find(root, text)) { "no \"$text\" in ${texts(activity)}" }.performClick()
        settle()
    }

    private fun collect(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
