/*
 * Builds a screen of profile data, license status and two option lists. It binds sixteen child
 * views plus the root by hand into a MoreBinding, fills two RecyclerViews with OptionItem lists
 * built from string resources and attaches click listeners that each receive this fragment. The
 * view model lives in the activity's ViewModelStore and is created lazily on first access, so it
 * is shared with anything else in that activity that asks for it. onViewCreated launches two
 * coroutine objects, and onResume starts a license check in the view model's scope.
 * showActiveLicense and showInactiveLicense read the binding, so they can only run between
 * onCreateView and onDestroyView.
 */
package dramelio.superchofe.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import dramelio.superchofe.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import kotlinx.coroutines.launch
import unnamed.AuthAction01ClickListener
import unnamed.AuthAction02ClickListener
import unnamed.BaseFragment
import unnamed.CheckLicenseActiveAction
import unnamed.ManageLicenseClickListener
import unnamed.MoreBinding
import unnamed.MoreSessionObserverCoroutine
import unnamed.MoreViewModel
import unnamed.OptionItem
import unnamed.OptionsAdapter
import unnamed.OtherItemListener
import unnamed.PrincipalItemListener
import unnamed.SetupObserversCoroutine
import unnamed.ToolbarMenuListener2
import unnamed.VerifyLicenseClickListener

@AndroidEntryPoint
class MoreFragment : BaseFragment() {

    /**
     * Both adapters are assigned in onViewCreated. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var othersAdapter: OptionsAdapter
    lateinit var principalAdapter: OptionsAdapter

    // ViewModel compartido con la actividad
    val viewModel: MoreViewModel by ViewModelLazy(
        MoreViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * Set by onCreateView and cleared by onDestroyView. Every binding!! below throws
     * NullPointerException if it runs after onDestroyView.
     */
    var binding: MoreBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with attachToRoot false is needed because the fragment manager adds the
        // returned view to the container itself.
        val view = inflater.inflate(R.layout.fragment_more, container, false)

