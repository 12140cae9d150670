package dramelio.superchofe.ui.main

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import dramelio.superchofe.R
import dramelio.superchofe.ui.permissions.PermissionsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import unnamed.ActivityMainBinding
import unnamed.AlertBuilder
import unnamed.ArgumentErrors
import unnamed.BindingErrors
import unnamed.CancelListener
import unnamed.GroupsAction
import unnamed.GroupsCancelListener
import unnamed.GroupsPositiveListener
import unnamed.LicenseViewModel
import unnamed.LicensesAction
import unnamed.LicensesPositiveListener
import unnamed.MainBaseActivity
import unnamed.NavDestinationListener
import unnamed.NavFilter
import unnamed.NavGraphController
import unnamed.NavHostApi28
import unnamed.NavItemSelectedListener
import unnamed.NavMapper
import unnamed.NavViewSearch
import unnamed.OpenGroupsAction
import unnamed.OpenLicensesAction
import unnamed.PermissionChecker
import unnamed.RandomHolder
import unnamed.SequenceOps
import unnamed.ViewLookup
import unnamed.WindowSetup
import unnamed.awaitFirst

@AndroidEntryPoint
class MainActivity : MainBaseActivity() {

    lateinit var binding: ActivityMainBinding

    val viewModel: LicenseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowSetup.apply(this)

        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        val layout = view as ConstraintLayout
        val navView = ViewLookup.findChildViewById(view, R.id.nav_view) as BottomNavigationView?
        if (navView != null) {
            binding = ActivityMainBinding(layout, navView)
            setContentView(layout)

            val bottomNavigation = binding.navView as BottomNavigationView
            val hostView: View
            if (Build.VERSION.SDK_INT >= 28) {
                hostView = NavHostApi28.Impl.requireNavHostView(this)
            } else {
                val found = findViewById<View>(R.id.nav_host_fragment_activity_main)
                if (found == null) {
                    ArgumentErrors.fail("ID does not reference a View inside this Activity")
                    // hostView must be assigned on every path that continues, so this branch
                    // returns after reporting the failure.
                    return
                }
                hostView = found
            }

            // Looks up the navigation controller attached to the host view or one of its parents
            val controller = SequenceOps.firstOrNull(
                SequenceOps.map(NavViewSearch.generate(hostView, NavFilter(1)), NavMapper(2))
            ) as NavGraphController?
                ?: throw IllegalStateException("Activity $this does not have a NavController set on 2131231189")

            // Keeps the bottom navigation in sync with the current destination
            bottomNavigation.setOnItemSelectedListener(NavItemSelectedListener(controller))
            // The listener kept in the controller state gets only a weak reference to the bottom
            // navigation, so that listener list does not hold the view alive.
            val reference = WeakReference(bottomNavigation)
            val listener = NavDestinationListener(reference, controller)
            val state = controller.state
            state.destinationListeners.add(listener)
            val backStack = state.backStack
            // The listener is registered first. Then, if the back stack has an entry, it is called
            // once with the top entry's destination so the bottom navigation matches the screen
            // already shown. With an empty back stack it waits for the first change.
            if (!backStack.isEmpty()) {
                val entry = backStack.last()
                val current = state.controller
                val destination = entry.destination
                entry.savedArguments.resolve()
                listener.onDestinationChanged(current, destination)
            }

            (binding.root as ConstraintLayout).post {
                lifecycleScope.launch { checkStartup() }
            }
            return
        }
        BindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_view))
    }

    private suspend fun checkStartup() {
        // The checker is created on first use and reused afterwards.
        if (PermissionChecker.instance == null) {
            PermissionChecker.instance = PermissionChecker()
        }
        // Because of the short-circuit, the skip flag is read only when the permission check
        // fails. The permissions screen opens only when the check fails and the flag is false.
        // Otherwise the prompt dialog path runs.
        if (!PermissionChecker.check(this)
            && !viewModel.skipPermissionsUseCase.repository.flow.awaitFirst()) {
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
        // When the stored flag is true, no dialog is shown.
        if (!viewModel.licenseDataStoreManager.flow.awaitFirst()) {
            // nextInt(1, 5) excludes the upper bound, so it yields 1 to 4 with equal chance. Cases
            // 1 and 3 build the same licenses dialog, and cases 2 and 4 the same groups dialog.
            // Only the action handed to the positive button differs.
            when (RandomHolder.random.nextInt(1, 5)) {
                1 -> {
                    val action = LicensesAction(0, context)
                    val builder = AlertBuilder(context)
                    val title = context.getString(R.string.title_license_benefits_dialog)
                    val params = builder.params
                    params.d = title
                    params.f = context.getString(R.string.message_license_benefits_dialog)
                    builder.setPositiveButton(context.getString(R.string.action_see_licenses), LicensesPositiveListener(action))
                    builder.setNegativeButton(context.getString(R.string.action_cancel), CancelListener())
                    builder.create().show()
                }
                2 -> {
                    val action = GroupsAction(2, this)
                    val builder = AlertBuilder(context)
                    val title = context.getString(R.string.title_join_support_community_dialog)
                    val params = builder.params
                    params.d = title
                    params.f = context.getString(R.string.message_join_support_community_dialog)
                    builder.setPositiveButton(context.getString(R.string.action_see_groups), GroupsPositiveListener(action))
                    builder.setNegativeButton(context.getString(R.string.action_cancel), GroupsCancelListener())
                    builder.create().show()
                }
                3 -> {
                    val action = OpenLicensesAction(2, context)
                    val builder = AlertBuilder(context)
                    val title = context.getString(R.string.title_license_benefits_dialog)
                    val params = builder.params
                    params.d = title
                    params.f = context.getString(R.string.message_license_benefits_dialog)
                    builder.setPositiveButton(context.getString(R.string.action_see_licenses), LicensesPositiveListener(action))
                    builder.setNegativeButton(context.getString(R.string.action_cancel), CancelListener())
                    builder.create().show()
                }
                4 -> {
                    val action = OpenGroupsAction(this, 1)
                    val builder = AlertBuilder(context)
                    val title = context.getString(R.string.title_join_support_community_dialog)
                    val params = builder.params
                    params.d = title
                    params.f = context.getString(R.string.message_join_support_community_dialog)
                    builder.setPositiveButton(context.getString(R.string.action_see_groups), GroupsPositiveListener(action))
                    builder.setNegativeButton(context.getString(R.string.action_cancel), GroupsCancelListener())
                    builder.create().show()
                }
            }
        }
    }
}
