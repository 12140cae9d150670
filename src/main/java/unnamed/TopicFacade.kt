package unnamed

import javax.inject.Inject

/**
 * Marks a lesson as read, through the injected repository.
 */
class TopicFacade @Inject constructor(
    val topicRepository: ProgressRepository
) {
}
