/*
 * Loads one test's questions as a one-shot list by taking only the first emission of the DAO flow.
 * It maps each entity to a TestQuestionItem with its options decoded and its image path turned
 * into an asset URL.
 */
package unnamed

import dramelio.superchofe.data.local.entity.TestQuestionEntity
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class TestQuestionsLoader @Inject constructor(private val repository: TestRepository) {

	suspend fun loadQuestionsByTest(testId: Int): List<TestQuestionItem> {
		val questions = repository.testDao.getQuestionsByTest(testId).first()
		return questions.map { question ->
			TestQuestionItem(
				id = question.id,
				testId = question.testId,
				text = question.text,
				options = TestQuestionEntity.OptionsConverter.toOptionsList(question.options),
				correctAnswerIndex = question.correctAnswerIndex,
				points = question.points,
				imagePath = if (question.imagePath == null) question.imagePath else "file:///android_asset/images/lessons/" +
					question.imagePath,
				updatedAt = question.updatedAt
			)
		}
	}
}
