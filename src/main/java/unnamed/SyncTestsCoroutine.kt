/*
 * Syncs the local test catalogue with the server from a bottom sheet. It shows a loading state,
 * checks for a Wi-Fi, cellular or Ethernet transport, and loads local and remote tests. When the
 * server has more tests, it upserts the merged test list and then all remote questions. Each
 * failure shows the internet or generic error message and stops. Success reports the count
 * difference to the sheet's callback and dismisses the sheet. SyncTestsCoroutine runs this either
 * as a direct suspend call or inside the fragment's lifecycle scope.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dramelio.superchofe.R
import dramelio.superchofe.data.local.entity.TestEntity
import dramelio.superchofe.data.local.entity.TestQuestionEntity
import dramelio.superchofe.ui.tests.main.components.bottomsheets.SyncTestsBottomSheetFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun SyncTestsBottomSheetFragment.syncTests() {
    binding.run {
        messageContent.isGone = true
        loadingContent.isVisible = true
        loadingInfo.text = getString(R.string.state_01_sync_tests_bs)
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // Without an active network the capabilities are null, so hasInternet is false; otherwise
        // at least one of the three transports must be present.
        val hasInternet = capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } == true
        if (!hasInternet) {
            showMessage(getString(R.string.title_error), getString(R.string.internet_error_without_emoji))
            return
        }

        //Verificar si hay nuevos examenes de el servidor.
        val localTests = viewModel.getLocalTestsUseCase.repository.testDao.getAllTests()
        val remoteTests = withContext(Dispatchers.IO) { viewModel.getRemoteTestsUseCase.repository.apiService.getAllTests() }
        // An empty local list is treated as a failure, just like a null or empty server list.
        if(localTests.isEmpty() || remoteTests == null || remoteTests.isEmpty()){
            showMessage(getString(R.string.title_error), getString(R.string.generic_error))
            return
        }
        // Data is fetched only when the server has more tests than the device; equal or fewer
        // counts skip the fetch and report 0 new tests.
        if(remoteTests.size > localTests.size){
            val remoteQuestions = withContext(Dispatchers.IO){viewModel.getRemoteQuestionsUseCase.repository.apiService.getAllTestQuestions()}
            if(remoteQuestions == null || remoteQuestions.isEmpty()){
                showMessage(getString(R.string.title_error), getString(R.string.generic_error))
                return
            }
            // The list is built in server order, so local tests that are absent from the server
            // are not added to it.
            val localTestsToDB = mutableListOf<TestEntity>()
            // Existing tests keep local data and take the server id and title; new ones start with
            // 100 points, no score and not completed.
            remoteTests.forEach { remoteTest ->
                val localTest = localTests.firstOrNull { it.id == remoteTest.id }
                if (localTest != null) {
                    // examenes existentes
                    val entity = localTest.copy(id = remoteTest.id, title = remoteTest.title)
                    localTestsToDB.add(entity)
                } else {
                    // examenes nuevos
                    val entity = TestEntity(
                        id = remoteTest.id,
                        title = remoteTest.title,
                        totalPoints = 100,
                        userScore = null,
                        isCompleted = false,
                        updatedAt = System.currentTimeMillis()
                    )
                    localTestsToDB.add(entity)
                }
            }
            // Questions are written only if saving the tests returned true.
            val saveTests = viewModel.saveTestsUseCase.repository.upsertTests(localTestsToDB)

            if (saveTests) {
                // Guardar preguntas
                val localQuestions = remoteQuestions.map { remoteQuestion ->
                    TestQuestionEntity(
                        id = remoteQuestion.id,
                        testId = remoteQuestion.testId,
                        text = remoteQuestion.text,
                        options = remoteQuestion.options,
                        correctAnswerIndex = remoteQuestion.correctAnswerIndex,
                        imagePath = remoteQuestion.imagePath,
                        points = remoteQuestion.points,
                        updatedAt = remoteQuestion.updatedAt
                    )
                }

                val saveQuestions = viewModel.saveQuestionsUseCase.repository.upsertQuestions(localQuestions)
                if (saveQuestions) {
                    // Reports the count difference, so 12 remote and 10 local tests give 2,
                    // whatever the ids are.
                    callback.onSynced(remoteTests.size - localTests.size)
                    dismiss()
                } else showMessage(getString(R.string.title_error), getString(R.string.generic_error))
            } else showMessage(getString(R.string.title_error), getString(R.string.generic_error))
        }else{
            callback.onSynced(0)
            dismiss()
        }
    }
}

/**
 * Runs the sync of [fragment]: from the sheet's start and from its retry button.
 */
class SyncTestsCoroutine(private val fragment: SyncTestsBottomSheetFragment) {
    suspend operator fun invoke() = fragment.syncTests()

    fun launch() {
        // Runs in the fragment's lifecycleScope, so the sync is cancelled when the fragment is
        // destroyed.
        fragment.lifecycleScope.launch { invoke() }
    }
}
