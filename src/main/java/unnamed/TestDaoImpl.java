/*
 * Implements TestDao over the tests and test_questions tables. One-shot writes call
 * performSuspending with read-only false and in-transaction true, and getAllTests uses read-only
 * true. The two observe queries build Flows through FlowUtil.createFlow, which re-run when a
 * listed table changes. Upserts pair an insert adapter with a plain update adapter, while
 * updateTest uses the UPDATE OR ABORT adapter.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import dramelio.superchofe.data.local.entity.TestEntity;
import dramelio.superchofe.data.local.entity.TestQuestionEntity;

import java.util.List;

/**
 * DAO for the `tests` and `test_questions` tables. Every call goes through
 * DBUtil.performSuspending on the shared database.
 */
public final class TestDaoImpl implements TestDao {
    public final RoomDatabase __db;
    /**
     * Used only by updateTest.
     */
    public final TestOrAbortUpdateAdapter __updateAdapterOfTestEntity;
    public final EntityUpsertAdapter<TestEntity> __upsertionAdapterOfTestEntity;
    public final EntityUpsertAdapter<TestQuestionEntity> __upsertionAdapterOfTestQuestionEntity;

    public TestDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__updateAdapterOfTestEntity = new TestOrAbortUpdateAdapter();
        // EntityUpsertAdapter first tries the insert and, on a unique or primary key conflict,
        // runs the update for that entity instead.
        this.__upsertionAdapterOfTestEntity = new EntityUpsertAdapter<>(new TestInsertAdapter(), new TestUpdateAdapter());
        this.__upsertionAdapterOfTestQuestionEntity = new EntityUpsertAdapter<>(new QuestionInsertAdapter(), new QuestionUpdateAdapter());
    }

    @Override
    public Object saveTestResult(final int testId, final int score,
            final Continuation<? super Integer> $completion) {
        // MarkTestCompletedAction takes score before testId, the reverse of this method's
        // parameters, so swapping them would write the id as the score.
        return DBUtil.performSuspending(__db, false, true, new MarkTestCompletedAction(score, testId), $completion);
    }

    @Override
    public Object resetTests(final Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(__db, false, true, new ResetTestProgressAction(), $completion);
    }

    @Override
    public Object getAllTests(final Continuation<? super List<TestEntity>> $completion) {
        // A one-shot read with the same EntityQueryMapper(4) that observeAllTests uses.
        return DBUtil.performSuspending(__db, true, false, new EntityQueryMapper(4), $completion);
    }

    @Override
    public Flow<List<TestEntity>> observeAllTests() {
        // The double cast through raw Flow only changes the static type; the emitted lists are
        // whatever EntityQueryMapper(4) returns.
        return (Flow<List<TestEntity>>) (Flow) FlowUtil.createFlow(__db, false, new String[] {"tests"}, new EntityQueryMapper(4));
    }

    @Override
    public Flow<List<TestQuestionEntity>> getQuestionsByTest(final int testId) {
        // Only test_questions is watched, so a change to any test's questions re-runs this query
        // for testId.
        return (Flow<List<TestQuestionEntity>>) (Flow) FlowUtil.createFlow(__db, false, new String[] {"test_questions"}, new TestQuestionQuery(testId));
    }

    @Override
    public Object updateTest(final TestEntity test, final Continuation<? super Unit> $completion) {
        // The adapter's result is dropped; the caller gets only Unit or the suspension marker.
        final Object result = DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> __updateAdapterOfTestEntity.handle(_connection, test), (Continuation) $completion);
        // COROUTINE_SUSPENDED has to be passed back unchanged so the caller suspends; replacing it
        // with Unit would resume the caller before the write finishes.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertTests(final List<TestEntity> tests, final Continuation<? super long[]> $completion) {
        return DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> __upsertionAdapterOfTestEntity.upsertAndReturnIdsArray(_connection, tests), $completion);
    }

    @Override
    public Object upsertQuestions(final List<TestQuestionEntity> questions,
            final Continuation<? super long[]> $completion) {
        // Same upsert path as upsertTests, using the question adapters and the id rules of
        // QuestionInsertAdapter.
        return DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> __upsertionAdapterOfTestQuestionEntity.upsertAndReturnIdsArray(_connection, questions), $completion);
    }
}
