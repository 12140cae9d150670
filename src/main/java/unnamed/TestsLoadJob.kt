package unnamed

import kotlinx.coroutines.flow.first

/**
 * Reads the licence once into the view model's flag: with no active licence only the first exam
 * opens.
 */
class TestsLoadJob(private val viewModel: TestsViewModel) {
    suspend operator fun invoke() {
        viewModel._state.value = viewModel.licenseDataStoreManager.isLicenseActive.first()
    }
}
