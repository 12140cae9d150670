package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the use cases of the exam sync sheet: the local tests, the server's tests and questions,
 * and the saving of both. The sync itself runs in [SyncTestsCoroutine].
 */
@HiltViewModel
class SyncTestsViewModel @Inject constructor(
    val getLocalTestsUseCase: GetLocalTestsUseCase,
    val getRemoteTestsUseCase: GetRemoteTestsUseCase,
    val getRemoteQuestionsUseCase: GetRemoteQuestionsUseCase,
    val saveTestsUseCase: TestRepositoryProvider,
    val saveQuestionsUseCase: SaveQuestionsUseCase,
) : ViewModel()
