/*
 * Loads a random set of quiz questions from the data source on the IO dispatcher and wraps the
 * outcome in a LoadState: Success with the list, or Error with a localized message when the source
 * returns null or throws.
 */
package dramelio.superchofe.data.repository

import android.content.Context
import android.util.Log
import dramelio.superchofe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.LoadState
import unnamed.QuestionsDataSource
import unnamed.QuizOnlineQuestion

class QuestionRepository(
    private val context: Context,
    private val db: QuestionsDataSource
) {
    suspend fun getQuestions(table: String, numberOfQuestions: Long): LoadState<List<QuizOnlineQuestion>> = coroutineScope {
        try {
            // The query runs on an IO thread, and the call suspends until it returns, so questions
            // holds the finished result.
            val questions = withContext(Dispatchers.IO) {
                db.getRandomQuestions(table, numberOfQuestions)
            }

            if (questions != null) {
                LoadState.Success(questions)
            } else {
                LoadState.Error(context.getString(R.string.generic_error))
            }
        } catch (e: Exception) {
            Log.e("QuestionRepository", "Error fetching questions: ${e.message}", e)
            // A null result and a thrown exception map to different string resources, and only
            // this case passes the cause along.
            LoadState.Error(context.getString(R.string.unknown_error), e)
        }
    }
}
