/*
 * Hosts the main navigation screen: it inflates the layout, ties a bottom navigation bar to the
 * navigation controller in both directions, and after setup decides what to show first. A launch
 * intent flagged with signal_extra opens the signal-of-day dialog; otherwise a coroutine checks
 * permissions and either opens PermissionsActivity or may show one of two prompts. The stored
 * flags read here come from LicenseViewModel flows and are read once with first, so later changes
 * to them do not reopen anything.
 */
package dramelio.superchofe.ui.main

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBindings
import dramelio.superchofe.R
import dramelio.superchofe.ui.main.components.dialogs.SignalOfDayDialog
import dramelio.superchofe.ui.permissions.PermissionsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ActivityMainBinding
import unnamed.CancelListener
import unnamed.GroupsAction
import unnamed.HiltBaseActivity
import unnamed.LicenseViewModel
import unnamed.LicensesAction
import unnamed.LicensesPositiveListener
import unnamed.NavDestinationListener
import unnamed.NavItemSelectedListener
import unnamed.PermissionChecker

@AndroidEntryPoint
class MainActivity : HiltBaseActivity() {

    lateinit var binding: ActivityMainBinding

    val viewModel: LicenseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        val layout = view as ConstraintLayout
        // Only nav_view is required here; if it is absent the method skips to the throw at the
        // end.
        val navView = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.nav_view)
        if (navView != null) {
            binding = ActivityMainBinding(layout, navView)
            setContentView(layout)

            val bottomNavigation = binding.navView
            val hostView: View
            // From API 28 the platform requireViewById is used; older versions do the same null
            // check by hand, so both paths fail with IllegalArgumentException when the host view
            // is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                hostView = ActivityCompat.requireViewById<View>(this, R.id.nav_host_fragment_activity_main)
            } else {
                val found = findViewById<View>(R.id.nav_host_fragment_activity_main)
                if (found == null) {
                    throw IllegalArgumentException("ID does not reference a View inside this Activity")
                }
                hostView = found
            }

            // Looks up the navigation controller attached to the host view or one of its parents
            val controller = Navigation.findNavController(hostView)

            // Keeps the bottom navigation in sync with the current destination
            bottomNavigation.setOnItemSelectedListener(NavItemSelectedListener(controller))
            // The destination listener reaches the bottom navigation only through a weak
            // reference, so the controller's listener list does not keep the view strongly
            // reachable.
            val reference = WeakReference(bottomNavigation)
            val listener = NavDestinationListener(reference, controller)
            // If the back stack has an entry, the listener is called at once with the top
            // destination, so the bottom navigation matches the screen already shown.
            controller.addOnDestinationChangedListener(listener)

            // The choice is posted to the main thread queue, so it runs after onCreate has
            // returned and the content view is set.
            binding.root.post {
                val extras = intent.extras
                // With signal_extra set, the signal of the day is shown instead of the startup
                // checks.
                if (extras != null && !extras.isEmpty && extras.getBoolean("signal_extra", false)) {
                    val signalOfDayDialog = SignalOfDayDialog()
                    // The signal string is copied into the dialog arguments; if the extras have no
                    // signal key, getString returns null and null is stored.
                    signalOfDayDialog.arguments = Bundle().apply { putString("signal", extras.getString("signal")) }
                    signalOfDayDialog.show(supportFragmentManager, "SignalOfDayDialog")
                } else {
                    // lifecycleScope runs on the main thread and is cancelled when the activity is
                    // destroyed, so checkStartup can stop at either suspending first call.
                    lifecycleScope.launch { checkStartup() }
                }
            }
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_view))
    }

    private suspend fun checkStartup() {
        // Creates the shared checker on first use; later calls reuse that instance.
        if (PermissionChecker.instance == null) {
            PermissionChecker.instance = PermissionChecker()
        }
        // PermissionsActivity opens only when the check fails and the first value of
        // fastModePermissionsWarningShownFlow is false; for example, failed permissions with that
        // flag already true fall through to the prompt dialog.
        if (!PermissionChecker.check(this)
            && !viewModel.skipPermissionsUseCase.repository.fastModePermissionsWarningShownFlow.first()) {
            startActivity(
                Intent(this@MainActivity, PermissionsActivity::class.java),
                ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
            )
        } else {
            showPromptDialog(this)
        }
    }

    // Shows one of the prompt dialogs at random unless the stored flag is set
    suspend fun showPromptDialog(context: Context) {
        // Nothing is shown when the first value of hasExpirationDate is true.
        if (!viewModel.licenseDataStoreManager.hasExpirationDate.first()) {
            // The upper bound is exclusive, so the result is 1 to 4 with equal odds: 1 and 3 give
            // the licence dialog, 2 and 4 the community dialog, each half of the time.
            when (Random.nextInt(1, 5)) {
                1 -> {
                    // Cases 1 and 3 differ only in the first argument to LicensesAction, 0 or 2.
                    val action = LicensesAction(0, context)
                    val builder = MaterialAlertDialogBuilder(context)
                    val title = context.getString(R.string.title_license_benefits_dialog)
                    builder.setTitle(title)
                    builder.setMessage(context.getString(R.string.message_license_benefits_dialog))
                    builder.setPositiveButton(context.getString(R.string.action_see_licenses), LicensesPositiveListener(action))
                    // The negative button only gets a CancelListener; the positive one runs the
                    // chosen action through LicensesPositiveListener.
                    builder.setNegativeButton(context.getString(R.string.action_cancel), CancelListener())
                    builder.create().show()
                }
                2 -> {
                    // Cases 2 and 4 differ only in the first argument to GroupsAction, 2 or 1.
                    val action = GroupsAction(2, this)
                    val builder = MaterialAlertDialogBuilder(context)
                    val title = context.getString(R.string.title_join_support_community_dialog)
                    builder.setTitle(title)
                    builder.setMessage(context.getString(R.string.message_join_support_community_dialog))
                    builder.setPositiveButton(context.getString(R.string.action_see_groups), LicensesPositiveListener(action))
                    builder.setNegativeButton(context.getString(R.string.action_cancel), CancelListener())
                    builder.create().show()
                }
                3 -> {
                    val action = LicensesAction(2, context)
                    val builder = MaterialAlertDialogBuilder(context)
                    val title = context.getString(R.string.title_license_benefits_dialog)
                    builder.setTitle(title)
                    builder.setMessage(context.getString(R.string.message_license_benefits_dialog))
                    builder.setPositiveButton(context.getString(R.string.action_see_licenses), LicensesPositiveListener(action))
                    builder.setNegativeButton(context.getString(R.string.action_cancel), CancelListener())
                    builder.create().show()
                }
                4 -> {
                    val action = GroupsAction(1, this)
                    val builder = MaterialAlertDialogBuilder(context)
                    val title = context.getString(R.string.title_join_support_community_dialog)
                    builder.setTitle(title)
                    builder.setMessage(context.getString(R.string.message_join_support_community_dialog))
                    builder.setPositiveButton(context.getString(R.string.action_see_groups), LicensesPositiveListener(action))
                    builder.setNegativeButton(context.getString(R.string.action_cancel), CancelListener())
                    builder.create().show()
                }
            }
        }
    }
}
