/*
 * Copies the first value of the license active flow into the view model's stateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.first

internal class CheckLicenseActiveCollector(private val viewModel: GamesViewModel) {

    suspend operator fun invoke() = viewModel.run {
        stateFlow.value = viewModel.licenseUseCase.activeFlow.first()
    }
}
