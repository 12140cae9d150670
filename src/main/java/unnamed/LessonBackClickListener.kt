package unnamed

import android.os.Bundle
import android.view.View
import dramelio.superchofe.ui.topics.lesson.LessonActivity

/**
 * Opens the rating sheet for the activity's lesson, as the toolbar's rating item does.
 */
class LessonBackClickListener(
    private val activity: LessonActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val ratingBottomSheet = RatingBottomSheet()
        // The sheet reads the title under the "lesson_title" key.
        ratingBottomSheet.arguments = Bundle().apply { putString("lesson_title", activity.lesson.title) }
        ratingBottomSheet.show(activity.supportFragmentManager, "RatingBottomSheet")
    }
}
