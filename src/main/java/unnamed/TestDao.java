package unnamed;

import dramelio.superchofe.data.local.entity.TestEntity;
import dramelio.superchofe.data.local.entity.TestQuestionEntity;

import java.util.List;

/**
 * Methods taking a Continuation are suspending calls that deliver their result through it.
 * observeAllTests and getQuestionsByTest return a Flow instead.
 */
public interface TestDao {

    Flow<List<TestEntity>> observeAllTests();

    Object getAllTests(Continuation<? super List<TestEntity>> continuation);

    Object upsertTests(List<TestEntity> tests, Continuation<? super long[]> continuation);

    Object upsertQuestions(List<TestQuestionEntity> questions, Continuation<? super long[]> continuation);

    Flow<List<TestQuestionEntity>> getQuestionsByTest(int testId);

    Object updateTest(TestEntity entity, Continuation<? super Unit> continuation);

    Object saveTestResult(int testId, int score, Continuation<? super Integer> continuation);

    Object resetTests(Continuation<? super Integer> continuation);


}
