package unnamed

import javax.inject.Inject

/**
 * Exposes the injected ProgressRepository; the class declares no members.
 */
class TopicProgressUseCase @Inject constructor(
    private val repository : ProgressRepository
)
