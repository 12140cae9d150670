/*
 * A click handler that toggles the read state of the activity's current lesson. It launches a
 * MarkLessonAsRead or MarkLessonAsNotRead coroutine in the view model's scope with the lesson id,
 * then at once replaces activity.lesson with a copy whose read flag is flipped and refreshes the
 * view. launch returns without waiting, so the screen updates before the coroutine completes.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import dramelio.superchofe.ui.topics.lesson.LessonActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LessonClickListener implements View.OnClickListener {
    public final LessonActivity activity;

    public LessonClickListener(LessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An unset lesson is reported through throwUninitializedPropertyAccessException. The throw
        // null only runs if that call returns.
        if (activity.lesson == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lesson");
            throw null;
        }
        // The branch follows the state before the click: a read lesson becomes unread, and an
        // unread one becomes read.
        var lesson = activity.lesson;
        if (lesson.isRead) {
            var viewModel = activity.getViewModel();
            Lesson lessonToMark = activity.lesson;
            // activity.lesson is read and null-checked again at each use, following the
            // uninitialized-property pattern rather than trusting the earlier read.
            if (lessonToMark == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lesson");
                throw null;
            }
            // Only the lesson id goes to the coroutine, which runs later in the view model's
            // scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkLessonAsNotRead(viewModel, lessonToMark.lessonId));
            Lesson currentLesson = activity.lesson;
            if (currentLesson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lesson");
                throw null;
            }
            // The local copy with read false is set without waiting for the coroutine, and
            // updateView redraws from it.
            activity.lesson = Lesson.copyWithRead(currentLesson, false);
            activity.updateView();

        } else {
            var viewModel = activity.getViewModel();
            Lesson lessonToMark = activity.lesson;
            if (lessonToMark == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lesson");
                throw null;
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkLessonAsRead(viewModel, lessonToMark.lessonId));
            Lesson currentLesson = activity.lesson;
            if (currentLesson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lesson");
                throw null;
            }
            // Mirrors the read branch, with the flag set to true.
            activity.lesson = Lesson.copyWithRead(currentLesson, true);
            activity.updateView();
        }
    }
}
