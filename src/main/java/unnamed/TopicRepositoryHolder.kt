package unnamed

import javax.inject.Inject

/**
 * Recomputes a topic's progress from its read lessons and completed quizzes.
 */
class TopicRepositoryHolder @Inject constructor(
    val repository: ProgressRepository
) {
    suspend operator fun invoke(topicId: Int) {
        repository.refreshTopicProgress(topicId)
    }
}
