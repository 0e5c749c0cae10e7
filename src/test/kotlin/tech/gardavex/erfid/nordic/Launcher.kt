package tech.gardavex.erfid.nordic

import android.graphics.Bitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import tech.gardavex.erfid.nordic.AppHost.click
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import java.io.File

/**
 * The README's start command (not a test: `mvn test` skips it by name). Starts the app as Android does, goes
 * through the licence choice (demo mode) and onboarding, prints each screen reached with its visible texts and
 * closes "What is new" and saves the main menu as target/main-menu.png.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    private fun print(activity: MainActivity) =
        println("[${nav(activity).currentDestination?.displayName?.substringAfterLast('/')}] ${texts(activity)}")

    @Test
    fun start() {
        val activity = AppHost.launch().get()
        print(activity)
        if ("Continue in demo mode" in texts(activity)) click(activity, "Continue in demo mode").also { print(activity) }
        while (nav(activity).currentDestination?.id == R.id.onboardingFragment) {
            click(activity, if ("Next" in texts(activity)) "Next" else "Skip")
            print(activity)
        }
        if (AppHost.dialog() != null && "OK" in texts(activity)) click(activity, "OK").also { print(activity) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val png = File("target/main-menu.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }
}
