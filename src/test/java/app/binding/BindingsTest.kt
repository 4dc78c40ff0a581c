package app.binding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.res.ViewIds
import calendar.CalendarUtils
import fr.sysator.R
import fr.sysator.components.PAPButtonBadge
import fr.sysator.components.PAPDiagnosticElement
import fr.sysator.components.PAPDiscussion
import fr.sysator.components.PAPMenuElements
import fr.sysator.data.model.CalendrierItem
import fr.sysator.data.model.Plage
import fr.sysator.model.DiagnosticIndiceModel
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
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun everyBindingInflatesItsLayoutAndFindsItsViews() {
        val loader = javaClass.classLoader!!
        val bindings = listOf("app/binding", "binding", "databinding").flatMap { dir ->
            File("target/classes", dir).list()!!.filter { '$' !in it }
                .map { loader.loadClass(dir.replace('/', '.') + "." + it.removeSuffix(".class")) }
        }.filter { c -> c.methods.any { it.name == "inflate" } && c.simpleName !in setOf("ActivityMainBinding", "FragmentHostBinding", "DiagnosticDetailBinding") && c.name != "databinding.MainScreenBinding" } // their nav host or map fragment needs the activity
        for (c in bindings) {
            val inflater = LayoutInflater.from(context)
            val binding = (c.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                ?.invoke(null, inflater, FrameLayout(context), false)
                ?: c.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)) as ViewBinding
            c.fields.forEach { assertNotNull("${c.name}.${it.name}", it.get(binding)) }
        }
        assertTrue(bindings.size >= 60)
    }

    @Test
    fun customViewsShowWhatTheyAreGiven() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.label, "Type de bien").addAttribute(R.attr.caption, "Appartement").build()
        val menu = PAPMenuElements(context, attrs)
        assertEquals("Type de bien", menu.findViewById<TextView>(ViewIds.subtitleView)!!.text)
        val caption = menu.findViewById<TextView>(ViewIds.titleView)!!
        assertEquals(View.VISIBLE, caption.visibility)
        menu.setCaption(null)
        assertEquals(View.GONE, caption.visibility)
        menu.setCaption("Maison, Appartement")

        val badge = PAPButtonBadge(context, Robolectric.buildAttributeSet().addAttribute(R.attr.badge, "0").build())
        val count = badge.findViewById<TextView>(ViewIds.imageTitle)!!
        assertEquals(View.GONE, count.visibility)
        badge.setBadge(3)
        assertEquals(View.VISIBLE to "3", count.visibility to count.text.toString())

        val diagnostic = PAPDiagnosticElement(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Classe énergie").build())
        val scale = listOf("A" to android.R.color.holo_green_dark, "B" to android.R.color.holo_green_light, "C" to android.R.color.holo_orange_light)
        diagnostic.update(scale.map { DiagnosticIndiceModel(it.first.lowercase(), it.first, android.R.color.black, it.second) },
            "b", "Logement économe")
        val cells = diagnostic.findViewById<LinearLayout>(ViewIds.rowContent)!!
        assertEquals(3, cells.childCount)
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.indiceSizeSelected), (cells.getChildAt(1) as TextView).minWidth)

        val discussion = PAPDiscussion(context)
        discussion.setContent("Bonjour, le logement est-il libre ?", "12/03", true, true)
        assertEquals("Transmis via la Locathèque - 12/03", discussion.findViewById<TextView>(ViewIds.summaryValue)!!.text)
        val bubble = discussion.findViewById<View>(ViewIds.summaryContent)!!.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID to ConstraintLayout.LayoutParams.UNSET, bubble.endToEnd to bubble.startToStart)

        val screen = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            listOf(menu, badge, diagnostic, discussion).forEach { addView(it) }
        }
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        screen.layout(0, 0, screen.measuredWidth, screen.measuredHeight)
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/custom-views.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun calendarTakesTheListingsBoundsAndRanges() {
        val calendar = CalendarBinding.inflate(LayoutInflater.from(context), null, false).calendarView
        fun plage(from: String, to: String, promo: Boolean, reserved: Boolean) =
            Plage(from, to, 0, 1, 0, 0, 0, 0, 0, promo, reserved)
        val item = CalendrierItem(1, "c1", "Calendrier", 0L, 0L, "2026-06-01", "2026-09-30",
            arrayListOf(plage("2026-07-04", "2026-07-11", false, true), plage("2026-08-01", "2026-08-03", true, false)))
        CalendarUtils.INSTANCE.decorate(context, item, calendar)
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH)
        assertEquals(day.parse("2026-06-01") to day.parse("2026-09-30"), calendar.minimumDate.date to calendar.maximumDate.date)
    }
}
