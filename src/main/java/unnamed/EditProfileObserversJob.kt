package unnamed

import android.net.Uri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dramelio.superchofe.R
import dramelio.superchofe.ui.auth.editProfile.EditProfileActivity
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Observadores que gestionan el estado de la sesión del usuario
 * y el estado del botón de guardar perfil.
 */
class EditProfileObserversJob(
    private val activity: EditProfileActivity,
) {

    /**
     * Inicia todos los observadores del perfil.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each collector gets its own launch because collect only returns when the flow completes,
        // so calling them one after another would leave the second one waiting.
        scope.launch { SessionStatusCollectJob(activity).invoke() }
        scope.launch { ButtonStateCollectJob(activity).invoke() }
    }

    /**
     * Recolecta el estado de la sesión y actualiza la UI con
     * los datos unquoted del usuario (nickname e imagen de perfil).
     */
    class SessionStatusCollectJob(
        private val activity: EditProfileActivity,
    ) {
        /**
         * The session status is collected for as long as the caller's scope is active.
         */
        suspend operator fun invoke() {
            activity.viewModel.getSessionStatusUseCase.authRepository.auth.sessionStatus
                .collect(SessionStatusCollector(activity))
        }

        class SessionStatusCollector(
            private val activity: EditProfileActivity,
        ) : FlowCollector<SessionStatus> {

            override suspend fun emit(value: SessionStatus) = handleSessionStatus(value)

            /**
             * Maneja los distintos estados de la sesión:
             * - Authenticated: carga el perfil en la UI (unquoted).
             * - NotAuthenticated: muestra el mensaje de error y sale.
             * - RefreshFailure: muestra el mensaje de error sin salir.
             * - Initializing: muestra loading.
             */
            private suspend fun handleSessionStatus(status: SessionStatus) {
                // Authenticated is handled first and returns early, so the when below only deals
                // with the other states.
                if (status is SessionStatus.Authenticated) {
                    // user is forced non-null. A missing nickname or image_path
                    // goes through toString as the text "null".
                    val profile = UserProfile(
                        id = status.session.user!!.id,
                        email = status.session.user!!.email.toString(),
                        nickname = status.session.user?.userMetadata?.get("nickname").toString().unquoted(),
                        imagePath = status.session.user?.userMetadata?.get("image_path").toString().unquoted(),
                    )
                    // The user id is cached before the UI is filled in.
                    activity.viewModel.saveCurrentUserIdInCacheUseCase.saveString(profile.id)

                    activity.binding.constraintLayoutContent.isVisible = true
                    activity.binding.progressBarEditProfile.isGone = true
                    activity.binding.linearLayoutAuthMessage.isGone = true
                    // imagePath is appended unencoded after the profile-images bucket path; for
                    // example "a/b.png" ends the URL with "profile-images/a/b.png".
                    Glide.with(activity)
                        .load(Uri.parse("https://project.example/storage/v1/object/public/profile-images/${profile.imagePath}"))
                        .centerCrop()
                        .into(activity.binding.imageViewProfileImage)
                    activity.binding.nicknameInput.setText(profile.nickname)
                    // These are two separate updates, so uiState collectors may run once for each.
                    activity.viewModel.sessionStatus.update { it.copy(nickname = profile.nickname) }
                    activity.viewModel.sessionStatus.update { it.copy(imagePath = profile.imagePath) }

                    return
                }
                // RefreshFailure and NotAuthenticated show the session message, only the latter
                // with its sign-in button enabled; any other status is ignored.
                when (status) {
                    is SessionStatus.Initializing -> {
                        // While initializing, the progress bar is shown and the session message
                        // stays hidden; Authenticated hides both.
                        activity.binding.constraintLayoutContent.isGone = true
                        activity.binding.progressBarEditProfile.isVisible = true
                        activity.binding.linearLayoutAuthMessage.isGone = true
                    }

                    is SessionStatus.RefreshFailure -> activity.showAuthMessage(
                        title = activity.getString(R.string.title_auth_refresh_failure_error),
                        description = activity.getString(R.string.auth_refresh_failure_error),
                        showRefreshButton = false,
                    )

                    is SessionStatus.NotAuthenticated -> activity.showAuthMessage(
                        title = activity.getString(R.string.title_not_authenticated_error),
                        description = activity.getString(R.string.not_authenticated_error),
                        showRefreshButton = true,
                    )

                    else -> Unit
                }
            }


        }
    }

    /**
     * Recolecta el estado de la UI del botón de guardar:
     * - Se deshabilita si está cargando y muestra mensaje.
     * - Muestra diferentes textos según el estado de carga.
     * - Muestra errores en Snackbar y los consume.
     */
    class ButtonStateCollectJob(
        private val activity: EditProfileActivity,
    ) {
        suspend operator fun invoke() {
            activity.viewModel.uiState.collect(ButtonStateCollector(activity))
        }

        class ButtonStateCollector(
            private val activity: EditProfileActivity,
        ) : FlowCollector<SessionUiState> {
            override suspend fun emit(value: SessionUiState) {
                activity.binding.apply {
                    val button = buttonSave
                    // The button stays disabled for as long as isLoading is true.
                    button.isEnabled = !value.isLoading

                    if (value.isLoading) {
                        button.text = activity.getString(R.string.button_save_loading_state_edit_profile_activity)
                    } else {
                        button.text = activity.getString(R.string.button_save_normal_state_edit_profile_activity)
                    }
                    value.errorMessage?.let { message ->
                        Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
                        // Clearing errorMessage after showing it emits a new state, so the same
                        // error is not shown again on later emissions.
                        activity.viewModel.sessionStatus.update { it.copy(errorMessage = null) }
                    }
                }
            }
        }
    }
}
