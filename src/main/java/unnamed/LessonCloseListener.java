/*
 * Click listener that closes the given LessonActivity by calling finish, whatever view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import dramelio.superchofe.ui.topics.lesson.LessonActivity;

public final class LessonCloseListener implements View.OnClickListener {
    public final LessonActivity activity;

    public LessonCloseListener(final LessonActivity lessonActivity) {
        this.activity = lessonActivity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.finish();
    }
}
