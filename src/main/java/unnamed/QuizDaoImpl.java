/*
 * Implements QuizDao over Room. The suspend writes run SQL on a connection through
 * DBUtil.performSuspending. The reads are flows from FlowUtil.createFlow that run their query
 * again when the named table changes. updateQuiz goes through QuizUpdateAdapter, saveQuizResult
 * through QuizScoreUpdater, and resetQuizzes runs its own UPDATE, while readQuizzes maps quizzes
 * rows for getQuizByLesson. Each statement prepared here is closed in a finally block after its
 * rows are read.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import dramelio.superchofe.data.local.entity.QuizEntity;
import dramelio.superchofe.data.local.entity.QuizQuestionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the `quizzes` and `quiz_questions` tables.
 */
public final class QuizDaoImpl implements QuizDao {
    public final RoomDatabase __db;
    public final QuizUpdateAdapter __updateAdapterOfQuizEntity;

    public QuizDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__updateAdapterOfQuizEntity = new QuizUpdateAdapter();
    }

    @Override
    public Object updateQuiz(final QuizEntity quiz, final Continuation<? super Unit> $completion) {
        // The write runs outside read-only mode and inside a transaction. If the coroutine
        // suspends, the COROUTINE_SUSPENDED marker must go back to the caller unchanged; otherwise
        // the method completes with Unit.
        final Object result = DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> __updateAdapterOfQuizEntity.handle(_connection, quiz), (Continuation) $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits null when the lesson has no quiz.
     */
    @Override
    public Flow<QuizEntity> getQuizByLesson(final int lessonId) {
        // Only quizzes is watched, so changes to quiz_questions do not make this flow emit again.
        return (Flow<QuizEntity>) (Flow) FlowUtil.createFlow(__db, false, new String[] {"quizzes"}, (SQLiteConnection _connection) -> {
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM quizzes WHERE lesson_id = ? LIMIT 1");
            try {
                _stmt.bindLong(1, lessonId);
                final List<QuizEntity> _result = readQuizzes(_stmt);
                // LIMIT 1 leaves at most one row. An empty list becomes null, which matches the
                // nullable Flow declared in QuizDao.
                return _result.isEmpty() ? null : _result.get(0);
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Flow<List<QuizQuestionEntity>> getQuestionsByQuiz(final int quizId) {
        return (Flow<List<QuizQuestionEntity>>) (Flow) FlowUtil.createFlow(__db, false, new String[] {"quiz_questions"}, (SQLiteConnection _connection) -> {
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM quiz_questions WHERE quiz_id = ?");
            try {
                _stmt.bindLong(1, quizId);
                // Columns are looked up by name, so a missing column throws before any row is read
                // instead of filling the wrong field.
                final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int quizIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
                final int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
                final int optionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options");
                final int correctIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_answer_index");
                final int pointsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
                final int imagePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_path");
                final int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
                final List<QuizQuestionEntity> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // SQLite integers come back as long and are narrowed to int. options stays the
                    // stored text. image_path is the only column checked for NULL here.
                    _result.add(new QuizQuestionEntity((int) _stmt.getLong(idIndex), (int) _stmt.getLong(quizIdIndex),
                            _stmt.getText(textIndex), _stmt.getText(optionsIndex), (int) _stmt.getLong(correctIndex),
                            (int) _stmt.getLong(pointsIndex), _stmt.isNull(imagePathIndex) ? null : _stmt.getText(imagePathIndex),
                            _stmt.getLong(updatedAtIndex)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object saveQuizResult(final int quizId, final int score, final Continuation<? super Integer> $completion) {
        // QuizScoreUpdater runs as the transaction's block, taking score first and quizId second.
        // What it returns is what the caller receives, and QuizRepository treats a value above 0
        // as saved.
        return DBUtil.performSuspending(__db, false, true, new QuizScoreUpdater(score, quizId), $completion);
    }

    @Override
    public Object resetQuizzes(final Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> {
            // There is no WHERE clause, so every quiz loses its score and its completed flag.
            final SQLiteStatement _stmt = _connection.prepare("UPDATE quizzes SET user_score = null, is_completed = 0");
            try {
                _stmt.step();
                // This changed-row count is what QuizRepository.hasAvailableQuiz compares with 0,
                // so an empty quizzes table yields false.
                return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    // Reads every row of a prepared quizzes query.
    private static List<QuizEntity> readQuizzes(final SQLiteStatement _stmt) {
        final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int lessonIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_id");
        final int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int totalPointsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_points");
        final int userScoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_score");
        final int isCompletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_completed");
        final int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final List<QuizEntity> _result = new ArrayList<>();
        while (_stmt.step()) {
            // user_score is NULL for a quiz not yet taken, so it is read as a nullable Integer.
            // is_completed is stored as an integer, and any non-zero value means true.
            final Integer userScore = _stmt.isNull(userScoreIndex) ? null : Integer.valueOf((int) _stmt.getLong(userScoreIndex));
            _result.add(new QuizEntity((int) _stmt.getLong(idIndex), (int) _stmt.getLong(lessonIdIndex), _stmt.getText(titleIndex),
                    (int) _stmt.getLong(totalPointsIndex), userScore, _stmt.getLong(isCompletedIndex) != 0, _stmt.getLong(updatedAtIndex)));
        }
        return _result;
    }
}
