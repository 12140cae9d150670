package unnamed

import kotlinx.coroutines.flow.update

/**
 * Saves the typed nickname with the signed-in user's e-mail; an error keeps its text in the form
 * state.
 */
class SaveProfileTask(private val viewModel: SessionViewModel) {
    suspend operator fun invoke() {
        val user = viewModel.getSessionStatusUseCase.authRepository.auth.currentUserOrNull()
        val nickname = viewModel.uiState.value.nickname
        if (user?.email == null || nickname == null) return
        viewModel.sessionStatus.update { it.copy(isLoading = true, errorMessage = null) }
        when (val result = viewModel.updateUserInServerUseCase.authRepository.saveProfile(user.email!!, nickname.trim())) {
            is SaveProfileResult.Success -> viewModel.sessionStatus.update { it.copy(isLoading = false) }
            is SaveProfileResult.Error -> viewModel.sessionStatus.update { it.copy(isLoading = false, errorMessage = result.message) }
        }
    }
}
