package dramelio.superchofe.remote

import android.view.View
import dramelio.superchofe.R
import dramelio.superchofe.StartApp
import dramelio.superchofe.ui.schools.SchoolsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.supabase.SupabaseStub

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // every school's row on screen
class SchoolsFragmentTest {
    private var server: SupabaseStub? = null

    @After fun stopServer() { server?.stop() }

    private fun rows(fragment: SchoolsFragment) = fragment.binding!!.recyclerViewSchools.let { list ->
        (0 until list.childCount).map { StartApp.texts(list.getChildAt(it)) }
    }

    /** J19: the schools tab lists the server's schools with municipality, province and status. */
    @Test
    fun listsSchoolsWithProvinceAndMunicipality() {
        server = Remote.startServer()
        val fragment = Remote.openTab(R.id.navigation_schools) as SchoolsFragment
        Remote.idleUntil { rows(fragment).isNotEmpty() }
        val rows = rows(fragment)
        val active = fragment.getString(R.string.school_active_schools)
        val inactive = fragment.getString(R.string.school_inactive_schools)
        assertTrue(rows.contains(listOf("Autoescuela El Vedado", "Plaza de la Revolución, La Habana", "+53 7 830 0001", active)))
        // Its active_until date has passed.
        assertTrue(rows.contains(listOf("Escuela de Conducción Centro", "Centro Habana, La Habana", "+53 7 860 0002", inactive)))
    }

    /** With the server down the tab offers a retry, which loads the list once the server is up. */
    @Test
    fun serverDownShowsErrorAndRetryLoads() {
        val fragment = Remote.openTab(R.id.navigation_schools) as SchoolsFragment
        val binding = fragment.binding!!
        Remote.idleUntil(10000) { binding.linearLayoutContentMessage.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.buttonRetry.visibility)
        assertEquals(fragment.getString(R.string.internet_error_without_emoji), binding.textViewMessageDescription.text.toString())
        server = Remote.startServer()
        binding.buttonRetry.performClick()
        assertTrue(Remote.idleUntil { rows(fragment).isNotEmpty() })
        assertEquals(View.GONE, binding.linearLayoutContentMessage.visibility)
    }
}
