/*
 * Local storage contract for exams and their questions: lists can be read once or observed as
 * Flows, written in batches by upsert, and a single test can be updated, scored or all tests
 * reset.
 */
package unnamed

import dramelio.superchofe.data.local.entity.TestEntity
import dramelio.superchofe.data.local.entity.TestQuestionEntity
import kotlinx.coroutines.flow.Flow

interface TestDao {

    fun observeAllTests(): Flow<List<TestEntity>>

    suspend fun getAllTests(): List<TestEntity>

    suspend fun upsertTests(tests: List<TestEntity>): LongArray

    suspend fun upsertQuestions(questions: List<TestQuestionEntity>): LongArray

    fun getQuestionsByTest(testId: Int): Flow<List<TestQuestionEntity>>

    suspend fun updateTest(entity: TestEntity)

    suspend fun saveTestResult(testId: Int, score: Int): Int

    suspend fun resetTests(): Int


}
