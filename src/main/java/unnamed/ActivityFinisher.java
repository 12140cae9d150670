package unnamed;

import dramelio.superchofe.ui.games.quiz.QuizOnlineActivity;

import kotlin.jvm.functions.Function0;

/**
 * Behaviour depends on kind: 0 looks up a Java declaration, and any other value finishes the quiz
 * activity and returns Unit.
 */
public final class ActivityFinisher implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityFinisher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object declaration = ((DeclarationHolder) this.target).declaration;
                // A declaration of any other type yields null instead of a cast failure.
                JavaDeclarationSource source = declaration instanceof JavaDeclarationSource ? (JavaDeclarationSource) declaration : null;
                if (source != null) {
                    return source.findJavaDeclaration();
                }
                return null;
            default:
                QuizOnlineActivity quizOnlineActivity = (QuizOnlineActivity) this.target;
                int defaultValue = QuizOnlineActivity.DEFAULT_VALUE;
                quizOnlineActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
