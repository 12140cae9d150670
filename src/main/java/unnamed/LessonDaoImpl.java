/*
 * Reads and writes lesson rows through Room's connection API. getLessonsByTopic returns a Flow
 * that Room re-runs whenever the lessons table changes. Each write hands a block to
 * DBUtil.performSuspending, which runs it in a transaction on a writer connection and resumes the
 * caller. The update SQL comes from one LessonUpdateAdapter per DAO.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import dramelio.superchofe.data.local.entity.LessonEntity;

import java.util.List;

/**
 * DAO for the `lessons` table. Writes pass (false, true) to DBUtil.performSuspending, like
 * TestDaoImpl.
 */
public final class LessonDaoImpl implements LessonDao {
    public final RoomDatabase __db;
    public final LessonUpdateAdapter __updateAdapterOfLessonEntity;

    public LessonDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__updateAdapterOfLessonEntity = new LessonUpdateAdapter();
    }

    @Override
    public Flow<List<LessonEntity>> getLessonsByTopic(final int topicId) {
        // The false means the query is not wrapped in a transaction; the double cast only changes
        // the static type of the returned Flow.
        return (Flow<List<LessonEntity>>) (Flow) FlowUtil.createFlow(__db, false, new String[] {"lessons"}, new LessonsByTopicQuery(topicId));
    }

    @Override
    public Object updateLesson(final LessonEntity lesson, final Continuation<? super Unit> $completion) {
        // The adapter's result is dropped. A suspended marker is passed up so the caller resumes
        // later; otherwise Unit is returned, as updateLesson declares.
        final Object result = DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> __updateAdapterOfLessonEntity.handle(_connection, lesson), (Continuation) $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object markAsRead(final int lessonId, final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, new LessonReadMarker(lessonId), $completion);
    }

    @Override
    public Object markAsNotRead(final int lessonId, final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, new ResetLessonReadFunction(lessonId), $completion);
    }

    @Override
    public Object resetLessons(final Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> {
            // Clears is_read on every row, since there is no WHERE.
            final SQLiteStatement _stmt = _connection.prepare("UPDATE lessons SET is_read = 0");
            try {
                _stmt.step();
                // The changed-row count read from the connection right after the step is the Int
                // the caller gets.
                return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
