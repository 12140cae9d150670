package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import dramelio.superchofe.R
import dramelio.superchofe.ui.auth.editProfile.EditProfileActivity
import dramelio.superchofe.ui.auth.signin.SignInActivity
import dramelio.superchofe.ui.auth.signup.SignUpActivity
import dramelio.superchofe.ui.glossary.GlossaryActivity
import dramelio.superchofe.ui.license.LicensesActivity
import dramelio.superchofe.ui.more.MoreFragment
import dramelio.superchofe.ui.more.components.SignalsCategoryBottomSheetDialog
import dramelio.superchofe.ui.more.components.ourapps.OurAppsBottomSheetDialog
import dramelio.superchofe.ui.more.components.socialnetworks.SocialNetworksBottomSheetDialog
import dramelio.superchofe.ui.more.components.support.SupportBottomSheetDialog
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.launch

/**
 * The main options of the more tab: the traffic signs, the glossary. field names the list.
 */
class PrincipalItemListener(private val field: Int, private val fragment: MoreFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (position) {
            // The sheet lists the categories handed to it under "signals_category".
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                val categories = ArrayList(fragment.viewModel.categoryRepository.repository.getSignalCategories())
                SignalsCategoryBottomSheetDialog().apply { arguments = Bundle().apply { putParcelableArrayList("signals_category", categories) } }
                    .show(fragment.childFragmentManager, "SignalsCategoryBottomSheet")
            }
            1 -> fragment.startActivity(Intent(fragment.requireContext(), GlossaryActivity::class.java))
        }
    }
}

/**
 * The other options of the more tab: our apps, support, the community links and feedback by
 * e-mail. field names the list.
 */
class OtherItemListener(private val field: Int, private val fragment: MoreFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (position) {
            1 -> OurAppsBottomSheetDialog().show(fragment.childFragmentManager, "OurAppsBottomSheet")
            2 -> SupportBottomSheetDialog().show(fragment.childFragmentManager, "SupportBottomSheet")
            3 -> SocialNetworksBottomSheetDialog().show(fragment.childFragmentManager, "SocialNetworksBottomSheet")
            4 -> {
                val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.getString(R.string.address_rating_mail)))
                mail.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.feedback_subject_more_fragment))
                fragment.startActivity(Intent.createChooser(mail, null))
            }
        }
    }
}

/**
 * First profile button: edit the profile when signed in, else create an account. field names the
 * button.
 */
class AuthAction01ClickListener(private val field: Int, private val fragment: MoreFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = if (fragment.viewModel.sessionStatus.value is SessionStatus.Authenticated) {
            EditProfileActivity::class.java
        } else {
            SignUpActivity::class.java
        }
        fragment.startActivity(Intent(fragment.requireContext(), target))
    }
}

/**
 * Second profile button: sign out when signed in (the cached user id is cleared once the sign-out
 * succeeds), else sign in.
 */
class AuthAction02ClickListener(private val fragment: MoreFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.viewModel.sessionStatus.value is SessionStatus.Authenticated) {
            fragment.viewLifecycleOwner.lifecycleScope.launch { MoreFragmentSetupCoroutine(fragment).invoke() }
        } else {
            fragment.startActivity(Intent(fragment.requireContext(), SignInActivity::class.java))
        }
    }
}

/**
 * Verify button of the licence card: asks the Apklis validator about the licence.
 */
class VerifyLicenseClickListener(private val fragment: MoreFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { VerifyLicenseContinuation(viewModel).invoke() }
    }
}

/**
 * Licences button of the licence card: opens the licence plans.
 */
class ManageLicenseClickListener(private val fragment: MoreFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startActivity(Intent(fragment.requireContext(), LicensesActivity::class.java))
    }
}
