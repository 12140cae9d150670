package unnamed;

import android.content.DialogInterface;

import dramelio.superchofe.ui.topics.quiz.QuizActivity;

/**
 * Dialog button handler. Whichever button is pressed, it calls submitQuiz on the quiz view
 * model.
 */
public final class QuizCancelListener implements DialogInterface.OnClickListener {
    public final QuizActivity activity;

    public QuizCancelListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.getViewModel().submitQuiz();
    }
}
