/*
 * Runs the update-wisdom step for UpdateWisdomBottomSheetFragment: it swaps the message layout for
 * a loading one, then adds the fragment's wisdom to the current user's profile through the view
 * model's use cases. A non-null result calls onFinish and dismisses the sheet; a missing wisdom or
 * profile, a null result or any exception shows a generic error instead.
 */
package unnamed

import android.view.View
import dramelio.superchofe.R
import dramelio.superchofe.ui.games.quiz.components.bottomsheet.UpdateWisdomBottomSheetFragment

class UpdateWisdomCoroutine(
    private val fragment: UpdateWisdomBottomSheetFragment
) {
    suspend fun run() {
        val stateLoading = fragment.getString(R.string.state_01_update_wisdom_bs)

        with(fragment.binding) {
            linearLayoutContentMessage.visibility = View.GONE
            linearLayoutContentLoading.visibility = View.VISIBLE
            textViewLoadingInfo.text = stateLoading
        }

        if (fragment.wisdom == null) {
            showError()
            return
        }

        try {
            val viewModel = fragment.viewModel
            val profile = viewModel.getCurrentUserUseCase.invoke()

            // Wisdom is checked again right before the non-null assertion below.
            if (profile == null || fragment.wisdom == null) {
                showError()
                return
            }
            // Actualizar sabiduría
            val ok = viewModel.updateWisdomUseCase.invoke(
                profile.copy(wisdom = profile.wisdom + fragment.wisdom!!)
            )

            if (ok != null) {
                fragment.onFinish.invoke()
                fragment.dismiss()
            } else {
                showError()
            }
        } catch (e: Exception) {
            showError()
        }
    }

    private fun showError() {
        val title = fragment.getString(R.string.title_error)
        val desc = fragment.getString(R.string.generic_error)
        fragment.showMessage(title, desc)
    }
}
