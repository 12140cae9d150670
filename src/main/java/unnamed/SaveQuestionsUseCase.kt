/*
 * Holds the injected TestRepository, which the exam sync sheet reaches through SyncTestsViewModel.
 */
package unnamed

import javax.inject.Inject

class SaveQuestionsUseCase @Inject constructor(
    val repository: TestRepository
)
