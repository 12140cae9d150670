/*
 * Tests the reference screens: the glossary with its term sheet, the signal categories reached
 * from the more tab, and the signals list. That list is checked with group filter, search, detail
 * sheet and recreation. The expected counts and texts are those of the app's database: five terms,
 * two categories and four signals in category 1. sheet() finds a dialog fragment by tag anywhere
 * in the fragment tree. idleUntil, row, text and started come from TopicsTest.kt in the same
 * package.
 */
package dramelio.superchofe.topics

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dramelio.superchofe.R
import dramelio.superchofe.ui.glossary.GlossaryActivity
import dramelio.superchofe.ui.main.MainActivity
import dramelio.superchofe.ui.signals.SignalsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.SignalCategory

/** The sheet shown under [tag] by [activity] or one of its fragments, once its view exists. */
fun sheet(activity: FragmentActivity, tag: String): View {
    // Depth-first search over the fragments and their child fragments, returning the first one
    // whose tag matches. This also finds sheets shown by a nested fragment, such as one inside the
    // more tab.
    fun find(fragments: List<Fragment>): Fragment? = fragments.firstNotNullOfOrNull {
        if (it.tag == tag) it else find(it.childFragmentManager.fragments)
    }
    // The tag is the failure message. Waits until the fragment found also has a view.
    assertTrue(tag, idleUntil { find(activity.supportFragmentManager.fragments)?.view != null })
    // Searches again, because the fragment found inside the lambda is not kept.
    return find(activity.supportFragmentManager.fragments)!!.requireView()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class ReferenceTest {

    /** The signals screen of the regulation category, started. */
    private fun signalsScreen() = Robolectric.buildActivity(
        SignalsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SignalsActivity::class.java)
            .putExtra("signal_category", SignalCategory(1, "Señales de reglamentación", "-", "reglamentacion.png", true, 0L))
    ).setup()

    /** The glossary lists the terms by name; a tap shows the term's detail sheet. */
    @Test
    fun glossaryShowsTermDetail() {
        val activity = Robolectric.buildActivity(GlossaryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_termsList)
        // Five glossary terms; row 0 is the first term and row 2 is the third.
        assertTrue(idleUntil { list.adapter?.itemCount == 5 })
        assertEquals("Acera", text(row(list, 0), R.id.textView_termName))
        // The tap on the third row must open the term sheet with that term's name and description.
        row(list, 2).performClick()
        val detail = sheet(activity, "TermDialogFragment")
        assertEquals("Calzada", text(detail, R.id.textView_name))
        assertEquals("Parte de la vía destinada a la circulación de vehículos.", text(detail, R.id.textView_description))
    }

    /** More's signs option lists the categories; the category opens its signals. */
    @Test
    fun signsOptionOpensCategorySignals() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_more
        // Waits until the more tab's principal list exists before using it.
        assertTrue(idleUntil { main.findViewById<RecyclerView>(R.id.recyclerView_principal) != null })
        // The first option of the principal list, whose tap must show the category sheet.
        row(main.findViewById(R.id.recyclerView_principal), 0).performClick()
        val categories = sheet(main, "SignalsCategoryBottomSheet").findViewById<RecyclerView>(R.id.category_list)
        assertTrue(idleUntil { categories.adapter?.itemCount == 2 })
        row(categories, 0).performClick()
        // started skips intents for other activities. The category passed along must have id 1.
        assertEquals(1, started(SignalsActivity::class.java).getParcelableExtra("signal_category", SignalCategory::class.java)!!.id)
    }

    /** The signals of a category, narrowed by group and by search; a tap shows the detail sheet; the label drops the filter. */
    @Test
    fun signalsFilterSearchAndDetail() {
        val activity = signalsScreen().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_signalsList)
        assertTrue(idleUntil { list.adapter?.itemCount == 4 })
        // The first row's image must be loaded as well, not just the four rows bound.
        assertTrue(idleUntil { row(list, 0).findViewById<ImageView>(R.id.imageView_signal).drawable != null })

        activity.findViewById<View>(R.id.fab_filters).performClick()
        val chips = sheet(activity, "FilterSignalsBottomSheet").findViewById<ChipGroup>(R.id.chipGroup_filters)
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "Obligación" }.isChecked = true
        // The group filter leaves two signals, with "Sentido obligatorio" first.
        assertTrue(idleUntil { list.adapter?.itemCount == 2 })
        assertEquals("Sentido obligatorio", text(row(list, 0), R.id.textView_signalTitle))
        val label = activity.findViewById<ChipGroup>(R.id.chipGroup_currentFilter)
        // The current-filter label shows the chosen group as its first chip.
        assertEquals("Obligación", (label.getChildAt(0) as Chip).text.toString())

        val search = activity.binding.toolbar.menu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("mínima", false)
        // One signal is left.
        assertTrue(idleUntil { list.adapter?.itemCount == 1 })
        // Opening the filter sheet again keeps the search.
        activity.findViewById<View>(R.id.fab_filters).performClick()
        // Pumps 500 ms with the sheet open again before checking that the search still leaves one
        // row.
        idleUntil(500) { false }
        assertEquals(1, list.adapter?.itemCount)
        row(list, 0).performClick()
        val detail = sheet(activity, "SignalsDetailsBottomSheet")
        assertEquals("Velocidad mínima", text(detail, R.id.textView_title))
        // With a single signal in the list, the detail sheet's page indicator reads 1/1.
        assertEquals("1/1", text(detail, R.id.textView_pageIndicator))

        // A click on the label chip drops the filter. The list goes back to all four signals and
        // the label shows the category name.
        label.getChildAt(0).performClick()
        assertTrue(idleUntil { list.adapter?.itemCount == 4 })
        assertEquals("Señales de reglamentación", (label.getChildAt(0) as Chip).text.toString())
    }

    /** Recreated by the system, after a rotation say, the filter sheet closes and the list stays. */
    @Test
    fun filterSheetClosesWhenRecreated() {
        val controller = signalsScreen()
        controller.get().findViewById<View>(R.id.fab_filters).performClick()
        sheet(controller.get(), "FilterSignalsBottomSheet")
        // recreate destroys the activity and builds a new instance, so get() must be called again
        // afterwards.
        controller.recreate()
        val activity = controller.get()
        // The filter sheet must be gone from the new activity and not shown again.
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag("FilterSignalsBottomSheet") == null })
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_signalsList)
        assertTrue(idleUntil { list.adapter?.itemCount == 4 })
    }
}
