package unnamed;

import dramelio.superchofe.data.local.entity.TestEntity;
import dramelio.superchofe.data.local.entity.TestQuestionEntity;

import java.util.List;

/**
 * DAO for the `tests` and `test_questions` tables. Every call goes through
 * RoomHelper.performSuspending on the shared connection holder.
 */
public final class TestDaoImpl implements TestDao {
    public final ConnectionManagerHolder __db;
    public final TestOrAbortUpdateAdapter __updateAdapterOfTestEntity;
    public final RequestHolder __upsertionAdapterOfTestEntity;
    public final RequestHolder __upsertionAdapterOfTestQuestionEntity;

    public TestDaoImpl(final ConnectionManagerHolder __db) {
        this.__db = __db;
        this.__updateAdapterOfTestEntity = new TestOrAbortUpdateAdapter();
        // Each upsert holder pairs an insert writer with an update writer that matches rows by
        // `id`.
        this.__upsertionAdapterOfTestEntity = new RequestHolder(new TestInsertAdapter(), new TestUpdateAdapter());
        this.__upsertionAdapterOfTestQuestionEntity = new RequestHolder(new QuestionInsertAdapter(), new QuestionUpdateAdapter());
    }

    @Override
    public Object saveTestResult(final int testId, final int score,
            final Continuation<? super Integer> $completion) {
        // Writes pass (false, true) and the read in getAllTests passes (true, false). Keep that
        // pairing when adding methods.
        return RoomHelper.performSuspending($completion, __db, new MarkTestCompletedAction(score, testId), false, true);
    }

    @Override
    public Object resetTests(final Continuation<? super Integer> $completion) {
        return RoomHelper.performSuspending($completion, __db, new ResetTestProgressAction(), false, true);
    }

    @Override
    public Object getAllTests(final Continuation<? super List<TestEntity>> $completion) {
        return RoomHelper.performSuspending($completion, __db, new GetAllTestsCallable(2), true, false);
    }

    @Override
    public Flow<List<TestEntity>> observeAllTests() {
        // Only `tests` is listed, so the flow re-emits after writes to that table and ignores
        // other tables.
        return (Flow<List<TestEntity>>) (Flow) ChangeCounter.createFlow(__db, false, new String[] {"tests"}, new EntityQueryMapper(4));
    }

    @Override
    public Flow<List<TestQuestionEntity>> getQuestionsByTest(final int testId) {
        return (Flow<List<TestQuestionEntity>>) (Flow) ChangeCounter.createFlow(__db, false, new String[] {"test_questions"}, new TestQuestionQuery(testId));
    }

    @Override
    public Object updateTest(final TestEntity test, final Continuation<? super Unit> $completion) {
        final Object result = RoomHelper.performSuspending($completion, __db, new UpdateTestCallable(this, 1, test), false, true);
        // The suspended marker must go back unchanged so the caller resumes later. Replacing it
        // with Unit would end the call early.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Whatever the update returned is dropped, and callers only ever see Unit.
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertTests(final List<TestEntity> tests, final Continuation<? super long[]> $completion) {
        return RoomHelper.performSuspending($completion, __db, new UpsertTestsCallable(this, 1, tests), false, true);
    }

    @Override
    public Object upsertQuestions(final List<TestQuestionEntity> questions,
            final Continuation<? super long[]> $completion) {
        return RoomHelper.performSuspending($completion, __db, new UpsertQuestionsCallable(this, 1, questions), false, true);
    }
}
