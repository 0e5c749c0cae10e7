/*
 * Checks the app's generated resources without running any screen flow: every view binding class
 * must inflate under the app theme, and the navigation graph must name only real Fragment or
 * DialogFragment classes, start at the splash screen and hold every destination id the app
 * navigates to. Both tests share the lazily built themed context, which first installs the
 * keystore provider so that creating App can read its encrypted settings. Failures are gathered
 * into one message rather than stopping at the first.
 */
package tech.gardavex.erfid.nordic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.xmlpull.v1.XmlPullParser
import tech.gardavex.erfid.nordic.databinding.ActivityMainBinding
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResourcesTest {
    /**
     * With LazyApplication ON, App is created on the first getApplication call, so the keystore
     * provider must be installed before it.
     */
    private val ctx by lazy {
        erfid.keystore.AndroidKeyStoreProvider.install() // App.onCreate reads the encrypted settings
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    }

    @Test
    fun everyBindingInflates() {
        // The package that holds the generated binding classes.
        val pkg = ActivityMainBinding::class.java.`package`!!.name
        // The classes are listed from a directory on the classpath, so this works only when the
        // compiled classes are on disk and not in a jar.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { "$pkg.${it.removeSuffix(".class")}" }.sorted()
        // Pins the number of bindings found, so a scan that misses classes, or an added or removed
        // layout, shows up here.
        assertEquals(181, names.size)
        val inflater = LayoutInflater.from(ctx)
        val failures = names.mapNotNull { name ->
            try {
                val cls = Class.forName(name)
                if (cls == ActivityMainBinding::class.java) {
                    // its <fragment> (NavHostFragment) inflates only inside a FragmentActivity: take it from MainActivity's real start
                    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                    ActivityMainBinding.bind(activity.findViewById(R.id.mainCoordinator))
                } else {
                    // Layouts with an ordinary root expose inflate(inflater, parent, attach);
                    // merge layouts expose only the two-argument inflate, which needs a parent to
                    // merge into.
                    val three = cls.methods.find { it.name == "inflate" && it.parameterCount == 3 }
                    if (three != null) three.invoke(null, inflater, null, false)
                    else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, ConstraintLayout(ctx)) // <merge> with tools:parentTag ConstraintLayout
                }
                // null means the binding inflated; only failures are kept.
                null
            } catch (e: Throwable) {
                // Reflection wraps the real exception in InvocationTargetException, so it is
                // unwrapped and its cause chain appended with " <- ".
                val c = (e as? InvocationTargetException)?.targetException ?: e
                "${name.substringAfterLast('.')}: $c${generateSequence(c.cause) { it.cause }.joinToString("") { " <- $it" }}"
            }
        }
        // The message lists every failing binding with its cause chain.
        assertTrue("${failures.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun navGraphDestinations() {
        // Destination ids that must each be declared in nav_graph.
        val navigated = intArrayOf(
            R.id.aboutFragment, R.id.adminFragment, R.id.antennaFragment, R.id.authFragment, R.id.cardBsd, R.id.cardSyncFragment,
            R.id.databaseConnectionFragment, R.id.databaseRouteFragment, R.id.databaseStructureFragment, R.id.decorFragment,
            R.id.demoDatabaseFragment, R.id.detailsFragment, R.id.documentFragment, R.id.editFragment, R.id.extraButtonFragment,
            R.id.extraFragment, R.id.filterFragment, R.id.iconStyleFragment, R.id.infoFragment, R.id.inventoryFragment,
            R.id.kizFragment, R.id.languageFragment, R.id.licenseFragment, R.id.listCommonFragment, R.id.listFragment,
            R.id.locationFragment, R.id.locationMarkingFragment, R.id.logDetailFragment, R.id.logFragment, R.id.mainMenuFragment,
            R.id.markingInventoryFragment, R.id.markingZoomFragment, R.id.menuStyleFragment, R.id.molFragment,
            R.id.onboardingFragment, R.id.osLargeFragment, R.id.ownerFragment, R.id.pinFragment, R.id.readWriteFragment,
            R.id.searchByTagFragment, R.id.settingsFragment, R.id.setupFragment, R.id.storageFragment, R.id.syncTagFragment,
            R.id.syncTagsFragment, R.id.testingFragment, R.id.usersFragment, R.id.whatsNewFragment, R.id.writeFragment, R.id.zoomBsd,
        )
        val android = "http://schemas.android.com/apk/res/android"
        val parser = ctx.resources.getXml(R.xml.nav_graph)
        var start = 0
        val ids = mutableSetOf<Int>()
        val bad = mutableListOf<String>()
        // Walks the parser events; only start tags are inspected.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "navigation" -> start = parser.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "startDestination", 0)
                "fragment", "dialog" -> {
                    // A missing id is recorded as 0, which matches none of the expected ids.
                    ids += parser.getAttributeResourceValue(android, "id", 0)
                    val name = parser.getAttributeValue(android, "name")
                    // A dialog destination must be a DialogFragment and a fragment destination any
                    // Fragment; an unknown class name also counts as bad.
                    val want = if (parser.name == "dialog") DialogFragment::class.java else Fragment::class.java
                    val cls = runCatching { Class.forName(name) }.getOrNull()
                    if (cls == null || !want.isAssignableFrom(cls)) bad += "${parser.name} $name: ${cls ?: "no class"}"
                }
            }
        }
        assertTrue(bad.joinToString("\n"), bad.isEmpty())
        // startDestination is read from the app namespace on the navigation tag.
        assertEquals(R.id.splashFragment, start)
        // Lists expected ids missing from the graph by their resource names, so a failure shows
        // which destinations are gone.
        assertEquals(emptyList<String>(), navigated.filter { it !in ids }.map { ctx.resources.getResourceEntryName(it) })
    }
}
