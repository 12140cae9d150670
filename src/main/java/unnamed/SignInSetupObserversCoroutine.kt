/*
 * Wires a sign-in screen to three flows, each collected in its own coroutine launched on the given
 * scope. The view model's UI state drives button enabling, the sign-in label and error snackbars.
 * Navigation events close the screen or open sign-up. The auth session status finishes the screen
 * once an authenticated user's id is cached. Each collection keeps running until the scope is
 * cancelled.
 */
package unnamed

import dramelio.superchofe.ui.auth.signin.SignInActivity
import com.google.android.material.snackbar.Snackbar
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SignInSetupObserversCoroutine(
    private val scope: CoroutineScope,
    private val activity: SignInActivity
) {
    /**
     * Renders each emitted sign-in state onto the activity's views.
     */
    class SignInStateObserverCoroutine(
        private val activity: SignInActivity
    ) {
        class SignInStateCollector(
            private val activity: SignInActivity
        ) : FlowCollector<SignInState> {
            override suspend fun emit(value: SignInState) {
                // All three buttons are disabled while a request is in flight, so no second
                // sign-in, sign-up or social action can start in the meantime.
                activity.binding.signInButton.isEnabled = !value.isLoading
                activity.binding.signUpButton.isEnabled = !value.isLoading
                activity.binding.socialButton.isEnabled = !value.isLoading
                if (value.isLoading) activity.binding.signInButton.text =
                    activity.getString(dramelio.superchofe.R.string.button_sign_in_loading_state_activity)
                else activity.binding.signInButton.text =
                    activity.getString(dramelio.superchofe.R.string.button_sign_in_normal_state_activity)
                // A non-null message is shown once and then cleared in the view model's state. The
                // cleared state is emitted again, and with no message it shows nothing, so later
                // state changes do not repeat the snackbar.
                value.errorMessage?.let {
                    Snackbar.make(activity.binding.root, it, Snackbar.LENGTH_LONG).show()
                    activity.viewModel.uiState.update { state -> state.copy(errorMessage = null) }
                }
            }
        }

        /**
         * collect suspends for as long as the flow is active, so this call does not return while
         * the observer is running.
         */
        suspend operator fun invoke() = activity.viewModel.uiStateFlow
            .collect(SignInStateCollector(activity))
    }

    class NavigationObserverCoroutine(
        private val activity: SignInActivity
    ) {
        class NavigationEventCollector(
            private val activity: SignInActivity
        ) : FlowCollector<SignInNavigationEvent> {
            override suspend fun emit(value: SignInNavigationEvent) {
                when (value) {
                    // Close ends this screen, while NavigateToSignUp opens the sign-up screen on
                    // top of it and leaves sign-in in the back stack.
                    SignInNavigationEvent.Close -> activity.finish()
                    SignInNavigationEvent.NavigateToSignUp -> activity.startActivity(
                        android.content.Intent(
                            activity,
                            dramelio.superchofe.ui.auth.signup.SignUpActivity::class.java
                        )
                    )
                }
            }
        }

        suspend fun invoke() = activity.viewModel.navigationEvents
            .collect(NavigationEventCollector(activity))
    }

    class SessionObserverCoroutine(
        private val activity: SignInActivity
    ) {

        class SessionStatusCollector(
            private val activity: SignInActivity
        ) : FlowCollector<SessionStatus> {
            override suspend fun emit(value: SessionStatus) {
                handleSessionStatus(value)
            }

            /**
             * Only Authenticated triggers any action; Initializing, RefreshFailure and
             * NotAuthenticated leave the screen as it is.
             */
            private suspend fun handleSessionStatus(status: SessionStatus) {
                when (status) {
                    // 1. Inicializando - no hacer nada, esperar al siguiente estado
                    is SessionStatus.Initializing -> return

                    // 2. Autenticado - usuario tiene sesión válida
                    is SessionStatus.Authenticated -> {
                        // The !! throws if an authenticated session carries no user.
                        val user = status.session.user!!
                        val userId = user.id
                        // If the metadata or the nickname key is absent, toString on null produces
                        // the text "null".
                        val userNickname =
                            user.userMetadata?.get("nickname").toString()

                        StringUtils.normalize(userNickname)

                        // The screen closes only when caching the user id reports true; otherwise
                        // it stays open.
                        val finished =
                            activity.viewModel.saveCurrentUserIdInCacheUseCase(userId)

                        if (finished) activity.finish()
                    }

                    // 3. Refresh Failure - no hacer nada
                    is SessionStatus.RefreshFailure -> return

                    // 4. Not Authenticated - usuario no tiene sesión, quedarse en login
                    is SessionStatus.NotAuthenticated -> return
                }
            }
        }

        /**
         * Reads the session status straight from the auth client held by the session use case's
         * repository.
         */
        suspend fun invoke() = activity.viewModel.sessionStatusUseCase.authRepository.auth.sessionStatus
            .collect(SessionStatusCollector(activity))

    }

    /**
     * Each call launches a fresh set of three collectors on scope, so calling this twice makes
     * every emission be handled twice.
     */
    fun setupObservers() {
        scope.launch { SignInStateObserverCoroutine(activity).invoke() }
        scope.launch { NavigationObserverCoroutine(activity).invoke() }
        scope.launch { SessionObserverCoroutine(activity).invoke() }
    }
}
