/*
 * Lets the user edit their profile nickname and image, or shows an auth message with a sign-in
 * button. onCreate inflates activity_edit_profile and checks each required view in a fixed order,
 * setting missingId before each lookup. When all views are found, it builds
 * ActivityEditProfileBinding, then wires the toolbar, the nickname text watcher, a state-observing
 * coroutine and three button listeners. showAuthMessage and validateNickname read binding, so they
 * work only after onCreate has completed its success path. validateNickname checks the nickname
 * held in viewModel's uiState, not the text in the input field.
 */
package dramelio.superchofe.ui.auth.editProfile

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

import dramelio.superchofe.R

import unnamed.ActivityEditProfileBinding
import unnamed.EditProfileImageClickListener
import unnamed.EditProfileNavigationListener
import unnamed.EditProfileObserversJob
import unnamed.HiltBaseActivity
import unnamed.HiltInjector
import unnamed.LicensesInsetsListener
import unnamed.NicknameTextWatcher
import unnamed.NicknameValidator
import unnamed.ProfileSaveClickListener
import unnamed.SessionViewModel
import unnamed.SignInClickListener
import unnamed.ToolbarMenuListener2
import kotlinx.coroutines.launch

/**
 * This screen edits the profile. Every view the binding needs must exist in activity_edit_profile,
 * otherwise onCreate throws NullPointerException naming the first missing ID.
 */
@AndroidEntryPoint
class EditProfileActivity : HiltBaseActivity() {

    /**
     * Set only when every lookup in onCreate succeeds; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityEditProfileBinding

    /**
     * The viewModels() delegate creates the ViewModel lazily on first access and scopes it to this
     * activity, so it survives configuration changes while binding is rebuilt on each onCreate.
     */
    val viewModel: SessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HiltInjector.inject(this)

