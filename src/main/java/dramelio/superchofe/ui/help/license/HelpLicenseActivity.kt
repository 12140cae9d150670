/*
 * Inflates the help licence screen, checks that each required view exists, builds the binding from
 * the root, button and toolbar, and wires their click handlers. The lookups run in a fixed chain
 * so that, at the first absent view, the ID held in missingId names it in the thrown exception; on
 * success the method returns before that throw. The close, menu and support-group listeners all
 * receive this activity.
 */
package dramelio.superchofe.ui.help.license

import android.os.Bundle
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import dramelio.superchofe.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import unnamed.ActivityHelpLicenseBinding
import unnamed.HiltBaseActivity
import androidx.activity.enableEdgeToEdge
import unnamed.JoinSupportGroupListener
import unnamed.LicensesInsetsListener
import unnamed.LicensesMenuListener
import unnamed.LicensesCloseListener
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

class HelpLicenseActivity : HiltBaseActivity() {

    lateinit var binding: ActivityHelpLicenseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Inflated without a parent, so the root is cast to CoordinatorLayout and handed to
        // setContentView as it is.
        val view = layoutInflater.inflate(R.layout.activity_help_license, null, false)
        // Tracks the view that is missing if the layout lookup fails
        var missingId = R.id.appBar_layout
        // The app bar, centre icon and collapsing toolbar are only checked for presence; none of
        // them is stored in the binding.
        if ((ViewBindings.findChildViewById(view, R.id.appBar_layout) as AppBarLayout?) != null) {
            missingId = R.id.center_icon
            if ((ViewBindings.findChildViewById(view, R.id.center_icon) as ImageView?) != null) {
                missingId = R.id.collapsing_toolbar
                if ((ViewBindings.findChildViewById(view, R.id.collapsing_toolbar) as CollapsingToolbarLayout?) != null) {
                    missingId = R.id.fab
                    val button = ViewBindings.findChildViewById(view, R.id.fab) as FloatingActionButton?
                    if (button != null) {
                        val layout = view as CoordinatorLayout
                        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            binding = ActivityHelpLicenseBinding(layout, button, toolbar)
                            setContentView(layout)

                            ViewCompat.setOnApplyWindowInsetsListener(binding.root, LicensesInsetsListener())

                            binding.toolbar.setNavigationOnClickListener(LicensesCloseListener(this))
                            binding.toolbar.setOnMenuItemClickListener(LicensesMenuListener(this))

                            binding.fab.setOnClickListener(JoinSupportGroupListener(this))
                            return
                        }
                        // Reached only when the fab exists but the toolbar does not, so the
                        // exception names the toolbar.
                        missingId = R.id.toolbar
                    }
                }
            }
        }
        // Runs for any absent view; for example, a layout without center_icon leaves missingId at
        // R.id.center_icon and the message shows that resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
