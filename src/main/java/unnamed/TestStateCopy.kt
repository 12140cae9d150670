package unnamed

/**
 * Named-argument copy of the Java [TestState]; each field keeps its current value unless given.
 */
fun TestState.copy(
    testId: Int = this.testId,
    questions: List<QuestionState> = this.questions,
    currentQuestionIndex: Int = this.currentQuestionIndex,
    totalQuestions: Int = this.totalQuestions,
    isTestCompleted: Boolean = this.isTestCompleted,
    isTestSubmitted: Boolean = this.isTestSubmitted,
    totalScore: Int = this.totalScore,
    testDuration: Long = this.testDuration
): TestState = TestState(
    testId, questions, currentQuestionIndex, totalQuestions,
    isTestCompleted, isTestSubmitted, totalScore, testDuration
)