        // 1. ViewBinding Initialization
        // Inflates the XML view and looks up every required view; missingId tracks the one being checked
        val view = layoutInflater.inflate(R.layout.activity_edit_profile, null, false)
        // The app bar layout must exist but is not passed to the binding; the check only ensures
        // the layout is complete.
        var missingId = R.id.appBar_layout
        if ((ViewBindings.findChildViewById(view, R.id.appBar_layout) as AppBarLayout?) != null) {
            missingId = R.id.button_editProfileImage
            val buttonEditProfileImage =
                ViewBindings.findChildViewById(view, R.id.button_editProfileImage) as MaterialButton?
            if (buttonEditProfileImage != null) {
                missingId = R.id.button_save
                val buttonSave = ViewBindings.findChildViewById(view, R.id.button_save) as MaterialButton?
                if (buttonSave != null) {
                    missingId = R.id.button_signIn
                    val buttonSignIn = ViewBindings.findChildViewById(view, R.id.button_signIn) as MaterialButton?
                    if (buttonSignIn != null) {
                        missingId = R.id.constraintLayout_content
                        val constraintLayoutContent =
                            ViewBindings.findChildViewById(view, R.id.constraintLayout_content) as ConstraintLayout?
                        if (constraintLayoutContent != null) {
                            // The root cast happens before the remaining lookups, so a root that
                            // is not a ConstraintLayout throws ClassCastException here, even when
                            // later views are also missing.
                            val root = view as ConstraintLayout
                            missingId = R.id.imageView_authMessageIcon
                            // The auth message icon is only null-checked and is not kept as a val.
                            if ((ViewBindings.findChildViewById(view, R.id.imageView_authMessageIcon) as AppCompatImageView?) != null) {
                                missingId = R.id.imageView_profileImage
                                val imageViewProfileImage =
                                    ViewBindings.findChildViewById(view, R.id.imageView_profileImage) as ShapeableImageView?
                                if (imageViewProfileImage != null) {
                                    missingId = R.id.linearLayout_authMessage
                                    val linearLayoutAuthMessage =
                                        ViewBindings.findChildViewById(view, R.id.linearLayout_authMessage) as LinearLayout?
                                    if (linearLayoutAuthMessage != null) {
                                        missingId = R.id.nickname_input
                                        val nicknameInput =
                                            ViewBindings.findChildViewById(view, R.id.nickname_input) as TextInputEditText?
                                        if (nicknameInput != null) {
                                            missingId = R.id.nickname_layout
                                            val nicknameLayout =
                                                ViewBindings.findChildViewById(view, R.id.nickname_layout) as TextInputLayout?
                                            if (nicknameLayout != null) {
                                                missingId = R.id.progressBar_editProfile
                                                val progressBarEditProfile =
                                                    ViewBindings.findChildViewById(view, R.id.progressBar_editProfile) as ProgressBar?
                                                if (progressBarEditProfile != null) {
                                                    missingId = R.id.textView_authMessageDescription
                                                    val textViewAuthMessageDescription =
                                                        ViewBindings.findChildViewById(view, R.id.textView_authMessageDescription) as TextView?
                                                    if (textViewAuthMessageDescription != null) {
                                                        missingId = R.id.textView_authMessageTitle
                                                        val textViewAuthMessageTitle =
                                                            ViewBindings.findChildViewById(view, R.id.textView_authMessageTitle) as TextView?
                                                        if (textViewAuthMessageTitle != null) {
                                                            missingId = R.id.toolbar
                                                            val toolbar =
                                                                ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                                            if (toolbar != null) {
                                                                // The arguments are positional and several share a
                                                                // type (three MaterialButtons, two TextViews), so
                                                                // swapping two of the same type still compiles but
                                                                // binds the wrong view; keep this order in step with
                                                                // the constructor's parameters.
                                                                binding = ActivityEditProfileBinding(
                                                                    root,
                                                                    buttonEditProfileImage,
                                                                    buttonSave,
                                                                    buttonSignIn,
                                                                    constraintLayoutContent,
                                                                    root,
                                                                    imageViewProfileImage,
                                                                    linearLayoutAuthMessage,
                                                                    nicknameInput,
                                                                    nicknameLayout,
                                                                    progressBarEditProfile,
                                                                    textViewAuthMessageDescription,
                                                                    textViewAuthMessageTitle,
                                                                    toolbar
                                                                )
                                                                setContentView(binding.root) // We use the root from the binding object

                                                                // 2. Configure Edge-to-Edge
                                                                ViewCompat.setOnApplyWindowInsetsListener(
                                                                    binding.root,
                                                                    LicensesInsetsListener()
                                                                )

                                                                // Toolbar Configuration
                                                                binding.toolbar.setNavigationOnClickListener(
                                                                    EditProfileNavigationListener(this)
                                                                )

                                                                // ToolbarMenuListener2 receives the literal 0 and
                                                                // this activity.
                                                                binding.toolbar.setOnMenuItemClickListener(
                                                                    ToolbarMenuListener2(0, this)
                                                                )

                                                                // Nickname input listener
                                                                val nicknameTextField: TextView = binding.nicknameInput
                                                                // NicknameValidator receives this activity, the
                                                                // literal 1 and the finished binding, so it must be
                                                                // created after binding is assigned; the watcher
                                                                // wraps it so it runs on each text change of
                                                                // nicknameInput.
                                                                val nicknameValidator = NicknameValidator(this, 1, binding)
                                                                nicknameTextField.addTextChangedListener(
                                                                    NicknameTextWatcher(nicknameValidator)
                                                                )

                                                                // The UI observes the ViewModel state within the activity's lifecycle scope
                                                                lifecycleScope.launch {
                                                                    // invoke receives the CoroutineScope of this launch;
                                                                    // lifecycleScope cancels it when the activity is
                                                                    // destroyed, which ends the observing.
                                                                    EditProfileObserversJob(this@EditProfileActivity).invoke(this)
                                                                }

                                                                // 1. EditProfileImage
                                                                binding.buttonEditProfileImage.setOnClickListener(
                                                                    EditProfileImageClickListener(this)
                                                                )

                                                                // Auth Actions (Includes Refresh/Retry)
                                                                binding.buttonSignIn.setOnClickListener(
                                                                    SignInClickListener(this, 0)
                                                                )

                                                                // 2. ProfileSave
                                                                binding.buttonSave.setOnClickListener(
                                                                    ProfileSaveClickListener(this)
                                                                )
                                                                // Returning here skips the throw below; the throw
                                                                // runs only when one of the nested null checks
                                                                // failed.
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because missingId is updated just before each lookup, it names the first missing view;
        // for example, if nickname_input exists but nickname_layout does not, missingId was last
        // set to nickname_layout and the message names that ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // Hides the profile content and the progress bar and shows the auth message instead
    fun showAuthMessage(title: String, description: String, showRefreshButton: Boolean) {
        // Hiding both the content and the progress bar leaves the auth message as the only visible
        // part, whatever state the screen was in before.
        binding.constraintLayoutContent.visibility = View.GONE
        binding.progressBarEditProfile.visibility = View.GONE
        binding.linearLayoutAuthMessage.visibility = View.VISIBLE
        binding.textViewAuthMessageTitle.text = title
        binding.textViewAuthMessageDescription.text = description
        // The flag controls whether the button is enabled, not whether it is shown; with false,
        // the sign-in button stays visible but cannot be pressed.
        binding.buttonSignIn.isEnabled = showRefreshButton
    }

    // ============================================================
    //  LOGIC FUNCTIONS (Client-side Validation)
    // ============================================================
    fun validateNickname(): Boolean {
        // This reads the ViewModel state snapshot at the moment of the call, not nicknameInput's
        // text, so the result reflects whatever nickname the state holds then.
        val nickname = viewModel.uiState.value.nickname
        val layout = binding.nicknameLayout

        // A null nickname is treated like a blank one, as the else branch sets the same
        // required-field error.
        if (nickname != null) {
            // isBlank is true for "" and for whitespace only, such as "   ", so both show the
            // required-field error.
            if (nickname.isBlank()) {
                layout.error = getString(R.string.required_field_error)
                return false
            }

            // Length counts every character, including spaces: "A" fails with length 1, while "Al"
            // or " A" (length 2, not blank) passes to the next step.
            if (nickname.length < 2) {
                layout.error = getString(R.string.name_validation_01_signup_activity)
                return false
            }

            // Clearing the error removes a message left by an earlier failed call once the
            // nickname becomes valid.
            layout.error = null
            return true
        } else {
            layout.error = getString(R.string.required_field_error)
            return false
        }
    }
}
