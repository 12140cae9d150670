/*
 * An immutable snapshot of a quiz session: its questions, current position, completion and
 * submission flags, score and duration. New states come from copy, which takes replacement values
 * and a bit mask choosing which fields keep their old values. getCurrentQuestion and
 * isReadyToSubmit only read the snapshot, and equals, hashCode and toString cover all eight
 * fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class QuizState {
    public final int currentQuestionIndex;

    public final boolean isQuizCompleted;

    public final boolean isQuizSubmitted;
    public final long quizDuration;
    public final int quizId;

    public final List<QuizQuestion> questions;
    public final int totalQuestions;
    public final int totalScore;

    public QuizState() {
        this(0);
    }

    /**
     * The argument is unused. The defaults are quiz 0, an empty list, position 0, no questions,
     * both flags false, score 0 and duration 300.
     */
    public QuizState(int ignored) {
        this(0, Collections.emptyList(), 0, 0, false, false, 0, 300L);
    }

    public QuizState(int quizId, List<QuizQuestion> questions, int currentQuestionIndex, int totalQuestions, boolean isQuizCompleted, boolean isQuizSubmitted, int totalScore, long quizDuration) {
        this.quizId = quizId;
        this.questions = questions;
        this.currentQuestionIndex = currentQuestionIndex;
        this.totalQuestions = totalQuestions;
        this.isQuizCompleted = isQuizCompleted;
        this.isQuizSubmitted = isQuizSubmitted;
        this.totalScore = totalScore;
        this.quizDuration = quizDuration;
    }

    // Each bit of mask keeps the current value of the matching field; isQuizSubmitted is otherwise set to true
    public static QuizState copy(QuizState quizState, int quizId, ArrayList questions, int currentQuestionIndex, int totalQuestions, boolean isQuizCompleted, int totalScore, long quizDuration, int mask) {
        // Bits follow parameter order: 1 is quizId, 2 questions, 4 index, 8 total, 16 completed,
        // 32 submitted, 64 score and 128 duration. For example, mask 219 (every bit but 4 and 32)
        // takes only the new index from the arguments and sets isQuizSubmitted to true.
        int newQuizId = (mask & 1) != 0 ? quizState.quizId : quizId;
        List newQuestions = (mask & 2) != 0 ? quizState.questions : questions;
        int newIndex = (mask & 4) != 0 ? quizState.currentQuestionIndex : currentQuestionIndex;
        int newTotal = (mask & 8) != 0 ? quizState.totalQuestions : totalQuestions;
        boolean completed = (mask & 16) != 0 ? quizState.isQuizCompleted : isQuizCompleted;
        boolean submitted = (mask & 32) != 0 ? quizState.isQuizSubmitted : true;
        int score = (mask & 64) != 0 ? quizState.totalScore : totalScore;
        long duration = (mask & 128) != 0 ? quizState.quizDuration : quizDuration;
        // The null checks run after the fields are picked, so a null questions argument is
        // accepted when bit 2 keeps the old list.
        quizState.getClass();
        newQuestions.getClass();
        return new QuizState(newQuizId, newQuestions, newIndex, newTotal, completed, submitted, score, duration);
    }

    /**
     * The question at currentQuestionIndex, or null before the questions are loaded.
     */
    public final QuizQuestion getCurrentQuestion() {
        // Any index outside 0 to size minus 1, including a negative one, gives null rather than
        // throwing.
        return currentQuestionIndex >= 0 && currentQuestionIndex < questions.size() ? questions.get(currentQuestionIndex) : null;
    }

    /**
     * True only at the last position, where the index equals totalQuestions minus 1, and only when
     * the number of answered questions in the list equals totalQuestions. For example, with 3
     * questions at index 2, three answered gives true and two gives false; at index 1 the result
     * is false however many are answered.
     */
    public final boolean isReadyToSubmit() {
        List<QuizQuestion> list;
        int index = this.currentQuestionIndex;
        int total = this.totalQuestions;
        if (index == total - 1) {
            list = this.questions;
            int answeredCount = 0;
            // An empty list counts zero answers, so it passes only when totalQuestions is 0 and
            // the index is -1.
            if (list != null && list.isEmpty()) {
                answeredCount = 0;
            } else {
                Iterator<QuizQuestion> it = list.iterator();
                while (it.hasNext()) {
                    // throwCountOverflow is called if the answered count wraps negative past
                    // Integer.MAX_VALUE.
                    if (it.next().isAnswered && (answeredCount = answeredCount + 1) < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            if (answeredCount == total) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares all eight fields in declaration order, and the question lists by list equality.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizState)) {
            return false;
        }
        QuizState quizState = (QuizState) obj;
        if (this.quizId != quizState.quizId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.questions, quizState.questions)) {
            return false;
        }
        if (this.currentQuestionIndex != quizState.currentQuestionIndex) {
            return false;
        }
        if (this.totalQuestions != quizState.totalQuestions) {
            return false;
        }
        if (this.isQuizCompleted != quizState.isQuizCompleted) {
            return false;
        }
        if (this.isQuizSubmitted != quizState.isQuizSubmitted) {
            return false;
        }
        if (this.totalScore != quizState.totalScore) {
            return false;
        }
        return this.quizDuration == quizState.quizDuration;
    }

    /**
     * Folds with multiplier 31 in the order quizId, questions, index, total, completed, submitted,
     * score and duration, covering the same fields equals compares.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.quizId) * 31;
        List list = this.questions;
        int result = (hashCode + list.hashCode()) * 31;
        result = (result + Integer.hashCode(this.currentQuestionIndex)) * 31;
        result = (result + Integer.hashCode(this.totalQuestions)) * 31;
        result = (result + Boolean.hashCode(this.isQuizCompleted)) * 31;
        result = (result + Boolean.hashCode(this.isQuizSubmitted)) * 31;
        return Long.hashCode(this.quizDuration) + (result + Integer.hashCode(this.totalScore)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuizState(quizId=");
        sb.append(this.quizId);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(", currentQuestionIndex=");
        sb.append(this.currentQuestionIndex);
        sb.append(", totalQuestions=");
        sb.append(this.totalQuestions);
        sb.append(", isQuizCompleted=");
        sb.append(this.isQuizCompleted);
        sb.append(", isQuizSubmitted=");
        sb.append(this.isQuizSubmitted);
        sb.append(", totalScore=");
        sb.append(this.totalScore);
        sb.append(", quizDuration=");
        return sb.append(this.quizDuration).append(")").toString();
    }
}
