/*
 * Binds a GamesFragment's views to its view model by launching six independent collectors in the
 * given scope. The auth session status controls the fragment's pendingStateRestore flag. Only an
 * authenticated user whom the server knows sets it true, which loads the profile image and applies
 * the filter. Every other status clears the flag and shows either a loading state or a sign-in
 * message. The profile and rankResult collectors act only while that flag is true, while the
 * carousel, score and total collectors always update the views.
 */
package unnamed

import android.net.Uri
import androidx.core.view.isVisible
import dramelio.superchofe.R
import dramelio.superchofe.ui.games.main.GamesFragment
import com.bumptech.glide.Glide
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetupObserversLambda(
    private val fragment: GamesFragment
) {
    /**
     * Each launch is a separate coroutine, so updates from different flows arrive in no fixed
     * order, and each call starts a further set of collectors on the same scope.
     */
    fun setupObservers(scope: CoroutineScope) {

        scope.launch {

            // Redraws only when the flag really changes, then rebinds every current carousel item
            // so each one picks up the new enabled value.
            fragment.viewModel.carouselEnabled.collect { enabled ->
                if (fragment.carouselAdapter.enabled != enabled) {
                    fragment.carouselAdapter.enabled = enabled
                    fragment.carouselAdapter.notifyItemRangeChanged(
                        0,
                        fragment.carouselAdapter.items.size
                    )
                }
            }
        }

        scope.launch {

            // Each status branch sets or clears pendingStateRestore, and that flag decides whether
            // the profile and rank collectors further down do anything.
            fragment.viewModel.sessionRepository.supabase.auth.sessionStatus
                .collect { status ->
                    when (status) {
                        is SessionStatus.Authenticated -> {
                            // Expects an authenticated session to carry a user; !! throws if it
                            // is null.
                            val user = status.session.user!!
                            val id = user.id
                            // A missing nickname or image_path reaches cleanJsonValue as the text
                            // "null", because toString() is called on a null value.
                            val userModel = UserModel(
                                id,
                                user.email.toString(),
                                cleanJsonValue(user.userMetadata?.get("nickname").toString()),
                                cleanJsonValue(user.userMetadata?.get("image_path").toString())
                            )
                            // Only users known to the server get their profile and ranking loaded
                            if (fragment.viewModel.userExistsUseCase.execute(id)) {
                                // The flag is set before applyFilter runs, so from here on the
                                // profile and rankResult collectors handle their emissions instead
                                // of dropping them.
                                fragment.pendingStateRestore = true
                                with(fragment.binding) {
                                    // The image address is a fixed prefix followed by
                                    // userModel.imagePath, loaded into profileImage.
                                    Glide.with(fragment)
                                        .load(
                                            Uri.parse(
                                                "https://profiles.storage.example/storage/v1/object/public/profile-images/" +
                                                        userModel.imagePath
                                            )
                                        )
                                        .e()
                                        .into(profileImage)
                                }
                                // Applies the filter at once with the profile value current right
                                // now, without waiting for the profile collector's next emission.
                                fragment.viewModel.run { applyFilter(profileState.value) }
                            }
                        }

                        is SessionStatus.Initializing -> {
                            // While the session is still being resolved, clearing the flag makes
                            // the profile and rank collectors ignore emissions, and the list is
                            // swapped for the loading view.
                            fragment.pendingStateRestore = false
                            with(fragment.binding) {
                                rankList.isVisible = false
                                loading.isVisible = true
                                error.isVisible = false
                            }
                        }

                        is SessionStatus.RefreshFailure -> {
                            // A failed refresh clears the flag, so rank results arriving later
                            // leave this message on screen.
                            fragment.pendingStateRestore = false
                            fragment.showRankMessage(
                                fragment.getString(R.string.title_auth_refresh_failure_error),
                                fragment.getString(R.string.auth_refresh_failure_error),
                                fragment.getString(R.string.action_sign_in),
                                false
                            )
                        }

                        is SessionStatus.NotAuthenticated -> {
                            // When no one is signed in, the flag is cleared and the sign-in
                            // message is shown.
                            fragment.pendingStateRestore = false
                            fragment.showRankMessage(
                                fragment.getString(R.string.title_not_authenticated_error),
                                fragment.getString(R.string.not_authenticated_error),
                                fragment.getString(R.string.action_sign_in),
                                true
                            )
                        }
                    }
                }
        }

        scope.launch {

            // Emissions that arrive while the flag is false are dropped, not kept for later, so
            // the filter is applied only for an authenticated, known user.
            fragment.viewModel.profile.collect { user ->
                if (!fragment.pendingStateRestore) return@collect

                fragment.viewModel.applyFilter(user)
            }
        }
        scope.launch {

            fragment.viewModel.rankResult.collect { state ->
                when (state) {
                    is LoadState.Loading -> {
                        // Every rankResult branch checks the flag first, so a result that arrives
                        // after the session is lost leaves the current views unchanged.
                        if (!fragment.pendingStateRestore) return@collect
                        with(fragment.binding) {
                            loading.isVisible = true
                            rankList.isVisible = false
                            error.isVisible = false
                        }
                    }

                    is LoadState.Success<*> -> {
                        if (!fragment.pendingStateRestore) return@collect
                        with(fragment.binding) {
                            rankList.isVisible = true
                            loading.isVisible = false
                            error.isVisible = false
                        }
                        // Generic types are erased, so this cast only checks that data is a List,
                        // and the element type is first checked when an item is read as
                        // GamesModel.
                        @Suppress("UNCHECKED_CAST")
                        fragment.rankAdapter.items = state.data as List<GamesModel>
                        // The whole list is replaced, so the adapter is told that every item
                        // changed.
                        fragment.rankAdapter.notifyDataSetChanged()
                    }

                    is LoadState.Error -> {
                        if (!fragment.pendingStateRestore) return@collect
                        fragment.showRankMessage(
                            fragment.getString(R.string.title_error),
                            fragment.getString(R.string.internet_error_without_emoji),
                            fragment.getString(R.string.action_retry),
                            true
                        )
                    }
                }
            }

        }
        scope.launch {
            // A null score shows the empty_field string instead of a number, and the total
            // collector below follows the same rule.
            fragment.viewModel.score.collect { score ->
                score?.let { fragment.binding.scoreText.text = it.toString() }
                    ?: run { fragment.binding.scoreText.text = fragment.getString(R.string.empty_field) }
            }
        }
        scope.launch {
            fragment.viewModel.total.collect { total ->
                total?.let { fragment.binding.totalText.text = it.toString() }
                    ?: run { fragment.binding.totalText.text = fragment.getString(R.string.empty_field) }
            }
        }
    }
}
