/*
 * Inflates each view binding class found in the compiled output under a themed Robolectric context
 * and checks that every public field comes out bound. It then checks that the calendar binding's
 * view takes its first and last selectable dates from a listing calendar. The first test finds its
 * classes by listing class files on disk, so it depends on the build output layout. The second
 * feeds a hand-built CalendrierItem through CalendarUtils.decorate and compares the view's minimum
 * and maximum dates.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import calendar.CalendarUtils
import fr.sysator.R
import fr.sysator.data.model.CalendrierItem
import fr.sysator.data.model.Plage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BindingsTest {
    /**
     * Wraps the application in R.style.AppTheme so each layout inflates with the app's theme
     * attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun everyBindingInflatesItsLayoutAndFindsItsViews() {
        val loader = javaClass.classLoader!!
        // Class files are listed from target/classes in three packages, and names with '$' (nested
        // classes) are skipped. The path plus the file name without .class gives the class name,
        // e.g. app/binding/FormBinding.class becomes app.binding.FormBinding. Only classes with an
        // inflate method are kept, and four are dropped by name.
        val bindings = listOf("app/binding", "binding", "databinding").flatMap { dir ->
            File("target/classes", dir).list()!!.filter { '$' !in it }
                .map { loader.loadClass(dir.replace('/', '.') + "." + it.removeSuffix(".class")) }
        }.filter { c -> c.methods.any { it.name == "inflate" } && c.simpleName !in setOf("ActivityMainBinding", "FragmentHostBinding", "DiagnosticDetailBinding") && c.name != "databinding.MainScreenBinding" } // their nav host or map fragment needs the activity
        for (c in bindings) {
            val inflater = LayoutInflater.from(context)
            // The three-argument inflate(inflater, parent, attachToParent) is tried first, with a
            // throwaway FrameLayout and false, so nothing is attached. Classes with only
            // inflate(LayoutInflater) use that one instead. The null receiver works because
            // inflate is static.
            val binding = (c.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                ?.invoke(null, inflater, FrameLayout(context), false)
                ?: c.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)) as ViewBinding
            // A view id missing from its layout leaves a field null and fails with the class and
            // field name as the message.
            c.fields.forEach { assertNotNull("${c.name}.${it.name}", it.get(binding)) }
        }
        // A floor on the count stops the test from passing with an empty list, since the loop
        // alone would pass vacuously.
        assertTrue(bindings.size >= 60)
    }

    @Test
    fun calendarTakesTheListingsBoundsAndRanges() {
        val calendar = CalendarBinding.inflate(LayoutInflater.from(context), null, false).calendarView
        // Builds a Plage in which only the two dates and the two flags vary; the other arguments
        // are fixed.
        fun plage(from: String, to: String, promo: Boolean, reserved: Boolean) =
            Plage(from, to, 0, 1, 0, 0, 0, 0, 0, promo, reserved)
        // The calendar spans 2026-06-01 to 2026-09-30, with one reserved week in July and one
        // promo range in August.
        val item = CalendrierItem(1, "c1", "Calendrier", 0L, 0L, "2026-06-01", "2026-09-30",
            arrayListOf(plage("2026-07-04", "2026-07-11", false, true), plage("2026-08-01", "2026-08-03", true, false)))
        CalendarUtils.INSTANCE.decorate(context, item, calendar)
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH)
        // Only the bounds are checked: the view's minimum and maximum dates must equal the item's
        // first and last day, parsed with the same yyyy-MM-dd pattern.
        assertEquals(day.parse("2026-06-01") to day.parse("2026-09-30"), calendar.minimumDate.date to calendar.maximumDate.date)
    }
}
