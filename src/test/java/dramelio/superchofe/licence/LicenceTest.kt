/*
 * Checks the licence purchase screen and the help, about and sharing screens, without any server.
 * Its own idle helper runs the main looper without advancing the clock and returns false on
 * timeout, unlike waitUntil. row, text, dialogMessage, menu and pick wrap the steps that reach
 * list rows, alert text, toolbar actions and option sheets. storedExpiry reads the stored licence
 * expiry, which stays -1 whenever a purchase does not go through.
 */
package dramelio.superchofe.licence

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import dramelio.superchofe.R
import dramelio.superchofe.StartApp
import dramelio.superchofe.ui.aboutUs.AboutUsActivity
import dramelio.superchofe.ui.help.license.HelpLicenseActivity
import dramelio.superchofe.ui.license.LicensesActivity
import dramelio.superchofe.ui.main.MainActivity
import dramelio.superchofe.ui.more.MoreFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BaseApplication
import unnamed.SingletonComponent

@RunWith(RobolectricTestRunner::class)
class LicenceTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs pending main-looper work, then checks [done], about every 20 ms of real time for up to
     * [ms]. Unlike waitUntil it makes no last check after the deadline.
     */
    private fun idle(ms: Long = 3000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Fails the test if the row is not bound in time. There is no scrolling, so [position] must
     * already be laid out.
     */
    private fun row(list: RecyclerView, position: Int): View {
        assertTrue(idle { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Runs pending work first so that a dialog opened by the last click is the latest one, and
     * fails unless it is showing.
     */
    private fun dialogMessage(): String {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    private fun menu(activity: AppCompatActivity, id: Int) {
        // performIdentifierAction returns false when no item with [id] ran, so the assertion
        // catches a wrong or missing menu entry.
        assertTrue(activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0))
    }

    /** The sheet shown under [tag]; taps the option labelled [label] and returns the intent it started. */
    private fun pick(fragments: FragmentManager, tag: String, label: String): Intent {
        var sheet: DialogFragment? = null
        // Waits for the sheet to be shown with a view, keeping the reference in [sheet] on the
        // way.
        assertTrue(idle { (fragments.findFragmentByTag(tag) as DialogFragment?)?.also { sheet = it }?.view != null })
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.recyclerView_options)
        // Binds every row and takes the first whose option label equals [label]; first throws if
        // none matches.
        val option = (0 until list.adapter!!.itemCount).map { row(list, it) }.first { text(it, R.id.textView_option) == label }
        option.performClick()
        var started: Intent? = null
        // Captures the next started activity; any earlier queued start would be returned instead,
        // which is why the caller drains the queue first.
        assertTrue(idle { shadowOf(app).nextStartedActivity?.also { started = it } != null })
        // The sheet counts as closed once its dialog is gone or hidden.
        assertTrue(idle { sheet!!.dialog == null || !sheet!!.dialog!!.isShowing })
        return started!!
    }

    /**
     * Reads only the first value of the expiry flow.
     */
    private fun storedExpiry() = runBlocking {
        ((app as BaseApplication).generatedComponent() as SingletonComponent)
            .licenseDataStoreManagerProvider.get().expirationDate.first()
    }

    /** The plan list; buying through Apklis is refused with its error shown, and no expiry is stored. */
    @Test
    fun purchaseIsRefusedByApklisAndNoExpiryIsStored() {
        // Grants the store's account permission, so the purchase reaches the store itself and
        // fails there.
        shadowOf(app).grantPermissions("cu.uci.android.apklis.READ_ACCOUNT_DATA")
        val activity = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.licenses_list)
        assertTrue(idle { list.adapter?.itemCount == 1 })
        val plan = row(list, 0)
        assertEquals("Licencia anual", text(plan, R.id.textView_licenseName))
        assertEquals("250 CUP", text(plan, R.id.textView_licensePrice))
        assertEquals("365 días", text(plan, R.id.textView_licenseDuration))

        plan.performClick()
        assertEquals("Apklis no está disponible. " + activity.getString(R.string.code_purchase_error), dialogMessage())
        // A selected position of -1 means the refused plan was not left selected.
        assertEquals(-1, activity.adapter.selectedPosition)
        // Lets the looper run for half a second with nothing to wait for, so a late write of the
        // expiry would have landed before it is read.
        idle(500) { false }
        assertEquals(-1L, storedExpiry())
    }

    /** Without the Apklis account permission, or offline, no purchase starts and the reason is shown. */
    @Test
    fun purchaseNeedsApklisAccountAndNetwork() {
        val activity = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.licenses_list)
        // Without the permission granted, the permission error comes first.
        row(list, 0).performClick()
        assertEquals(activity.getString(R.string.apklis_permission_buy_error), dialogMessage())

        shadowOf(app).grantPermissions("cu.uci.android.apklis.READ_ACCOUNT_DATA")
        val connectivity = activity.getSystemService(android.net.ConnectivityManager::class.java)
        // A null active network makes the screen treat the device as offline, the second reason
        // checked.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        row(list, 0).performClick()
        assertEquals(activity.getString(R.string.internet_error_without_emoji), dialogMessage())
        assertEquals(-1, activity.adapter.selectedPosition)
        assertEquals(-1L, storedExpiry())
    }

    /** The licence help shows its text; the button opens the support groups. */
    @Test
    fun licenceHelpShowsTextAndSupport() {
        val activity = Robolectric.buildActivity(HelpLicenseActivity::class.java).setup().get()
        // StartApp.texts collects the texts under the root view; the help string must be among
        // them.
        assertTrue(StartApp.texts(activity.binding.root).contains(activity.getString(R.string.help_license_text)))
        activity.binding.fab.performClick()
        val link = pick(activity.supportFragmentManager, "SupportBottomSheet", "Telegram")
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://t.me/+ExampleGroupLink", link.dataString)
    }

    /** About us shows the version; its button opens the support sheet and its WhatsApp group. */
    @Test
    fun aboutUsShowsVersionAndSupportLink() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("Versión 0.5.1", text(activity.binding.root, R.id.textView_appVersion))
        activity.binding.buttonJoinSupportGroup.performClick()
        val link = pick(activity.supportFragmentManager, "SupportBottomSheet", "WhatsApp")
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://chat.whatsapp.com/ExampleGroupInvite?s=sh&p=a&ilr=1", link.dataString)
    }

    /** Our apps (toolbar menu) and social networks (more tab) open their links; share opens the chooser. */
    @Test
    fun sheetsOpenLinksAndShareOpensChooser() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        menu(about, R.id.action_our_apps)
        val store = pick(about.supportFragmentManager, "OurAppsBottomSheet", "Verse Minute")
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://www.apklis.cu/application/com.example.verseminute", store.dataString)

        menu(about, R.id.action_share_app)
        // Share starts a chooser, which wraps the actual send intent in EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(about.getString(R.string.share_app_text), share.getStringExtra(Intent.EXTRA_TEXT))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_more
        var others: RecyclerView? = null
        // More than three rows must exist before row 3 can be tapped.
        assertTrue(idle { main.findViewById<RecyclerView?>(R.id.recyclerView_others)?.also { others = it }?.adapter?.itemCount ?: 0 > 3 })
        // Empties the queue of started activities so that pick sees only the one started by the
        // social option.
        while (shadowOf(app).nextStartedActivity != null) Unit
        row(others!!, 3).performClick()
        // The sheet is found through the nav host's child fragment manager, then the More
        // fragment's own child manager.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        val more = host.childFragmentManager.fragments.first { it is MoreFragment }.childFragmentManager
        val social = pick(more, "SocialNetworksBottomSheet", "Instagram")
        assertEquals(Intent.ACTION_VIEW, social.action)
        assertEquals("https://www.instagram.com/example", social.dataString)
    }
}
