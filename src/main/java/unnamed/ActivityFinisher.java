/*
 * A zero-argument callback that closes its target. The switch has only a default branch, so kind
 * is ignored, and a target that is not a QuizOnlineActivity throws ClassCastException.
 */
package unnamed;

import dramelio.superchofe.ui.games.quiz.QuizOnlineActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Finishes the quiz activity and returns Unit, whatever the kind.
 */
public final class ActivityFinisher implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityFinisher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            default:
                QuizOnlineActivity quizOnlineActivity = (QuizOnlineActivity) this.target;
                quizOnlineActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
