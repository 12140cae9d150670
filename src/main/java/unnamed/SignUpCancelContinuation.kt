/*
 * Emits a Cancel event into the sign-up view model's session flow.
 */
package unnamed

class SignUpCancelContinuation(val viewModel: SignUpViewModel) {

    suspend fun invoke() {
        viewModel.sessionFlow.emit(SignUpEvent.Cancel)
    }
}
