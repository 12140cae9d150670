/*
 * Wraps TestDao writes and reports each one as a Boolean, where a non-empty returned list or a
 * positive count means success.
 */
package unnamed

import dramelio.superchofe.data.local.entity.TestEntity
import dramelio.superchofe.data.local.entity.TestQuestionEntity
import javax.inject.Inject

class TestRepository @Inject constructor(
    val testDao: TestDao,
    val apiService: TestRemoteDataSource
){
    suspend fun upsertTests(tests: List<TestEntity>) = testDao.upsertTests(tests).isNotEmpty()

    /**
     * The count the DAO returns must exceed zero, so 0 yields false.
     */
    suspend fun saveTestResult(id: Int, score: Int) = testDao.saveTestResult(id, score) > 0

    suspend fun upsertQuestions(questions: List<TestQuestionEntity>) = testDao.upsertQuestions(questions).isNotEmpty()

    suspend fun resetTests() = testDao.resetTests() > 0

}
