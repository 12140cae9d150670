/*
 * Immutable snapshot of a test in progress: the questions, the current position, completion and
 * submission flags, score and duration. States are replaced rather than mutated, through copy,
 * whose mask picks which fields keep their old values. equals, hashCode and toString cover all
 * eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TestState {

    public final int testId;

    public final List<QuestionState> questions;
    public final int currentQuestionIndex;
    public final int totalQuestions;
    public final boolean isTestCompleted;
    public final boolean isTestSubmitted;
    public final int totalScore;
    public final long testDuration;

    public TestState(int testId, List<QuestionState> questions,
                     int currentQuestionIndex, int totalQuestions,
                     boolean isTestCompleted, boolean isTestSubmitted,
                     int totalScore, long testDuration) {

        this.testId = testId;
        this.questions = questions;
        this.currentQuestionIndex = currentQuestionIndex;
        this.totalQuestions = totalQuestions;
        this.isTestCompleted = isTestCompleted;
        this.isTestSubmitted = isTestSubmitted;
        this.totalScore = totalScore;
        this.testDuration = testDuration;
    }

    /**
     * The argument is unused; it yields an empty test with id, index, total and score 0, both
     * flags false and duration 300.
     */
    public TestState(int ignored) {
        this(
                0,
                Collections.emptyList(),
                0 , 0,
                false, false,
                0 , 300L
        );
    }

    public TestState() {
        this(0);
    }

    /**
     * True only when the index is on the last question and the count of correct answers equals
     * totalQuestions; the completed flag is not consulted. Example: 3 questions at index 2 with 3
     * correct gives true, with 2 correct false.
     */
    public final boolean isPerfect() {

        // With zero questions the index would have to be -1 to pass.
        if (this.currentQuestionIndex != this.totalQuestions - 1)
            return false;

        int numberCorrect = 0;
        Iterator<QuestionState> iterator = this.questions.iterator();
        while (iterator.hasNext()) {
            QuestionState question = iterator.next();
            // A count that wraps below zero throws through throwCountOverflow; throw null is never
            // reached but ends the branch for the compiler.
            if (question.isCorrect && ++numberCorrect < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }

        return numberCorrect == this.totalQuestions;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else {

            result = false;

            if (!(o instanceof TestState)) {
                return result;
            }

            TestState other = (TestState) o;
            if (this.testId != other.testId) {
                return result;
            }

            // questions compare by List equality, element by element.
            if (!Intrinsics.areEqual(this.questions, other.questions)) {
                return result;
            }

            if (this.currentQuestionIndex != other.currentQuestionIndex) {
                return result;
            } else if (this.totalQuestions != other.totalQuestions) {
                return result;
            } else if (this.isTestCompleted != other.isTestCompleted) {
                return result;
            } else if (this.isTestSubmitted != other.isTestSubmitted) {
                return result;
            } else if (this.totalScore != other.totalScore) {
                return result;
            } else if (this.testDuration != other.testDuration) {
                return result;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        return "TestState(testId=" + this.testId + ", questions=" + this.questions
                + ", currentQuestionIndex=" + this.currentQuestionIndex
                + ", totalQuestions=" + this.totalQuestions
                + ", isTestCompleted=" + this.isTestCompleted
                + ", isTestSubmitted=" + this.isTestSubmitted
                + ", totalScore=" + this.totalScore
                + ", testDuration=" + this.testDuration
                + ")";
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme and field order as equals, so equal states hash equally.
        int result = Integer.hashCode(this.testId) * 31;
        int withQuestions = (result + this.questions.hashCode()) * 31;
        int withIndex = (withQuestions + this.currentQuestionIndex) * 31;
        int withFlags = (((withIndex + this.totalQuestions) * 31 + Boolean.hashCode(this.isTestCompleted)) * 31
                + Boolean.hashCode(this.isTestSubmitted)) * 31;
        int withScore = (withFlags + this.totalScore) * 31;
        return Long.hashCode(this.testDuration) + withScore;
    }

    // Each set bit in mask keeps the state's current value for that field.
    public static TestState copy(TestState state, int testIdValue, ArrayList questionsValue, int indexValue,
                                 int totalValue, boolean completedValue, int scoreValue, long durationValue, int mask) {

        // Example: mask 0xFB clears only bit 4, so the result takes indexValue and keeps the other
        // seven fields; mask 0xDF marks the state submitted and changes nothing else.
        int testId = (mask & 1) != 0 ? state.testId : testIdValue;
        List<QuestionState> questions = (mask & 2) != 0 ? state.questions : questionsValue;
        int newIndex = (mask & 4) != 0 ? state.currentQuestionIndex : indexValue;
        int totalQuestions = (mask & 8) != 0 ? state.totalQuestions : totalValue;

        boolean isCompleted = (mask & 0x10) != 0 ? state.isTestCompleted : completedValue;
        // No submitted value is taken: clearing bit 0x20 always sets isTestSubmitted to true.
        boolean isSubmitted = (mask & 0x20) != 0 ? state.isTestSubmitted : true;

        int totalScore = (mask & 0x40) != 0 ? state.totalScore : scoreValue;
        long duration = (mask & 0x80) != 0 ? state.testDuration : durationValue;


        return new TestState(testId, questions, newIndex, totalQuestions,
                isCompleted, isSubmitted, totalScore, duration);
    }

}
