/*
 * Emits a Cancel navigation event into the sign-in view model's sessionStatusState.
 */
package unnamed

internal class SignInCancelClickCollector(private val viewModel: SignInViewModel) {


    suspend operator fun invoke() = viewModel.sessionStatusState.emit(SignInNavigationEvent.Cancel)
}
