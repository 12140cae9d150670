/*
 * Shows a list of licences fed by a view model: the layout is inflated and checked, the binding
 * and toolbar handlers are set up, and an adapter is attached to the RecyclerView. A coroutine
 * tied to the activity lifecycle then passes each list emitted by viewModel.licenses to the
 * adapter. The adapter must be created before that coroutine starts, because the collector reads
 * the lateinit field.
 */
package dramelio.superchofe.ui.license

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dramelio.superchofe.R
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActivityLicensesBinding
import androidx.activity.enableEdgeToEdge
import unnamed.LicenseInfoProvider
import unnamed.LicensesAdapter
import unnamed.HiltBaseActivity
import unnamed.LicensesCloseListener
import unnamed.LicensesInsetsListener
import unnamed.LicensesMenuListener
import unnamed.PurchaseLicenseAction
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class LicensesActivity : HiltBaseActivity() {

    lateinit var binding: ActivityLicensesBinding

    val viewModel: LicenseInfoProvider by viewModels()

    lateinit var adapter: LicensesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val view = layoutInflater.inflate(R.layout.activity_licenses, null, false)
        // Tracks the view that is missing if the layout lookup fails
        var missingId = R.id.licenses_list
        val licensesList = ViewBindings.findChildViewById(view, R.id.licenses_list) as RecyclerView?
        if (licensesList != null) {
            val layout = view as CoordinatorLayout
            missingId = R.id.textView_description
            // The description text must exist but is not kept in the binding.
            if ((ViewBindings.findChildViewById(view, R.id.textView_description) as TextView?) != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                if (toolbar != null) {
                    binding = ActivityLicensesBinding(layout, licensesList, toolbar)
                    setContentView(layout)

                    val root = binding.root as CoordinatorLayout
                    ViewCompat.setOnApplyWindowInsetsListener(root, LicensesInsetsListener())

                    (binding.toolbar as MaterialToolbar).setNavigationOnClickListener(LicensesCloseListener(this))
                    (binding.toolbar as MaterialToolbar).setOnMenuItemClickListener(LicensesMenuListener(this))

                    // Row actions go through PurchaseLicenseAction, which is given this activity.
                    adapter = LicensesAdapter(PurchaseLicenseAction(this))
                    with(binding.licensesList as RecyclerView) {
                        // Inside with, the RecyclerView is the receiver, so a plain adapter names
                        // its own property; the label picks the activity's field on the right
                        // side.
                        adapter = this@LicensesActivity.adapter
                        layoutManager = LinearLayoutManager(this@LicensesActivity)
                    }

                    lifecycleScope.launch {
                        // Collection runs only while the activity is at least STARTED: it is
                        // cancelled on stop and starts again on the next start, so the adapter
                        // receives the current list again after returning to the screen.
                        repeatOnLifecycle(Lifecycle.State.STARTED) {
                            viewModel.licenses.collect { adapter.submitList(it) }
                        }
                    }
                    return
                }
            }
        }
        // Any failed lookup ends here with the ID last stored in missingId; an absent toolbar, for
        // example, yields its resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
