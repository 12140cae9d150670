package unnamed

import javax.inject.Inject

/**
 * Caso de uso para marcar una lección como no leída, apoyado en [ProgressRepository].
 */
class TopicUseCase @Inject constructor(
    val topicRepository: ProgressRepository,
)
