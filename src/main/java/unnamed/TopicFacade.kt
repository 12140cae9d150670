package unnamed

import javax.inject.Inject

/**
 * Built by injection around the repository; declares no members of its own.
 */
class TopicFacade @Inject constructor(
    private val topicRepository: TopicRepository
) {
}
