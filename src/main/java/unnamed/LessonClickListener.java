package unnamed;

import android.view.View;

import dramelio.superchofe.ui.topics.lesson.LessonActivity;

/**
 * Toggles the read state of the activity's lesson. It launches a mark-read or mark-not-read job on
 * the view model's scope, then stores a copy with the flag flipped and refreshes the view.
 */
public final class LessonClickListener implements View.OnClickListener {
    public final LessonActivity activity;

    public LessonClickListener(LessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An unset lesson is reported through KotlinUtils.uninitialized. The throw null only runs
        // if that call returns.
        if (activity.lesson == null) {
            KotlinUtils.uninitialized("lesson");
            throw null;
        }
        var lesson = activity.lesson;
        if (lesson.isRead) {
            var viewModel = ((LessonReadStatusViewModel)activity.viewModel.getValue());
            Lesson lesson2 = activity.lesson;
            if (lesson2 == null) {
                KotlinUtils.uninitialized("lesson");
                throw null;
            }
            CoroutineLauncher2.launch(LifecycleScopeHelper.scopeOf(viewModel), null, null, new MarkLessonAsNotRead(viewModel, lesson2.lessonId, null), 3);
            Unit n = Unit.INSTANCE;
            Lesson newLesson = activity.lesson;
            if (newLesson == null) {
                KotlinUtils.uninitialized("lesson");
                throw null;
            }
            // The local copy changes at once, without waiting for the launched job, so updateView
            // shows the new state straight away.
            activity.lesson = Lesson.copyWithRead(newLesson, false);
            activity.updateView();

        } else {
            var viewModel = ((LessonReadStatusViewModel)activity.viewModel.getValue());
            Lesson lesson2 = activity.lesson;
            if (lesson2 == null) {
                KotlinUtils.uninitialized("lesson");
                throw null;
            }
            CoroutineLauncher2.launch(LifecycleScopeHelper.scopeOf(viewModel), null, null, new MarkLessonAsRead(viewModel, lesson2.lessonId, null), 3);
            Unit n = Unit.INSTANCE;
            Lesson newLesson = activity.lesson;
            if (newLesson == null) {
                KotlinUtils.uninitialized("lesson");
                throw null;
            }
            activity.lesson = Lesson.copyWithRead(newLesson, true);
            activity.updateView();
        }
    }
}
