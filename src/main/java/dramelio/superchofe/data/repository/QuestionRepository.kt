package dramelio.superchofe.data.repository

import android.content.Context
import android.util.Log
import dramelio.superchofe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class QuestionRepository(
    private val context: Context,
    private val db: PostgrestHolder
) {
    suspend fun getQuestions(table: String, numberOfQuestions: Long): RankResult<List<QuestionDto>> = coroutineScope {
        try {
            // The database call runs on the IO dispatcher, off the caller's thread.
            val questions = withContext(Dispatchers.IO) {
                db.getRandomQuestions(table, numberOfQuestions)
            }

            // A null result becomes the generic error. A thrown exception becomes the unknown
            // error instead.
            if (questions != null) {
                RankResult.Success(questions)
            } else {
                RankResult.Error(context.getString(R.string.generic_error))
            }
        } catch (e: Exception) {
            Log.e("QuestionRepository", "Error fetching questions: ${e.message}", e)
            RankResult.Error(context.getString(R.string.unknown_error), e)
        }
    }
}