        // Informa de la vista que falta en el layout
        fun reportMissing(id: Int): View? {
            // This always throws, so each elvis return below leaves onCreateView through the
            // exception. The View? type only lets the call stand in that branch.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // The app bar is only checked for presence and is not passed to MoreBinding.
        ViewBindings.findChildViewById<View>(view, R.id.appBar_layout) as AppBarLayout?
            ?: return reportMissing(R.id.appBar_layout)
        val buttonManageLicense = ViewBindings.findChildViewById<View>(view, R.id.btnManageLicense) as MaterialButton?
            ?: return reportMissing(R.id.btnManageLicense)
        val buttonVerifyLicense = ViewBindings.findChildViewById<View>(view, R.id.btnVerifyLicense) as MaterialButton?
            ?: return reportMissing(R.id.btnVerifyLicense)
        val buttonAuthAction01 = ViewBindings.findChildViewById<View>(view, R.id.button_authAction01) as MaterialButton?
            ?: return reportMissing(R.id.button_authAction01)
        val buttonAuthAction02 = ViewBindings.findChildViewById<View>(view, R.id.button_authAction02) as MaterialButton?
            ?: return reportMissing(R.id.button_authAction02)
        val constraintLayoutProfileData = ViewBindings.findChildViewById<View>(view, R.id.constraintLayout_profileData) as ConstraintLayout?
            ?: return reportMissing(R.id.constraintLayout_profileData)
        val iconLicense = ViewBindings.findChildViewById<View>(view, R.id.iconLicense) as AppCompatImageView?
            ?: return reportMissing(R.id.iconLicense)
        val imageViewProfile = ViewBindings.findChildViewById<View>(view, R.id.imageView_profile) as ShapeableImageView?
            ?: return reportMissing(R.id.imageView_profile)
        val linearLayoutProfileActions = ViewBindings.findChildViewById<View>(view, R.id.linearLayout_profileActions) as LinearLayout?
            ?: return reportMissing(R.id.linearLayout_profileActions)
        val recyclerViewOthers = ViewBindings.findChildViewById<View>(view, R.id.recyclerView_others) as RecyclerView?
            ?: return reportMissing(R.id.recyclerView_others)
        val recyclerViewPrincipal = ViewBindings.findChildViewById<View>(view, R.id.recyclerView_principal) as RecyclerView?
            ?: return reportMissing(R.id.recyclerView_principal)
        val textViewEmail = ViewBindings.findChildViewById<View>(view, R.id.textView_email) as TextView?
            ?: return reportMissing(R.id.textView_email)
        val textViewLicenseStatus = ViewBindings.findChildViewById<View>(view, R.id.textView_LicenceStatus) as TextView?
            ?: return reportMissing(R.id.textView_LicenceStatus)
        val textViewLicenseMessage = ViewBindings.findChildViewById<View>(view, R.id.text_view_license_message) as TextView?
            ?: return reportMissing(R.id.text_view_license_message)
        val textViewNickname = ViewBindings.findChildViewById<View>(view, R.id.textView_nickname) as TextView?
            ?: return reportMissing(R.id.textView_nickname)
        val textViewProfileMessage = ViewBindings.findChildViewById<View>(view, R.id.textView_profileMessage) as TextView?
            ?: return reportMissing(R.id.textView_profileMessage)
        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MaterialToolbar?
            ?: return reportMissing(R.id.toolbar)

        // This cast assumes the inflated root is a CoordinatorLayout. Any other root type throws
        // ClassCastException here.
        val layout = view as CoordinatorLayout
        // The arguments are positional and must match MoreBinding's constructor order. Views of
        // the same type, such as the four MaterialButtons or the five TextViews, would be swapped
        // without any error if reordered.
        binding = MoreBinding(
            layout,
            buttonManageLicense,
            buttonVerifyLicense,
            buttonAuthAction01,
            buttonAuthAction02,
            constraintLayoutProfileData,
            iconLicense,
            imageViewProfile,
            linearLayoutProfileActions,
            recyclerViewOthers,
            recyclerViewPrincipal,
            textViewEmail,
            textViewLicenseStatus,
            textViewLicenseMessage,
            textViewNickname,
            textViewProfileMessage,
            toolbar
        )
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The menu listener, both item listeners and all four button listeners receive this
        // fragment as an argument.
        binding!!.toolbar.setOnMenuItemClickListener(ToolbarMenuListener2(1, this))

        // Each adapter gets its own item listener, so taps on the principal list and on the others
        // list go to separate listener objects.
        principalAdapter = OptionsAdapter(PrincipalItemListener(1, this))
        othersAdapter = OptionsAdapter(OtherItemListener(1, this))

        binding!!.recyclerViewPrincipal.adapter = principalAdapter
        // A LinearLayoutManager built from a context alone lays items out vertically, one per row,
        // in both lists.
        binding!!.recyclerViewPrincipal.layoutManager = LinearLayoutManager(requireContext())

        binding!!.recyclerViewOthers.adapter = othersAdapter
        binding!!.recyclerViewOthers.layoutManager = LinearLayoutManager(requireContext())

        // Lista inicial de opciones
        val initialOptionsPrincipal: MutableList<OptionItem> = mutableListOf(
            OptionItem(
                Objects.requireNonNull(getString(R.string.option_01_principal_more_fragment)),
                R.drawable.ic_warning_24,
                true
            ), OptionItem(
                Objects.requireNonNull(getString(R.string.option_02_principal_more_fragment)),
                R.drawable.ic_dictionary_24,
                true
            ), OptionItem(
                Objects.requireNonNull(getString(R.string.option_03_principal_more_fragment)),
                R.drawable.ic_file_save_24,
                false
            )
        )

        // Each label goes through Objects.requireNonNull, so a null string from getString throws
        // before the adapter sees it. The list is handed over as is, then positions 0 to 2 are
        // marked inserted, covering all three items.
        principalAdapter.items = (initialOptionsPrincipal)
        principalAdapter.notifyItemRangeInserted(0, initialOptionsPrincipal.size)

        // Lista inicial de opciones
        val initialOptionsOthers: MutableList<OptionItem> = mutableListOf(
            OptionItem(
                Objects.requireNonNull(getString(R.string.option_01_others_more_fragment)),
                R.drawable.ic_docs_24,
                false
            ), OptionItem(
                Objects.requireNonNull(getString(R.string.option_02_others_more_fragment)),
                R.drawable.ic_wand_stars_24,
                true
            ), OptionItem(
                Objects.requireNonNull(getString(R.string.option_03_others_more_fragment)),
                R.drawable.ic_support_agent_24,
                true
            ), OptionItem(
                Objects.requireNonNull(getString(R.string.option_04_others_more_fragment)),
                R.drawable.ic_communities_24,
                true
            ), OptionItem(
                Objects.requireNonNull(getString(R.string.option_05_others_more_fragment)),
                R.drawable.ic_feedback_24,
                true
            )
        )

        // The same pattern with five items: positions 0 to 4 are marked inserted.
        othersAdapter.items = (initialOptionsOthers)
        othersAdapter.notifyItemRangeInserted(0, initialOptionsOthers.size)


        // Both coroutines run in the fragment's lifecycleScope rather than the view's. They are
        // cancelled when the fragment is destroyed, not when only its view is.
        lifecycleScope.launch { SetupObserversCoroutine(this@MoreFragment).run() }
        lifecycleScope.launch { MoreSessionObserverCoroutine(this@MoreFragment).run() }

        // AuthAction01ClickListener and AuthAction02ClickListener are separate classes, so each of
        // the two auth buttons gets its own handler.
        binding!!.buttonAuthAction01.setOnClickListener(AuthAction01ClickListener(1, this))
        binding!!.buttonAuthAction02.setOnClickListener(AuthAction02ClickListener(this))
        binding!!.buttonVerifyLicense.setOnClickListener(VerifyLicenseClickListener(this))
        binding!!.buttonManageLicense.setOnClickListener(ManageLicenseClickListener(this))
    }

