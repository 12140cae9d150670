package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Watches one topic, with its stored progress, through the injected ProgressRepository.
 */
class TopicProgressUseCase @Inject constructor(
    private val repository : ProgressRepository
) {
    operator fun invoke(topicId: Int): Flow<Topic> = repository.topicDao.getTopicById(topicId)
        .map { Topic(it.id, it.name, it.order, it.progress, it.updatedAt) }
}
