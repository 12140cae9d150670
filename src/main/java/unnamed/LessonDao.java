package unnamed;

import dramelio.superchofe.data.local.entity.LessonEntity;

import java.util.List;

public interface LessonDao {

    Flow<List<LessonEntity>> getLessonsByTopic(int topicId);

    /**
     * Suspending methods take a Continuation and return their result through it.
     */
    Object updateLesson(LessonEntity lesson, Continuation<? super Unit> continuation);

    Object markAsRead(int lessonId, Continuation<? super Unit> continuation);

    Object markAsNotRead(int lessonId, Continuation<? super Unit> continuation);

    Object resetLessons(Continuation<? super Integer> continuation);

}
