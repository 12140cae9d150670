/*
 * Serves as the content list's click callback and opens the screen that fits the tapped item. A
 * lesson is sent to LessonActivity and a quiz to QuizActivity, each started from the hosting
 * ContentActivity with the model attached as an extra.
 */
package unnamed

import android.content.Intent
import dramelio.superchofe.ui.topics.content.ContentActivity
import dramelio.superchofe.ui.topics.lesson.LessonActivity
import dramelio.superchofe.ui.topics.quiz.QuizActivity

/**
 * Opens the tapped lesson or quiz. The extra keys match the lookups in LessonActivity and
 * QuizActivity.
 */
class ContentItemClickListener(
    private val activity: ContentActivity
) : (TopicContentModel) -> Unit {
    /**
     * putExtra only accepts the model because its type is Parcelable or Serializable; the opened
     * screen reads it back by the same key.
     */
    override fun invoke(item: TopicContentModel) {
        when (item) {
            is TopicContentModel.LessonItem -> activity.startActivity(
                Intent(activity, LessonActivity::class.java).putExtra("lesson_data", item.lesson)
            )

            is TopicContentModel.QuizItem -> activity.startActivity(
                Intent(activity, QuizActivity::class.java).putExtra("quiz_data", item.quiz)
            )
        }
    }
}
