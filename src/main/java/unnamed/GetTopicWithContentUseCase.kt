package unnamed

import javax.inject.Inject

/**
 * Gives TopicContentLoader the repository whose DAOs it combines into a topic with its content.
 */
class GetTopicWithContentUseCase @Inject constructor(
    val repository: ProgressRepository
)