    override fun onResume() {
        // The license check below runs in viewModelScope, which belongs to the activity-scoped
        // view model. Pausing or leaving this screen does not cancel it; it stops only when that
        // view model is cleared.
        super.onResume()
        // The license state is checked again on every resume, not only once during setup.
        viewModel.viewModelScope.launch { CheckLicenseActiveAction(viewModel).invokeSuspend() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment itself may stay
        // alive, for example on the back stack. onCreateView assigns a new binding if the view is
        // created again.
        binding = null
    }

    /**
     * This sets the same six properties as showInactiveLicense: the icon, the status text, the
     * message's visibility and text, and both buttons' visibility. Whichever of the two runs last
     * therefore fully decides what is shown.
     */
    fun showActiveLicense() {
        // Mostrar logo activo
        binding!!.iconLicense.setImageResource(R.drawable.ic_license_24)
        // Mostrar mensaje activo
        binding!!.textViewLicenseStatus.text = getString(R.string.license_status_active)
        // The message is visible in both states; only its text differs between them.
        binding!!.textViewLicenseMessage.visibility = View.VISIBLE
        binding!!.textViewLicenseMessage.text = getString(R.string.license_message_active)
        // Ocultar los botones de verificar y gestionar licencia
        binding!!.buttonVerifyLicense.visibility = View.GONE
        // GONE rather than INVISIBLE, so neither license button takes any space while the license
        // is active.
        binding!!.buttonManageLicense.visibility = View.GONE
    }

    fun showInactiveLicense() {
        // Mostrar logo inactivo
        binding!!.iconLicense.setImageResource(R.drawable.ic_unlicense_24)
        // Mostrar mensaje inactivo
        binding!!.textViewLicenseStatus.text = getString(R.string.license_status_inactive)
        binding!!.textViewLicenseMessage.visibility = View.VISIBLE
        binding!!.textViewLicenseMessage.text = getString(R.string.license_message_inactive)
        // Mostrar ambos botones
        binding!!.buttonVerifyLicense.visibility = View.VISIBLE
        // Setting VISIBLE undoes the GONE from showActiveLicense, so a later switch from active
        // back to inactive shows both buttons again.
        binding!!.buttonManageLicense.visibility = View.VISIBLE
    }
}
