/*
 * Launches the app through AppHost from fresh storage and follows the start path. The splash runs
 * its reader and licence checks and then shows the licence dialog or the reader error. Onboarding
 * or the extra settings screen follows, and then the main menu. Settings are read and seeded as a
 * SettingsEntity in storage, and at gives the current navigation destination.
 */
package tech.gardavex.erfid.nordic.ui

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import tech.gardavex.erfid.core.domain.UseCase.None
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.AppHost
import tech.gardavex.erfid.nordic.AppHost.click
import tech.gardavex.erfid.nordic.AppHost.nav
import tech.gardavex.erfid.nordic.AppHost.texts
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import java.io.File

/** The start: splash (reader, licence) → onboarding or extra settings → main menu. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    private fun settings(): SettingsEntity = storage().settings.blockingGet()
    /**
     * Reads the stored settings, edits them in place, and writes them back before the launch, so
     * the splash sees them.
     */
    private fun seed(edit: SettingsEntity.() -> Unit) = storage().run { setSettings(settings.blockingGet().apply(edit)).blockingAwait() }
    private fun at(a: MainActivity) = nav(a).currentDestination?.id

    @Test
    fun freshInstallGoesThroughOnboardingAndTheSecondStartStraightToTheMenu() {
        val first = AppHost.launch()
        val a = first.get()
        assertTrue(texts(a).toString(), "No license file was found. Choose a license file or continue in demo mode." in texts(a))
        click(a, "Continue in demo mode")
        assertEquals(R.id.onboardingFragment, at(a))
        val skip = a.findViewById<View>(R.id.tvSkip)
        // Skip stays visible on each of the six Next pages. After them, the last page hides both
        // Skip and Next.
        repeat(6) { assertEquals(View.VISIBLE, skip.visibility); click(a, "Next") }
        assertEquals(listOf(R.id.onboardingFragment, View.GONE, false), listOf(at(a), skip.visibility, "Next" in texts(a)))
        click(a, "Skip")
        assertEquals(R.id.mainMenuFragment, at(a))
        // After skipping, onboarding is marked as seen, there is no licence, and the import name
        // is empty.
        with(settings()) { assertEquals(listOf(true, false, ""), listOf(onboardingShowStatus, licenseStatus, importDatabaseName)) }

        // Reopened: MainActivity.onDestroy drops the reader before the process ends; the storage stays.
        first.pause().stop()
        App.nurApi.disconnect()
        val b = AppHost.launch().get()
        click(b, "Continue in demo mode")
        // The second start goes straight to the menu because the onboarding flag stayed in
        // storage.
        assertEquals(R.id.mainMenuFragment, at(b))
    }

    @Test
    fun readerConnectFailureGoesOnInDemoMode() {
        // The property is cleared in finally, so it affects only this launch even if the launch
        // throws.
        System.setProperty("erfid.reader.fail", "true")
        val a = try { AppHost.launch().get() } finally { System.clearProperty("erfid.reader.fail") }
        assertTrue(texts(a).toString(), "Could not connect to the reader" in texts(a))
        click(a, "Continue without a reader")
        assertEquals(R.id.onboardingFragment, at(a))
        // Continuing without a reader leaves the reader switched off in storage.
        assertFalse(IsReaderEnable(storage()).execute(None).blockingGet())
        with(settings()) { assertEquals(listOf(false, ""), listOf(licenseStatus, nurConnectionType)) }
        a.findViewById<View>(R.id.tvSkip).performClick().also { AppHost.settle() }
        assertEquals(R.id.mainMenuFragment, at(a))
    }

    @Test
    fun invalidLicenceOffersDemoAndTheLocaleFlagRoutesToExtraSettings() {
        // A two-line key file that the splash rejects as not valid for this device.
        val key = File.createTempFile("licence", ".key").apply { writeText("U2VyaWFsTnVtYmVyAE5VUlNJTTAwMDE=\nAAAA\n") }
        seed { licenseFilePath = key.path; isLocaleNavigateTrigger = true }
        val a = AppHost.launch().get()
        assertTrue(texts(a).toString(), texts(a).containsAll(listOf("The license is not valid for this device or has expired", "Choose a file")))
        click(a, "Continue in demo mode")
        // getBackStackEntry throws if extraFragment is not on the back stack, so this call is
        // itself the check.
        nav(a).getBackStackEntry(R.id.extraFragment)
        // The locale flag is reset and the rejected licence path is cleared.
        with(settings()) { assertEquals(listOf(false, false, ""), listOf(isLocaleNavigateTrigger, licenseStatus, licenseFilePath)) }
    }
}
