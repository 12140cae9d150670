/*
 * Shows the about screen, with the app version, a toolbar and a button to join the support group.
 * onCreate inflates activity_about_us without a parent and checks that each required view exists,
 * in a fixed order. Only after all the checks pass does it build ActivityAboutUsBinding, set it as
 * the content view and attach the insets, toolbar and button listeners. Views that are only
 * checked (logo card, app name, company name, info text) are not kept. If any check fails, control
 * falls through to a single throw that names the ID stored last in missingId.
 */
package dramelio.superchofe.ui.aboutUs

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import dagger.hilt.android.AndroidEntryPoint

import dramelio.superchofe.R

import unnamed.ActivityAboutUsBinding
import unnamed.LicensesMenuListener
import unnamed.LicensesCloseListener
import unnamed.HiltBaseActivity
import unnamed.HiltInjector
import unnamed.JoinSupportGroupListener
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import unnamed.LicensesInsetsListener

/**
 * Builds the about screen by checking each view in the layout before binding. If any view is
 * absent, the method ends in a NullPointerException instead of showing a partial screen.
 */
@AndroidEntryPoint
class AboutUsActivity : HiltBaseActivity() {
    /**
     * Assigned only on the success path of onCreate, so reading it before onCreate returns
     * normally throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HiltInjector.inject(this)
        // The view tree is built here, before setContentView, so every required view can be
        // checked before anything is shown.
        val view = layoutInflater.inflate(R.layout.activity_about_us, null, false)

        // Look up every required view; missingId tracks the one being checked
        var missingId = R.id.button_joinSupportGroup
        // The join button is kept in a val because the binding constructor needs it, unlike the
        // logo card and the name and info texts, which are only null-checked.
        val buttonJoinSupportGroup =
            ViewBindings.findChildViewById(view, R.id.button_joinSupportGroup) as MaterialButton?
        if (buttonJoinSupportGroup != null) {
            missingId = R.id.cardView_logo
            if ((ViewBindings.findChildViewById(view, R.id.cardView_logo) as MaterialCardView?) != null) {
                missingId = R.id.textView_appName
                if ((ViewBindings.findChildViewById(view, R.id.textView_appName) as TextView?) != null) {
                    missingId = R.id.textView_appVersion
                    val textViewAppVersion =
                        ViewBindings.findChildViewById(view, R.id.textView_appVersion) as TextView?
                    if (textViewAppVersion != null) {
                        missingId = R.id.textView_companyName
                        if ((ViewBindings.findChildViewById(view, R.id.textView_companyName) as TextView?) != null) {
                            missingId = R.id.textView_info
                            if ((ViewBindings.findChildViewById(view, R.id.textView_info) as TextView?) != null) {
                                missingId = R.id.toolbar
                                val toolbar =
                                    ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                if (toolbar != null) {
                                    // The cast requires the layout's root to be a LinearLayout;
                                    // any other root type fails here with ClassCastException, not
                                    // with the NullPointerException below.
                                    binding = ActivityAboutUsBinding(
                                        view as LinearLayout,
                                        buttonJoinSupportGroup,
                                        textViewAppVersion,
                                        toolbar
                                    )
                                    // Reached only when all seven lookups succeeded, so the screen
                                    // is never set with a partially bound layout.
                                    setContentView(binding.root)

                                    ViewCompat.setOnApplyWindowInsetsListener(
                                        binding.root,
                                        LicensesInsetsListener()
                                    )

                                    // Setup the Toolbar
                                    binding.toolbar.setNavigationOnClickListener(
                                        LicensesCloseListener(this)
                                    )

                                    // The menu and navigation listeners both receive this activity
                                    // and are attached only after the binding exists.
                                    binding.toolbar.setOnMenuItemClickListener(
                                        LicensesMenuListener(this)
                                    )

                                    // Show the app version
                                    binding.textViewAppVersion.text = getText(R.string.version_complement)
                                        .toString() + "0.5.1"

                                    // Setup the support group link button
                                    binding.buttonJoinSupportGroup.setOnClickListener(
                                        JoinSupportGroupListener(this)
                                    )
                                    // Returning here skips the throw below; control reaches that
                                    // throw only when some nested check failed.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the ID whose lookup failed, because it is set just before each check;
        // for example, if textView_info is absent, the message names textView_info, and
        // getResourceName turns the int into the full resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
