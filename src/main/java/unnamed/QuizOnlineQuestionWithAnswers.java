/*
 * An immutable value pairing a quiz question with the user's answer state. Equality, hashing and
 * text are all built from the five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuizOnlineQuestionWithAnswers {

    public final QuizOnlineQuestion quizOnlineQuestion;

    /**
     * Null means no answer index was recorded; equals and hashCode both accept null here.
     */
    public final Integer userAnswerIndex;

    public final boolean isAnswered;

    public final boolean isCorrect;

    public final long timeSpent;

    /**
     * The question must not be null: getClass throws NullPointerException before any field is set.
     */
    public QuizOnlineQuestionWithAnswers(QuizOnlineQuestion quizOnlineQuestion, Integer userAnswerIndex, boolean isAnswered, boolean isCorrect, long timeSpent) {
        quizOnlineQuestion.getClass();
        this.quizOnlineQuestion = quizOnlineQuestion;
        this.userAnswerIndex = userAnswerIndex;
        this.isAnswered = isAnswered;
        this.isCorrect = isCorrect;
        this.timeSpent = timeSpent;
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false. The
     * question and the answer index use null-safe equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizOnlineQuestionWithAnswers)) {
            return false;
        }
        QuizOnlineQuestionWithAnswers that = (QuizOnlineQuestionWithAnswers) other;
        if (!Intrinsics.areEqual(this.quizOnlineQuestion, that.quizOnlineQuestion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAnswerIndex, that.userAnswerIndex)) {
            return false;
        }
        if (this.isAnswered != that.isAnswered) {
            return false;
        }
        return this.isCorrect == that.isCorrect && this.timeSpent == that.timeSpent;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in field order, and a null answer index contributes
        // 0. For example, a question hash of 1, a null index, false, false and time 0 give
        // ((((31+0)*31+1237)*31+1237)*31)+0, which is 2150625.
        int hashCode = this.quizOnlineQuestion.hashCode() * 31;
        Integer answerIndex = this.userAnswerIndex;
        int combined = ((((hashCode + (answerIndex == null ? 0 : answerIndex.hashCode())) * 31 + Boolean.hashCode(this.isAnswered)) * 31)
                + Boolean.hashCode(this.isCorrect)) * 31;
        return Long.hashCode(this.timeSpent) + combined;
    }

    @Override
    public final String toString() {
        // Produces data-class style text, QuizOnlineQuestionWithAnswers(quizOnlineQuestion=...,
        // userAnswerIndex=..., ...), with a null index printed as null.
        StringBuilder sb = new StringBuilder("QuizOnlineQuestionWithAnswers(quizOnlineQuestion=");
        sb.append(this.quizOnlineQuestion);
        sb.append(", userAnswerIndex=");
        sb.append(this.userAnswerIndex);
        sb.append(", isAnswered=");
        sb.append(this.isAnswered);
        sb.append(", isCorrect=");
        sb.append(this.isCorrect);
        sb.append(", timeSpent=");
        sb.append(this.timeSpent);
        return sb.append(")").toString();
    }
}
