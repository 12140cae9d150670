package unnamed

import dramelio.superchofe.data.local.entity.TopicEntity
import kotlinx.coroutines.flow.Flow

/**
 * Topic access, implemented by TopicDao. Reads are flows that re-emit when `topics` changes.
 */
interface TopicQueries {
    fun getAllTopics(): Flow<List<TopicEntity>>

    fun getTopicById(id: Int): Flow<TopicEntity>

    suspend fun insertTopics(topics: List<TopicEntity>)

    suspend fun resetTopics(): Int

    suspend fun updateTopic(topic: TopicEntity)
}
