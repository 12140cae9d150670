package unnamed

import javax.inject.Inject

class TestRepository @Inject constructor(
    private val testDao: TestDao,
    private val testRemoteDataSource: TestRemoteDataSource
){
    /**
     * Each method turns the DAO result into a Boolean: upserts succeed when any entry comes back,
     * updates and resets when at least one row changed.
     */
    suspend fun upsertTests(tests: ArrayList<Any>) = testDao.upsertTests(tests).isNotEmpty()

    suspend fun saveTestResult(id: Int, score: Int) = testDao.saveTestResult(id, score) > 0

    suspend fun upsertQuestions(questions: ArrayList<Any>) = testDao.upsertQuestions(questions).isNotEmpty()

    suspend fun resetTests() = testDao.resetTests() > 0

}
