/*
 * Injected holder that only exposes the TestRepository it receives.
 */
package unnamed

import javax.inject.Inject

class GetRemoteQuestionsUseCase @Inject constructor(
    val repository: TestRepository,
)
