/*
 * Turns each authentication session status into the More screen's profile section. A signed-in
 * user gets a profile card with edit and sign-out actions. Any other status gets a message with
 * the card hidden. The Authenticated case also caches the user id and loads the profile image with
 * Glide from a public storage path.
 */
package unnamed

import android.net.Uri
import android.view.View
import dramelio.superchofe.R
import dramelio.superchofe.ui.more.MoreFragment
import com.bumptech.glide.Glide
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

class MoreSessionStatusEmitter(private val fragment: MoreFragment) :
    FlowCollector<SessionStatus> {
    override suspend fun emit(value: SessionStatus) {
        handleSessionStatus(value)
    }

    /**
     * The when is the function's expression body, so it must cover every SessionStatus subtype; a
     * new subtype fails to compile here until it has a branch.
     */
    private suspend fun handleSessionStatus(sessionStatus: SessionStatus) = when (sessionStatus) {
        is SessionStatus.Authenticated -> {
            // The !! throws if an Authenticated session carries no user.
            val user = sessionStatus.session.user!!
            // A missing nickname or image_path goes through toString as the text "null".
            val profile = UserProfile(
                id = user.id,
                email = user.email.toString(),
                nickname = user.userMetadata?.get("nickname")
                    .toString()
                    .unquote(),
                imagePath = user.userMetadata?.get("image_path")
                    .toString()
                    .unquote(),
            )

            // Stores the signed-in user's id through the view model's cache use case on every
            // Authenticated emission, including repeats for the same user.
            with(fragment.viewModel) { saveCurrentUserIdInCacheUseCase.saveString(profile.id) }
            with(fragment.binding!!) {
                textViewProfileMessage.visibility = View.GONE
                constraintLayoutProfileData.visibility = View.VISIBLE
                linearLayoutProfileActions.visibility = View.VISIBLE

                val context = fragment.requireContext()
                // Glide loads the storage prefix followed by imagePath and center-crops it into
                // imageViewProfile; requireContext throws if the fragment is not attached.
                Glide.with(context)
                    .load(
                        Uri.parse(
                            "https://app-backend.example/storage/v1/object/public/profile-images/" +
                                    profile.imagePath
                        )
                    )
                    .centerCrop()
                    .into(imageViewProfile)

                // Clears the message text left from an earlier status while it is hidden; both
                // action buttons are then relabelled for edit profile and sign out.
                textViewProfileMessage.text = null
                textViewNickname.text = profile.nickname
                textViewEmail.text = profile.email
                buttonAuthAction01.text =
                    fragment.getString(R.string.button_edit_profile_more_fragment)
                buttonAuthAction02.text =
                    fragment.getString(R.string.button_sign_out_more_fragment)
            }
        }

        is SessionStatus.Initializing -> with(fragment.binding!!) {
            // Initializing and RefreshFailure show only the message and hide both the profile card
            // and the action buttons.
            textViewProfileMessage.visibility = View.VISIBLE
            constraintLayoutProfileData.visibility = View.GONE
            linearLayoutProfileActions.visibility = View.GONE

            textViewProfileMessage.text =
                fragment.getString(R.string.initializing_message_profile_more_fragment)
        }

        is SessionStatus.RefreshFailure -> with(fragment.binding!!) {
            textViewProfileMessage.visibility = View.VISIBLE
            constraintLayoutProfileData.visibility = View.GONE
            linearLayoutProfileActions.visibility = View.GONE

            textViewProfileMessage.text =
                fragment.getString(R.string.refresh_failure_message_profile_more_fragment)
        }

        is SessionStatus.NotAuthenticated -> with(fragment.binding!!) {
            textViewProfileMessage.visibility = View.VISIBLE
            constraintLayoutProfileData.visibility = View.GONE
            // Unlike the other message states, this one keeps the action row visible, so the same
            // two buttons can offer sign-up and sign-in.
            linearLayoutProfileActions.visibility = View.VISIBLE

            textViewProfileMessage.text =
                fragment.getString(R.string.not_authenticated_message_profile_more_fragment)
            buttonAuthAction01.text = fragment.getString(R.string.button_sign_up_more_fragment)
            buttonAuthAction02.text = fragment.getString(R.string.button_sign_in_more_fragment)
        }

    }
}
